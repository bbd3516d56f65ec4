package defpackage;

import com.zalnelia.android.browser.web_view.WebView;

/**
 * What the long-press menu of a link in a floating window acts on: the link.
 */
public final class WebContextMenuModel {

    private final WebView.LinkTarget linkTarget;

    public WebContextMenuModel(WebView.LinkTarget linkTarget) {
        this.linkTarget = linkTarget;
    }

    /** A link is the only target the web view reports. */
    public String getUrl() {
        // Only a Link target may reach this model; any other kind fails the cast.
        return ((WebView.LinkTarget.Link) linkTarget).getUrl();
    }
}
