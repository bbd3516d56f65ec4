/*
 * Checked exception that always carries the text "Webview initialization failed." plus the given
 * cause.
 */
package defpackage;

public final class WebViewInitException extends Exception {
   public WebViewInitException(String message, Throwable cause) {
      super("Webview initialization failed.", cause);
   }
}
