package defpackage;

import com.zalnelia.android.browser.R;

/**
 * Styleable attributes of the browser's WebView: the URL it starts on.
 */
public final class WebViewStyleable {

    public static final int[] ATTRS = R.styleable.WebView;
    /**
     * An index into ATTRS for reading a TypedArray, not an attribute id.
     */
    public static final int STYLE_ATTR = R.styleable.WebView_url;

    private WebViewStyleable() {
    }
}
