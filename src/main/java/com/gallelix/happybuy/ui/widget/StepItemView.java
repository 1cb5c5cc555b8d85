/*
 * Draws one row of a vertical step timeline: a short top connector, a full-height bottom line and
 * a round dot, all stacked in this FrameLayout. The four state flags are read from XML attributes
 * once in init, which then builds the three child views and applies the flags through show. Later
 * calls to show only swap visibilities and background drawables, so the views must already exist,
 * which init guarantees by adding them before its own show call.
 */
package com.gallelix.happybuy.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.gallelix.happybuy.R;

public class StepItemView extends FrameLayout {

    /**
     * 前方向任务是否完成
     */
    private boolean mIsPrevDone;
    /**
     * 任务是否完成
     */
    private boolean mIsDone;
    /**
     * From stepFirst, default false; when true the top connector is hidden.
     */
    private boolean mIsFirst;
    /**
     * Defaults to true, so the bottom line shows unless stepHasNext is set false.
     */
    private boolean mHasNext;

    View mLineTop;
    View mLineBottom;
    View mDot;

    public StepItemView(Context context) {
        this(context, null);
    }

    public StepItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StepItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public StepItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Truncates toward zero; for example 15dp at density 2.0 gives 30 px.
     */
    private static int dp2px(DisplayMetrics dm, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);
    }

    private void init(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, each getBoolean below falls back
        // to its default.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StepItemView);
        try {
            mIsPrevDone = typedArray.getBoolean(R.styleable.StepItemView_stepAfterDone, false);
            mIsDone = typedArray.getBoolean(R.styleable.StepItemView_stepDone, false);
            mIsFirst = typedArray.getBoolean(R.styleable.StepItemView_stepFirst, false);
            mHasNext = typedArray.getBoolean(R.styleable.StepItemView_stepHasNext, true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally so the array is released even when reading an attribute throws.
            typedArray.recycle();
        }
        // Sizes use the system display metrics, not the context's. The top line runs 0 to 22.5dp,
        // the dot 15 to 30dp, and the bottom line starts at 22.5dp, so the dot covers the joint.
        final int margin = dp2px(Resources.getSystem().getDisplayMetrics(), 22.5f);
        final int dotMargin = dp2px(Resources.getSystem().getDisplayMetrics(), 15f);
        final int dotWidth = dp2px(Resources.getSystem().getDisplayMetrics(), 15f);

        mLineTop = new View(context);
        mLineBottom = new View(context);
        mDot = new View(context);

        // The bottom line is 2 px wide and fills the parent's height below its 22.5dp top margin.
        LayoutParams lpLine = new LayoutParams(2, LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL);
        lpLine.topMargin = margin;
        LayoutParams lpDot = new LayoutParams(dotWidth, dotWidth, Gravity.CENTER_HORIZONTAL);
        lpDot.topMargin = dotMargin;

        // The dot is added last, so the FrameLayout draws it above both lines.
        addView(mLineTop, new LayoutParams(2, margin, Gravity.CENTER_HORIZONTAL));
        addView(mLineBottom, lpLine);
        addView(mDot, lpDot);

        show(mIsPrevDone, mIsDone, mIsFirst, mHasNext);
    }

    /**
     * Reuses the first and next flags held from XML, changing only the completion state.
     */
    public void show(boolean isPrevDone, boolean isDone) {
        show(isPrevDone, isDone, mIsFirst, mHasNext);
    }

    public void show(boolean isPrevDone, boolean isDone, boolean isFirst, boolean hasNext) {
        mLineTop.setVisibility(isFirst ? GONE : VISIBLE);
        mLineBottom.setVisibility(hasNext ? VISIBLE : GONE);

        // Completed segments get the solid line drawable, pending ones the dashed vertical one.
        mLineTop.setBackgroundResource(isPrevDone ? R.drawable.line : R.drawable.win_detail_dash_line_vertical);
        mLineBottom.setBackgroundResource(isDone ? R.drawable.line : R.drawable.win_detail_dash_line_vertical);

        if (isPrevDone && isDone) {
            mDot.setBackgroundResource(R.drawable.win_detail_dot_done);
        } else if (isPrevDone) {
            mDot.setBackgroundResource(R.drawable.win_detail_dot_doing);
        } else {
            mDot.setBackgroundResource(R.drawable.win_detail_dot_todo);
        }
    }
}
