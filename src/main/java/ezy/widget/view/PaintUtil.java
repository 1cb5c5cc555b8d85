package ezy.widget.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

/**
 * 文字画笔
 */
public class PaintUtil {

    /**
     * An anti-aliased paint for drawing text.
     *
     * @param style    Typeface style: 0 normal, 1 bold, 2 italic, 3 bold italic; -1 means normal
     * @param typeface 0 normal, 1 sans, 2 serif, 3 monospace (as android:typeface); -1 means default
     * @param fontPath path of a font file in assets; when given it is used instead of typeface
     */
    public static Paint createTextPaint(Context context, float textSize, int style, int typeface, String fontPath) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);

        Typeface base;
        if (!TextUtils.isEmpty(fontPath)) {
            base = Typeface.createFromAsset(context.getAssets(), fontPath);
        } else if (typeface == 1) {
            base = Typeface.SANS_SERIF;
        } else if (typeface == 2) {
            base = Typeface.SERIF;
        } else if (typeface == 3) {
            base = Typeface.MONOSPACE;
        } else {
            base = Typeface.DEFAULT;
        }
        paint.setTypeface(Typeface.create(base, style < 0 ? Typeface.NORMAL : style));
        return paint;
    }
}
