/*
 * Checks that the web view installs a client that answers a request for a blocked ad host with an
 * empty response, and returns null for other hosts, which makes the WebView load them itself.
 */
package com.zalnelia.android.browser.web_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.zalnelia.android.browser.AppReset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @After
    public void tearDown() throws ReflectiveOperationException {
        AppReset.reset();
    }

    @Test
    public void requestsToABlockedHostGetAnEmptyAnswer() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication(), null);
        // Robolectric's shadow hands back the client the view set on itself, so the constructor
        // must install one or this is null.
        WebViewClient client = shadowOf(webView).getWebViewClient();

        WebResourceResponse blocked = client.shouldInterceptRequest(webView, "https://ads.doubleclick.net/pixel.gif");
        assertNotNull(blocked);
        // The body has no bytes at all; the MIME type and status of the response are not checked.
        assertEquals(0, blocked.getData().available());
        // Only the listed host and its subdomains are blocked, not a host that merely ends alike.
        assertNull(client.shouldInterceptRequest(webView, "https://example.org/page"));
        assertNull(client.shouldInterceptRequest(webView, "https://notdoubleclick.net/"));
    }
}
