/*
 * Wraps the platform WebView as a browser view: the constructor reads a URL from a styled
 * attribute, applies fixed settings, installs a chrome client and a page client, then loads that
 * URL if one is set. Loads go through loadPageWithAgent, which picks a user agent and stores extra
 * CSS. The chrome client injects that CSS on each progress update, together with CSS resolved for
 * the current URL. The page client answers requests that the service locator reports as blocked
 * with an empty body. Touch, focus, link long-press and page events fan out to registered
 * WebViewListener objects, and custom views go to a lazily built UserAction.
 */
package com.zalnelia.android.browser.web_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebViewClient;

import kotlin.text.Charsets;
import defpackage.LazyFactory;
import defpackage.LazyValue;
import defpackage.MapLookup;
import defpackage.NoWhenBranchException;
import kotlin.TuplesKt;
import defpackage.SearchEngine;
import defpackage.ServiceLocator2;
import defpackage.StringUtils;
import defpackage.ValueFormatter;
import defpackage.WebViewStyleable;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class WebView extends android.webkit.WebView {

    /**
     * Passed through setLocation to the UserAction; WebUserAction needs one to be set before it
     * can show a custom view.
     */
    public enum DisplayLocation {
        ACTIVITY,
        FLOATING
    }

    /**
     * Selected page text, with a position that onSelectionReceived has already scaled from page
     * coordinates to this view's pixels.
     */
    public static final class Selection {
        private final String text;
        private final float offsetTopPx;
        private final float offsetLeftPx;

        public Selection(String text, float offsetTopPx, float offsetLeftPx) {
            this.text = text;
            this.offsetTopPx = offsetTopPx;
            this.offsetLeftPx = offsetLeftPx;
        }

        public final String getText() {
            return text;
        }

        public final float getOffsetTopPx() {
            return offsetTopPx;
        }

        public final float getOffsetLeftPx() {
            return offsetLeftPx;
        }

        /**
         * Uses float bits so it agrees with equals, which compares with Float.compare: NaN equals
         * NaN, and 0.0 differs from -0.0.
         */
        @Override
        public int hashCode() {
            return (text.hashCode() * 31 + Float.floatToIntBits(offsetTopPx)) * 31 + Float.floatToIntBits(offsetLeftPx);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Selection)) {
                return false;
            }
            Selection selection = (Selection) other;
            if (!Objects.equals(text, selection.text)) {
                return false;
            }
            if (Float.compare(offsetTopPx, selection.offsetTopPx) != 0) {
                return false;
            }
            return Float.compare(offsetLeftPx, selection.offsetLeftPx) == 0;
        }

        @Override
        public String toString() {
            return "Selection(text=" + text + ", offsetTopPx=" + offsetTopPx + ", offsetLeftPx=" + offsetLeftPx + ")";
        }
    }

    /**
     * Raw screen coordinates of a touch, taken from MotionEvent.getRawX and getRawY in
     * onTouchEvent.
     */
    public static final class PositionPixel {
        private final float x;
        private final float y;

        public PositionPixel(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public final float getX() {
            return x;
        }

        public final float getY() {
            return y;
        }

        /**
         * Pairs floatToIntBits with the Float.compare checks in equals, so equal positions always
         * hash alike.
         */
        @Override
        public int hashCode() {
            return Float.floatToIntBits(x) * 31 + Float.floatToIntBits(y);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PositionPixel)) {
                return false;
            }
            PositionPixel position = (PositionPixel) other;
            if (Float.compare(x, position.x) != 0) {
                return false;
            }
            return Float.compare(y, position.y) == 0;
        }

        @Override
        public String toString() {
            return "PositionPixel(x=" + x + ", y=" + y + ")";
        }
    }

    /**
     * The private constructor limits subclasses to nested types, and Link is the only one here;
     * the accessors below resolve through Link and throw NoWhenBranchException for any other
     * subtype.
     */
    public abstract static class LinkTarget {
        private LinkTarget() {
        }

        public final PositionPixel getTargetPosition() {
            if (this instanceof Link) {
                return ((Link) this).getPosition();
            }
            throw new NoWhenBranchException();
        }

        public final String getTargetUserAgent() {
            if (this instanceof Link) {
                return ((Link) this).getUserAgent();
            }
            throw new NoWhenBranchException();
        }

        /**
         * Built by handleLongClick from the last touch-down position, the hit-test URL and the
         * current user agent string.
         */
        public static final class Link extends LinkTarget {
            private final PositionPixel position;
            private final String url;
            private final String userAgent;

            public Link(PositionPixel position, String url, String userAgent) {
                super();
                this.position = position;
                this.url = url;
                this.userAgent = userAgent;
            }

            public final PositionPixel getPosition() {
                return position;
            }

            public final String getUrl() {
                return url;
            }

            public final String getUserAgent() {
                return userAgent;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Link)) {
                    return false;
                }
                Link link = (Link) other;
                if (!Objects.equals(position, link.position)) {
                    return false;
                }
                if (!Objects.equals(url, link.url)) {
                    return false;
                }
                if (!Objects.equals(userAgent, link.userAgent)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return (position.hashCode() * 31 + url.hashCode()) * 31 + userAgent.hashCode();
            }

            @Override
            public String toString() {
                return "Link(position=" + position + ", url=" + url + ", userAgent=" + userAgent + ")";
            }
        }
    }

    private final class ChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks every console message as handled, so the default console
            // logging is skipped.
            return true;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Runs after the platform callback, so the UserAction can remove the custom view it
            // showed.
            WebView.this.userAction().hideCustomView();
        }

        @Override
        public void onProgressChanged(android.webkit.WebView webView, int progress) {
            // CSS is injected on every progress update while a URL is known, and each injection
            // appends another style element to the page head.
            String loadedUrl = WebView.this.getUrl();
            if (loadedUrl != null) {
                WebView.this.injectCss(loadedUrl);
            }
            // Listeners get only the notification, not the progress value. The list must not
            // change during dispatch, because the ArrayList iterator is fail-fast.
            Iterator<WebViewListener> it = WebView.this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onProgressChanged2();
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // For WebUserAction this throws NullPointerException unless setLocation was called
            // first.
            WebView.this.userAction().showCustomView(view, callback);
        }
    }

    private final class PageClient extends WebViewClient {
        /**
         * Builds a fresh empty text/plain response on each call, because its input stream is
         * consumed by the one request that receives it.
         */
        private final WebResourceResponse emptyResponse() {
            String content = "";
            byte[] bytes = content.getBytes(Charsets.UTF_8);
            return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(bytes));
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(android.webkit.WebView webView, String url) {
            // While getMetrics() reports disabled, no URL is checked and every request gets
            // default handling. When enabled, a URL that getAccounts() reports as blocked gets the
            // empty body instead of being fetched.
            if (!ServiceLocator2.INSTANCE.getMetrics().isEnabled()) {
                return super.shouldInterceptRequest(webView, url);
            }
            return ServiceLocator2.INSTANCE.getAccounts().isBlocked(url) ?
                    emptyResponse() : super.shouldInterceptRequest(webView, url);
        }

        public PageClient() {
        }

        @Override
        public void onPageFinished(android.webkit.WebView webView, String url) {
            Iterator<WebViewListener> it = WebView.this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onPageFinished2();
            }
            // Listeners are notified before the timer records the finished URL.
            ServiceLocator2.INSTANCE.getTimer().onPageFinished(url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(android.webkit.WebView webView, WebResourceRequest request) {
            if (!ServiceLocator2.INSTANCE.getMetrics().isEnabled()) {
                return super.shouldInterceptRequest(webView, request);
            }
            // WebResourceRequest was added in API 21, so below that level every request gets the
            // empty body while the check is enabled.
            if (Build.VERSION.SDK_INT < 21) {
                return emptyResponse();
            }
            String url = request.getUrl().toString();
            return ServiceLocator2.INSTANCE.getAccounts().isBlocked(url) ?
                    emptyResponse() : super.shouldInterceptRequest(webView, request);
        }

        /**
         * Overrides without calling super, so load errors get no handling in this client.
         */
        @Override
        public void onReceivedError(android.webkit.WebView view, WebResourceRequest request, WebResourceError error) {
        }
    }

    /**
     * Creates the UserAction through the lazy value on its first call, so the edit-mode check runs
     * then and not during construction.
     */
    private final UserAction userAction() {
        return (UserAction) this.userActionLazy.getValue();
    }

    /**
     * Layout-editor previews get the no-op variant; at runtime a WebUserAction dispatches through
     * getMapperAccess() from the service locator.
     */
    private final UserAction createUserAction() {
        if (isInEditMode()) {
            return new NoOpUserAction();
        }
        return new WebUserAction(createActionSource(), ServiceLocator2.INSTANCE.getMapperAccess());
    }

    private final ActionSource createActionSource() {
        return new ActionSource();
    }

    /**
     * Holds the single string read from the view's styled attributes; the constructor loads it as
     * a page URL when it is non-null.
     */
    private final class StyleAttributes {
        private final String position;

        public final String getPosition() {
            return position;
        }

        public StyleAttributes(String position) {
            this.position = position;
        }
    }

    /**
     * Every callback defaults to a no-op, so a listener overrides only the events it needs.
     */
    public static abstract class WebViewListener {
        public void onFocusChanged2(boolean focus) {
        }

        public void onLinkLongPress(LinkTarget target) {
        }

        public void onTouch() {
        }

        public void onPageFinished2() {
        }

        public void onProgressChanged2() {
        }
    }

    private final StyleAttributes readStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, WebViewStyleable.ATTRS, defStyleAttr, 0);
        String position = array.getString(WebViewStyleable.STYLE_ATTR);
        // The TypedArray is recycled after reading, as the platform requires; the string is null
        // when the attribute is absent.
        array.recycle();
        return new StyleAttributes(position);
    }

    /**
     * Holds the UserAction until first use; see userAction().
     */
    private final LazyValue userActionLazy;
    /**
     * CSS passed to the last loadPageWithAgent call. injectCss reuses it on every progress update
     * until the next load replaces it.
     */
    private String injectedCss;
    /**
     * Raw screen position of the latest ACTION_DOWN. It stays null until the first touch, and
     * while it is null handleLongClick declines.
     */
    private PositionPixel lastTouch;
    /**
     * Registered listeners in insertion order; addListener keeps out duplicates by equals.
     */
    private final ArrayList<WebViewListener> listeners;
    private final StyleAttributes style;

    public WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The style is read first so its URL is ready for the load below. Listeners are created
        // before the clients are installed, because every client callback iterates them.
        this.style = readStyle(context, attrs, defStyle);
        this.userActionLazy = LazyFactory.INSTANCE.create(() -> WebView.this.createUserAction());
        this.listeners = new ArrayList<>();
        // Color 0 is fully transparent, so the view shows what lies behind it until a page paints;
        // this applies in edit mode too.
        setBackgroundColor(0);
        // In edit mode the engine setup, the clients and the initial load are skipped; only the
        // background and the long-click listener apply.
        if (!isInEditMode()) {
            setFocusableInTouchMode(true);
            setHorizontalScrollBarEnabled(true);
            setVerticalScrollBarEnabled(true);
            setScrollBarStyle(33554432);
            if (Build.VERSION.SDK_INT > 19) {
                setScrollbarFadingEnabled(true);
            }
            setClickable(true);
            if (Build.VERSION.SDK_INT >= 23) {
                // Both pressed and focused states map to a transparent drawable, so the foreground
                // draws no highlight on touch or focus.
                StateListDrawable highlightDrawable = new StateListDrawable();
                highlightDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0));
                highlightDrawable.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(0));
                setForeground(highlightDrawable);
            }
            // Pages may play media without a user gesture, run JavaScript with DOM storage and
            // open windows from script. Pinch zoom works with the on-screen controls hidden. Wide
            // viewport plus overview mode fits wide pages to the view width.
            WebSettings settings = getSettings();
            settings.setMediaPlaybackRequiresUserGesture(false);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setAllowFileAccess(true);
            settings.setSupportMultipleWindows(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setBuiltInZoomControls(true);
            if (Build.VERSION.SDK_INT >= 21) {
                settings.setMixedContentMode(2);
            }
            setWebChromeClient(new ChromeClient());
            setWebViewClient(new PageClient());
            String position = this.style.getPosition();
            if (position != null) {
                // Mask 2 leaves the CSS argument at its default of null, so the attribute URL
                // loads without injected CSS.
                loadPage$default(this, position, null, 2, null);
            }
        }
        // Installed in every mode; the return value of handleLongClick decides whether the long
        // press is consumed.
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                return WebView.this.handleLongClick();
            }
        });
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Notifies listeners when a link or image is long pressed after a touch down.
    private final boolean handleLongClick() {
        getHitRect(new Rect());
        PositionPixel touch = this.lastTouch;
        // Without a recorded touch-down there is no position to report, so the long press is left
        // to default handling.
        if (touch == null) {
            return false;
        }
        HitTestResult hitTestResult = getHitTestResult();
        int type = hitTestResult.getType();
        String extra = hitTestResult.getExtra();
        if (extra == null) {
            return false;
        }
        // Only image, anchor and image-inside-anchor hits count, with getExtra supplying the URL;
        // any other hit type, or a null extra, declines.
        if (type != HitTestResult.IMAGE_TYPE
                && type != HitTestResult.SRC_ANCHOR_TYPE
                && type != HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            return false;
        }
        LinkTarget.Link link = new LinkTarget.Link(touch, extra, getSettings().getUserAgentString());
        Iterator<WebViewListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onLinkLongPress(link);
        }
        // Returns true even when no listener is registered, which still consumes the long press.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        Iterator<WebViewListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onFocusChanged2(focused);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event notifies listeners, not only touch-down. This happens before the position is
        // recorded and before the platform handler sees the event.
        Iterator<WebViewListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onTouch();
        }
        // Action 0 is MotionEvent.ACTION_DOWN. Only that action updates lastTouch, so a long press
        // reports where the finger first went down.
        if (event.getAction() == 0) {
            this.lastTouch = new PositionPixel(event.getRawX(), event.getRawY());
        }
        return super.onTouchEvent(event);
    }

    /**
     * Must be called before a custom view is shown, since WebUserAction rejects a null location;
     * with NoOpUserAction it has no effect.
     */
    public final void setLocation(DisplayLocation displayLocation) {
        userAction().setDisplayLocation(displayLocation);
    }

    /**
     * Combines CSS that getFactoryAccess() resolves for the URL with the stored injectedCss, then
     * appends the result to the page as a style element through a javascript: URL.
     */
    private final void injectCss(String url) {
        String css;
        String resolved = ServiceLocator2.INSTANCE.getFactoryAccess().resolve(url);
        String injectedCssInternal = this.injectedCss;
        if (resolved == null && injectedCssInternal == null) {
            return;
        }
        // When only one source is present it is used alone. When both are present the resolved CSS
        // comes first: "a{}" and "b{}" give "a{}\nb{}".
        if (injectedCssInternal != null && resolved == null) {
            css = injectedCssInternal;
        } else if (injectedCssInternal == null && resolved != null) {
            css = resolved;
        } else {
            css = resolved + "\n" + injectedCssInternal;
        }
        byte[] bytes = css.getBytes(Charsets.UTF_8);
        // Flag 2 is Base64.NO_WRAP, which keeps the encoding on one line inside the single-quoted
        // JavaScript string, where window.atob decodes it. Encoding also stops quotes in the CSS
        // from breaking the script.
        String encodedCssStyle = Base64.encodeToString(bytes, 2);
        String functionCall = "javascript:(function() {" + "var parent = document.getElementsByTagName('head').item(0);" + "var style = document.createElement('style');" + "style.type = 'text/css';" + "style.innerHTML = window.atob('" + encodedCssStyle + "');" + "parent.appendChild(style)" + "})()";
        loadUrl(functionCall);
    }

    /**
     * Bit 2 of mask marks the CSS argument as omitted and replaces it with null; the last
     * parameter is ignored.
     */
    public static /* synthetic */ void loadPage$default(WebView webView, String url, String injectedCss, int mask, Object unused) {
        if ((mask & 2) != 0) {
            injectedCss = null;
        }
        webView.loadPageWithAgent(url, injectedCss);
    }

    public final void loadPageWithAgent(String url, String injectedCss) {
        String userAgent;
        ServiceLocator2.INSTANCE.getTimer().onPageStarted(url);
        // Overwritten on every call, so a load without CSS also drops the previous page's CSS from
        // later injections.
        this.injectedCss = injectedCss;
        // URLs that start with the URL of that SearchEngine entry get the dedicated agent from
        // getValidatorAccess(); all other URLs get its default agent.
        if (StringUtils.startsWith$default(url, SearchEngine.TIKTOK.getUrl(false), false, 2, (Object) null)) {
            userAgent = ServiceLocator2.INSTANCE.getValidatorAccess().getTiktokUserAgent();
        } else {
            userAgent = ServiceLocator2.INSTANCE.getValidatorAccess().getDefaultUserAgent();
        }
        // A null agent loads the URL without a header and leaves the user agent in the settings
        // unchanged.
        if (userAgent == null) {
            loadUrl(url);
            return;
        }
        // The agent goes into the settings, so later requests from the page use it, and also into
        // the header of this first request.
        getSettings().setUserAgentString(userAgent);
        loadUrl(url, MapLookup.mapOf(TuplesKt.to("User-Agent", userAgent)));
    }

    public final void requestSelection(final ValueFormatter selectionFormatter) {
        final WebView view = this;
        // The script joins the selected text, the range's x and y, and the window's inner width
        // and height with "|", all in page CSS pixels. onSelectionReceived gets the result on the
        // callback.
        String functionWebExtractSelectedText = "(function(){ \n    var selection = window.getSelection();\n    var boundingClientRect = selection.getRangeAt(0).getBoundingClientRect();\n    return selection.toString() + \"|\" + boundingClientRect.x + \"|\" + boundingClientRect.y + \"|\" + window.innerWidth + \"|\" + window.innerHeight;\n})()";
        evaluateJavascript(functionWebExtractSelectedText, new ValueCallback<String>() {
            @Override
            public final void onReceiveValue(String value) {
                WebView.onSelectionReceived(selectionFormatter, view, value);
            }
        });
    }

    // Parses "text|x|y|innerWidth|innerHeight" and scales the position to this view's size.
    private static final void onSelectionReceived(ValueFormatter selectionFormatter, WebView view, String value) {
        // Splits on "|"; the last four parts are the numeric fields and the rest is the selected
        // text, which may itself contain "|".
        List parts = StringUtils.split$default(value, new String[]{"|"}, false, 0, 6, null);
        // Fewer than five parts means the fields are missing, so the formatter receives null.
        if (parts.size() < 5) {
            selectionFormatter.onResult(null);
            return;
        }
        int n = parts.size();
        // evaluateJavascript returns the value JSON-encoded, so the string arrives wrapped in
        // double quotes. The quotes are stripped from each number, and the last number carries the
        // closing one. A non-numeric field makes parseFloat throw NumberFormatException.
        float x = Float.parseFloat(StringUtils.replace$default((String) parts.get(n - 4), "\"", "", false, 4, null));
        float y = Float.parseFloat(StringUtils.replace$default((String) parts.get(n - 3), "\"", "", false, 4, null));
        float innerWidth = Float.parseFloat(StringUtils.replace$default((String) parts.get(n - 2), "\"", "", false, 4, null));
        float innerHeight = Float.parseFloat(StringUtils.replace$default((String) parts.get(n - 1), "\"", "", false, 4, null));
        String text = TextUtils.join("|", parts.subList(0, n - 4));
        // Only the first quote, the opening one, is removed from the rejoined text. Example: value
        // "hi|10|20|400|800" in quotes, on a 1080x2160 view, gives text hi, top 20*2160/800 = 54
        // and left 10*1080/400 = 27.
        selectionFormatter.onResult(new Selection(StringUtils.replaceFirst$default(text, "\"", "", false, 4, null), y * view.getHeight() / innerHeight,
                x * view.getWidth() / innerWidth));
    }

    /**
     * Removes one occurrence; a listener that is not registered is ignored.
     */
    public final void removeListener(WebViewListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Registrations equal to one already present are ignored, so each listener gets each callback
     * once.
     */
    public final void addListener(WebViewListener listener) {
        if (this.listeners.contains(listener)) {
            return;
        }
        this.listeners.add(listener);
    }

    public final void insertTextIntoField(String text) {
        // JSONObject.quote turns the text into an escaped, double-quoted JavaScript string
        // literal, so quotes or newlines in it cannot break the script. The text is appended to a
        // textarea found under the selection's focus node, and no result is awaited.
        evaluateJavascript(StringUtils.trimIndent("\n            var selectedTextField = window.getSelection().focusNode;\n            if (selectedTextField) {\n                var textarea = selectedTextField.querySelector('textarea');\n                if (textarea) {\n                    textarea.value += " + JSONObject.quote(text) + ";\n                }\n            }\n        "), (ValueCallback) null);
    }

    public final void clearBrowsingData() {
        // Clears back/forward history, the cache including its disk files, find-in-page matches
        // and the web storage of all origins.
        clearHistory();
        clearCache(true);
        clearMatches();
        WebStorage.getInstance().deleteAllData();
    }
}
