/*
 * Text view that, once laid out with more lines than its max line count, shows only the first
 * lines followed by a more marker. Each click then toggles between that summary and the full text
 * followed by a less marker. setText and setMaxLines store their inputs and register a one-shot
 * global layout listener. After layout, that listener checks the line count and either installs
 * the toggling click listener or clears it. Markers come from the more and less attributes as
 * HTML, or from the setters.
 */
package ezy.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import ezy.widget.R;

public class MoreTextView extends TextView {

    /**
     * Attribute ids read by init; index 0 is more and index 1 is less.
     */
    private static final int[] R_styleable_MoreTextView = new int[]{R.attr.more, R.attr.less};

    private CharSequence _text;
    private Spanned _more;
    private Spanned _less;
    private int _maxLines;
    private BufferType _bufferType = BufferType.NORMAL;

    public MoreTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
        setup();
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        setup();
    }

    public MoreTextView(Context context) {
        super(context);
        setup();
    }

    private void init(Context context, AttributeSet attributeSet) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, R_styleable_MoreTextView);
        try {
            String more = a.getString(0);
            String less = a.getString(1);
            // An empty or missing attribute leaves the marker null, and wrap then adds no marker.
            if (!TextUtils.isEmpty(more)) {
                this._more = Html.fromHtml(more);
            }
            if (!TextUtils.isEmpty(less)) {
                this._less = Html.fromHtml(less);
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * Takes effect at the next layout check, the only place the marker is read.
     */
    public void setMore(Spanned more) {
        this._more = more;
    }

    public void setLess(Spanned less) {
        this._less = less;
    }

    @Override
    public void setMaxLines(int maxlines) {
        // Kept here instead of passed to TextView, so the full text is laid out and getLineCount
        // reports every line.
        this._maxLines = maxlines;
        setup();
        requestLayout();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Stores the full text and buffer type so the collapsed and expanded forms can be built
        // and shown with the same type.
        this._text = text;
        this._bufferType = type;
        setup();
        super.setText(text, type);
    }

    private void setup() {
        // _listener is still null while TextView's constructor calls setText, because field
        // initializers run only after that constructor returns; the constructors call setup again
        // for this reason. A max line count below 1 or missing text also skips registration.
        if (_listener != null && _maxLines >= 1 && _text != null) {
            getViewTreeObserver().addOnGlobalLayoutListener(_listener);
        }
    }

    /**
     * Puts the marker on its own line after the text; with no marker the text is returned alone.
     */
    private Spanned wrap(CharSequence main, Spanned sub) {
        Spanned result;
        if (sub == null) {
            result = new SpannedString(main);
        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            result = ssb;
            ssb.append(main);
            ssb.append("\n");
            ssb.append(sub);
        }
        return result;
    }

    private ViewTreeObserver.OnGlobalLayoutListener _listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Removed first so it runs once per setup call rather than on every later layout.
            getViewTreeObserver().removeGlobalOnLayoutListener(this);
            if (getLineCount() > _maxLines) {
                Spanned content = wrap(_text, _less);
                Spanned summary = wrap(summarize(), _more);
                expandable(content, summary);
            } else {
                // Text that fits gets no toggle, and any earlier toggle is cleared.
                setOnClickListener(null);
            }
        }
    };

    private SpannableString summarize() {
        // With maxLines 2 and lines ending at offsets 20 and 41, the first 41 characters are kept;
        // toString drops any spans.
        int end = getLayout().getLineEnd(_maxLines - 1);
        return new SpannableString(getText().subSequence(0, end).toString());
    }

    private void expandable(final Spanned content, final Spanned summary) {
        setTextInternal(summary);
        setOnClickListener(new OnClickListener() {

            // Starts false to match the collapsed summary shown first; each installed listener
            // keeps its own flag.
            boolean expand = false;

            @Override
            public void onClick(View view) {
                setTextInternal(expand ? summary : content);
                expand = !expand;
            }

        });
    }

    /**
     * Bypasses the override, so _text keeps the full text and no new layout check is registered.
     */
    private void setTextInternal(CharSequence text) {
        super.setText(text, _bufferType);
    }

}
