/*
 * Switches a FrameLayout between its own XML children and three state views (empty, error,
 * loading). Each state view is built the first time its state is asked for and is added hidden.
 * show then sets every child's visibility by comparing it with the three state fields, so any
 * child not held in them counts as content. The empty and error setters store their values in
 * fields, so they may be called before or after the views exist: updateEmpty and createErrorView
 * apply them.
 */
package ezy.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载状态布局: shows one of content (its children from XML), empty, error or loading. The
 * content is shown until another state is chosen.
 */
public class LoadingLayout extends FrameLayout {

    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private Button mRetryButton;

    private int mEmptyImage;
    private String mEmptyText;
    private OnClickListener mErrorListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the empty view by the given layout. emptyImage and emptyText fill its first
     * ImageView and first TextView (which otherwise keep what the layout gives them).
     */
    public LoadingLayout emptyLayout(int layoutId) {
        // Keeps the old empty view's visibility, so swapping layouts while the empty state is on
        // screen leaves the new view shown; with no old view it starts GONE.
        int visibility = GONE;
        if (mEmptyView != null) {
            visibility = mEmptyView.getVisibility();
            removeView(mEmptyView);
        }
        // attachToRoot false gives the view LayoutParams from this layout without adding it, so
        // the addView below adds it exactly once.
        mEmptyView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        mEmptyView.setVisibility(visibility);
        addView(mEmptyView);
        updateEmpty();
        return this;
    }

    public LoadingLayout emptyImage(int resId) {
        mEmptyImage = resId;
        updateEmpty();
        return this;
    }

    public LoadingLayout emptyText(String text) {
        mEmptyText = text;
        updateEmpty();
        return this;
    }

    /**
     * 错误页的重试按钮
     */
    public LoadingLayout errorButton(OnClickListener listener) {
        mErrorListener = listener;
        // The button exists only after showError has built the error view; until then the listener
        // is kept and createErrorView applies it.
        if (mRetryButton != null) {
            mRetryButton.setOnClickListener(listener);
        }
        return this;
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = createEmptyView();
            mEmptyView.setVisibility(GONE);
            addView(mEmptyView);
            updateEmpty();
        }
        show(mEmptyView);
    }

    public void showError() {
        if (mErrorView == null) {
            mErrorView = createErrorView();
            mErrorView.setVisibility(GONE);
            addView(mErrorView);
        }
        show(mErrorView);
    }

    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = new ProgressBar(getContext());
            mLoadingView.setVisibility(GONE);
            addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(mLoadingView);
    }

    /**
     * Shows state (null means the content) and hides every other child.
     */
    private void show(View state) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            boolean isState = child == mEmptyView || child == mErrorView || child == mLoadingView;
            // With state null, the XML children become VISIBLE and all three state views GONE;
            // with mLoadingView, only the progress bar is VISIBLE and the content is hidden too.
            boolean visible = state == null ? !isState : child == state;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private View createEmptyView() {
        LinearLayout layout = column();
        layout.addView(new ImageView(getContext()));
        TextView text = new TextView(getContext());
        text.setText("暂无数据");
        layout.addView(text);
        return layout;
    }

    private View createErrorView() {
        LinearLayout layout = column();
        TextView text = new TextView(getContext());
        text.setText("加载失败");
        layout.addView(text);
        mRetryButton = new Button(getContext());
        mRetryButton.setText("重试");
        mRetryButton.setOnClickListener(mErrorListener);
        layout.addView(mRetryButton);
        return layout;
    }

    private LinearLayout column() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return layout;
    }

    private void updateEmpty() {
        if (mEmptyView == null) return;
        ImageView image = findFirst(mEmptyView, ImageView.class);
        // Zero means no image was set, so the layout's own image stays.
        if (image != null && mEmptyImage != 0) image.setImageResource(mEmptyImage);
        TextView text = findFirst(mEmptyView, TextView.class);
        if (text != null && mEmptyText != null) text.setText(mEmptyText);
    }

    private static <V extends View> V findFirst(View view, Class<V> clazz) {
        // Depth-first, parent before children; a view that is itself an instance wins, so a search
        // for TextView can also return a Button, which is a TextView subclass.
        if (clazz.isInstance(view)) return clazz.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findFirst(group.getChildAt(i), clazz);
                if (found != null) return found;
            }
        }
        return null;
    }
}
