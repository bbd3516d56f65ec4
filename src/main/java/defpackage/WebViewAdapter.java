/*
 * Wraps a WebView provider boundary interface, forwarding web message listener registration,
 * removal by name and audio muting. Each listener is wrapped in a MessageListenerAdapter and
 * passed across the boundary as an invocation handler made by BoundaryReflection.
 */
package defpackage;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class WebViewAdapter {

    WebViewProviderBoundaryInterface boundaryInterface;

    public WebViewAdapter(WebViewProviderBoundaryInterface webViewProviderBoundaryInterface) {
        this.boundaryInterface = webViewProviderBoundaryInterface;
    }

    public void addWebMessageListener(String name, String[] allowedOrigins, WebViewHelper.MessageCallback listener) {
        this.boundaryInterface.addWebMessageListener(name, allowedOrigins, BoundaryReflection.createInvocationHandler(new MessageListenerAdapter(listener)));
    }

    public void removeWebMessageListener(String name) {
        this.boundaryInterface.removeWebMessageListener(name);
    }

    public void setAudioMuted(boolean z) {
        this.boundaryInterface.setAudioMuted(z);
    }
}
