package ezy.lite.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * 图文混排: Spans.with(tv).img(icon).font("text").build()
 */
public class Spans {

    public static Builder with(TextView view) {
        return with(view.getContext());
    }

    public static Builder with(Fragment fragment) {
        return with(fragment.getContext());
    }

    /**
     * The text and images need no resources, so the context only names where the spans are shown.
     */
    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder {
        private final SpannableStringBuilder mText = new SpannableStringBuilder();

        /**
         * 添加文字
         */
        public Builder font(String text) {
            if (text != null) mText.append(text);
            return this;
        }

        /**
         * 添加图片. The drawable is drawn at its bounds; without bounds its intrinsic size is
         * used.
         */
        public Builder img(Drawable drawable) {
            if (drawable.getBounds().isEmpty()) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            int start = mText.length();
            mText.append("\uFFFC");
            mText.setSpan(new ImageSpan(drawable), start, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public CharSequence build() {
            return mText;
        }
    }
}
