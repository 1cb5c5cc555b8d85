/*
 * Draws button text with an icon centered above it, taken from a drawable, a text glyph in its own
 * paint, or both. The constructors read the icon attributes once and widen the top padding by the
 * icon size plus the icon padding. The normal text is therefore laid out below a square icon box
 * that starts at the original top padding. Drawing positions are cached after a size change, and
 * the icon paint and drawable follow the view's drawable state.
 */
package ezy.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import ezy.widget.R;

public class IconTextButton extends TextView {

    private String mIconText;
    private ColorStateList mIconTextColor;
    private float mIconTextSize;
    private Paint mIconPaint;

    private Drawable mIconDrawable;
    private float mIconSize;

    /**
     * Top padding before the icon box was added; the icon's top edge is drawn here.
     */
    private int mPaddingTop;
    /**
     * Cached drawing offsets; an mIconX of 0 means they must be recomputed.
     */
    int mTextX = 0, mTextY = 0, mIconX = 0;

    public IconTextButton(Context context) {
        super(context);
        init(context, null);
    }

    public IconTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IconTextButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconTextButton);
        // Icon text size defaults to the button's text size, and the icon size defaults to the
        // icon text size.
        mIconTextSize = getTextSize();
        String font = null;
        float iconPadding = 0;
        try {
            font = a.getString(R.styleable.IconTextButton_fontPath);
            iconPadding = a.getDimension(R.styleable.IconTextButton_iconPadding, 0);
            mIconText = a.getString(R.styleable.IconTextButton_iconText);
            mIconTextColor = a.getColorStateList(R.styleable.IconTextButton_iconTextColor);
            mIconTextSize = a.getDimension(R.styleable.IconTextButton_iconTextSize, mIconTextSize);
            mIconDrawable = a.getDrawable(R.styleable.IconTextButton_iconDrawable);
            mIconSize = a.getDimension(R.styleable.IconTextButton_iconSize, mIconTextSize);
        } finally {
            a.recycle();
        }
        mIconPaint = PaintUtil.createTextPaint(getContext(), mIconTextSize, -1, -1, font);
        setPaintColor(mIconPaint, mIconTextColor);
        mPaddingTop = getPaddingTop();
        // Top padding 8, icon size 48 and icon padding 4 give a top padding of 60 for the text.
        setPadding(getPaddingLeft(), getPaddingTop() + (int) (mIconSize + iconPadding),
            getPaddingRight(), getPaddingBottom());
    }

    /**
     * Uses the state list color for the current state, falling back to the text color when no icon
     * color is given.
     */
    private void setPaintColor(Paint paint, ColorStateList colorStateList) {
        if (paint != null) {
            if (colorStateList != null) {
                paint.setColor(colorStateList.getColorForState(getDrawableState(), 0));
            } else {
                paint.setColor(getCurrentTextColor());
            }
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Re-reads the color on each state change, such as press or disable, so the icon tracks
        // the state the way the text does.
        setPaintColor(mIconPaint, mIconTextColor);
        if (mIconDrawable != null && mIconDrawable.isStateful()) {
            mIconDrawable.setState(getDrawableState());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Clearing mIconX makes the next onDraw recompute positions for the new width.
        mIconX = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Positions are computed on the first draw after a size change, and reused afterwards.
        if (mIconX == 0) {
            Paint.FontMetrics fontMetrics = mIconPaint.getFontMetrics();
            // Centers the glyph horizontally, assuming it is about as wide as the icon text size.
            mTextX = (int) (getMeasuredWidth() - mIconTextSize) / 2;
            // Places the baseline so the font box is centered in the icon box; top is negative.
            // Icon size 48, top -40 and bottom 10 give a baseline 39 below mPaddingTop, so the
            // glyph spans -1 to 49.
            mTextY = mPaddingTop + (int) (mIconSize - fontMetrics.bottom - fontMetrics.top) / 2;
            // Width 200 and icon size 48 put the icon at x 76. If the width equals the icon size
            // the result is 0, and positions are recomputed on every draw.
            mIconX = (int) (getMeasuredWidth() - mIconSize) / 2;
        }
        if (mIconDrawable != null) {
            // Bounds are set on every draw, so a drawable swapped in by setIconDrawable gets them
            // too.
            mIconDrawable.setBounds(mIconX, mPaddingTop, mIconX + (int) mIconSize, mPaddingTop + (int) mIconSize);
            mIconDrawable.draw(canvas);
        }
        // Adding getScrollX cancels the canvas scroll offset, so the glyph stays in place.
        if (mIconText != null)
            canvas.drawText(mIconText, getScrollX() + mTextX, mTextY, mIconPaint);
        // The icon is drawn before the button text, so the text painted by super goes on top.
        super.onDraw(canvas);
    }

    /**
     * Only redraws; the icon box size taken from the attributes stays the same.
     */
    public void setIconText(String text) {
        mIconText = text;
        invalidate();
    }

    public void setIconDrawable(Drawable drawable) {
        mIconDrawable = drawable;
        invalidate();
    }
}
