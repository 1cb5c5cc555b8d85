package ezy.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * 滚动公告: shows one item of the list at a time, by its toString(), and moves to the next every
 * few seconds while attached.
 */
public class NoticeView extends TextView {

    private static final int INTERVAL = 3000;

    private List<?> mList;
    private int mIndex;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            show(mIndex + 1);
            postDelayed(this, INTERVAL);
        }
    };

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Shows the first item; a null or empty list shows nothing.
     */
    public void setList(List<?> list) {
        mList = list;
        show(0);
        schedule();
    }

    /**
     * The item shown, or null when the list is empty.
     */
    @SuppressWarnings("unchecked")
    public <T> T getCurrent() {
        return mList == null || mList.isEmpty() ? null : (T) mList.get(mIndex);
    }

    private void show(int index) {
        if (mList == null || mList.isEmpty()) {
            mIndex = 0;
            setText(null);
        } else {
            mIndex = index % mList.size();
            Object item = mList.get(mIndex);
            setText(item == null ? null : item.toString());
        }
    }

    /**
     * Rotation runs only with two or more items.
     */
    private void schedule() {
        removeCallbacks(mNext);
        if (mList != null && mList.size() > 1) {
            postDelayed(mNext, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
