/*
 * Edit field that paints a fixed label on its left and a suffix on its right, each with its own
 * size, style, typeface and state color. init reads the attributes and keeps the original left and
 * right padding as the drawing edges. It then widens the padding by the label and suffix widths so
 * typed text stays between them. onDraw paints both strings on one baseline before the field's own
 * content.
 */
package ezy.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

import ezy.widget.R;

public class LabelEditText extends EditText {
    /**
     * Left padding before widening; the label is drawn at this x.
     */
    private float mPaddingLeft;

    /**
     * Baseline centered for the label and shared by the suffix; 0 means it has not been computed
     * yet.
     */
    private float mBaseline;

    private Paint mLabelPaint;
    private ColorStateList mLabelColor;
    private String mLabelText;

    private Paint mSuffixPaint;
    private ColorStateList mSuffixColor;
    private String mSuffixText;
    /**
     * Right padding before widening; the suffix ends at this distance from the right edge.
     */
    private int mPaddingRight = 0;

    private float mSuffixWidth = 0;

    public LabelEditText(Context context) {
        super(context);
        init(context, null);
    }

    public LabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LabelEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        float labelWidth, labelSize, suffixWidth, suffixSize;
        labelWidth = suffixWidth = 0;
        // Sizes default to the field's text size and widths to 0, so without width attributes the
        // padding stays unchanged and the strings can overlap the text.
        labelSize = suffixSize = getTextSize();
        int labelStyle, labelTypeface, suffixStyle, suffixTypeface;
        labelStyle = labelTypeface = suffixStyle = suffixTypeface = -1;
        String font;
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LabelEditText);
        try {
            font = a.getString(R.styleable.LabelEditText_fontPath);
            mLabelText = a.getString(R.styleable.LabelEditText_labelText);
            mLabelColor = a.getColorStateList(R.styleable.LabelEditText_labelColor);
            labelWidth = a.getDimension(R.styleable.LabelEditText_labelWidth, labelWidth);
            labelSize = a.getDimension(R.styleable.LabelEditText_labelSize, labelSize);
            labelStyle = a.getInteger(R.styleable.LabelEditText_labelStyle, labelStyle);
            labelTypeface = a.getInteger(R.styleable.LabelEditText_labelTypeface, labelTypeface);

            mSuffixText = a.getString(R.styleable.LabelEditText_suffixText);
            mSuffixColor = a.getColorStateList(R.styleable.LabelEditText_suffixColor);
            mSuffixWidth = a.getDimension(R.styleable.LabelEditText_suffixWidth, suffixWidth);
            suffixSize = a.getDimension(R.styleable.LabelEditText_suffixSize, suffixSize);
            suffixStyle = a.getInteger(R.styleable.LabelEditText_suffixStyle, suffixStyle);
            suffixTypeface = a.getInteger(R.styleable.LabelEditText_suffixTypeface, suffixTypeface);
        } finally {
            a.recycle();
        }

        mPaddingLeft = getPaddingLeft();
        mPaddingRight = getPaddingRight();
        // Both paints use the same font path attribute.
        mLabelPaint = PaintUtil.createTextPaint(getContext(), labelSize, labelStyle, labelTypeface, font);
        mSuffixPaint = PaintUtil.createTextPaint(getContext(), suffixSize, suffixStyle, suffixTypeface, font);
        setPaintColor(mLabelPaint, mLabelColor);
        setPaintColor(mSuffixPaint, mSuffixColor);
        // rich padding
        setPadding(getPaddingLeft() + (int) labelWidth, getPaddingTop(), getPaddingRight() + (int) mSuffixWidth, getPaddingBottom());
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Recomputes both colors on state changes such as focus or disable.
        setPaintColor(mLabelPaint, mLabelColor);
        setPaintColor(mSuffixPaint, mSuffixColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Computed on the first draw from the label's metrics and kept afterwards. Height 100, top
        // -30 and bottom 8 give (100 - 8 + 30) / 2 = 61, so the glyphs span 31 to 69 around the
        // center at 50.
        if (mBaseline == 0) {
            Paint.FontMetrics fontMetrics = mLabelPaint.getFontMetrics();
            mBaseline = (getMeasuredHeight() - fontMetrics.bottom - fontMetrics.top) / 2;
        }
        if (mLabelText != null) {
            // Adding getScrollX cancels the scroll translation, so the label stays put while long
            // text scrolls.
            canvas.drawText(mLabelText, mPaddingLeft + getScrollX(), mBaseline, mLabelPaint);
        }
        if (mSuffixText != null) {
            Rect rect = new Rect();
            mSuffixPaint.getTextBounds(mSuffixText, 0, mSuffixText.length(), rect);
            // Right-aligns the suffix's measured bounds. Width 400, original right padding 16 and
            // a suffix 30 wide give x 354 plus the scroll offset. The suffix fits inside the added
            // band when it is no wider than the suffix width.
            int suffixX = getMeasuredWidth() - mPaddingRight - rect.width() + getScrollX();
            canvas.drawText(mSuffixText, suffixX, mBaseline, mSuffixPaint);
        }

        // Label and suffix are drawn first, so the field's own text and hint go over them.
        super.onDraw(canvas);
    }

    /**
     * Uses the state list color for the current state, falling back to the field's text color when
     * none is given.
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

    /**
     * Only redraws; the width reserved by the padding stays the same.
     */
    public void setLabelText(String str) {
        mLabelText = str;
        invalidate();
    }

    public void setSuffixText(String str) {
        mSuffixText = str;
        invalidate();
    }
}
