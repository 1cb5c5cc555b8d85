/*
 * Builds one horizontal settings row in code. The children are added in this order: an icon of
 * fixed size that stays hidden until one is set, a title that takes the spare width, a small
 * hidden tag label and a grey value. After creating them, the constructor reads the title and icon
 * from the XML attributes. setTitle, setValue and setIcon change the row afterwards.
 */
package ezy.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ezy.widget.R;

/**
 * 设置项: [icon] title [tag] value, in one row. The title and icon come from android:text and
 * android:icon; the small tag label (id android.R.id.text1) is hidden until used.
 */
public class SettingView extends LinearLayout {

    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mValue;

    public SettingView(Context context) {
        this(context, null);
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        int iconSize = dp(24);
        mIcon = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        iconParams.rightMargin = dp(10);
        mIcon.setVisibility(GONE);
        addView(mIcon, iconParams);

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Width 0 with weight 1 lets the title fill whatever the icon, tag and value leave, which
        // pushes those to the right edge.
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView tag = new TextView(context);
        // No field holds the tag, so this id is the only way to find it.
        tag.setId(android.R.id.text1);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tag.setVisibility(GONE);
        LayoutParams tagParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tagParams.rightMargin = dp(5);
        addView(tag, tagParams);

        mValue = new TextView(context);
        mValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mValue.setTextColor(Color.GRAY);
        addView(mValue, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingView);
        try {
            setTitle(a.getString(R.styleable.SettingView_android_text));
            Drawable icon = a.getDrawable(R.styleable.SettingView_android_icon);
            // Without an icon attribute the icon stays GONE, as set above.
            if (icon != null) setIcon(icon);
        } finally {
            a.recycle();
        }
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setValue(String value) {
        mValue.setText(value);
    }

    /**
     * Shows the icon; null hides it.
     */
    public void setIcon(Drawable icon) {
        mIcon.setImageDrawable(icon);
        mIcon.setVisibility(icon == null ? GONE : VISIBLE);
    }

    /**
     * The result is truncated, not rounded: 24dp at density 1.5 is exactly 36, but 5dp at density
     * 1.5 gives 7.5 and becomes 7.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
