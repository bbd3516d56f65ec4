/*
 * Background task that waits up to one second for the host's pending load config, applies it, and
 * builds a URL. On the UI thread the URL is then loaded into the host's web view if both are
 * present. A config that fails, is interrupted or arrives late is only logged, and the URL is
 * still built without it.
 */
package defpackage;

import android.os.AsyncTask;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class LoadUrlTask extends AsyncTask {
    final WebViewHost owner;

    LoadUrlTask(WebViewHost host, WebViewHostToken token) {
        super();
        owner = host;
    }

    protected final String fetchUrl(Void... params) {
        try {
            LoadConfig config = (LoadConfig)WebViewHost.getPendingConfig(owner).get(1000L, TimeUnit.MILLISECONDS);
            WebViewHost.applyConfig(owner, config);
        }
        catch(ExecutionException | InterruptedException | TimeoutException ex) {
            AdLog.warning("", ex);
        }

        return owner.buildUrl();
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return fetchUrl((Void[]) params);
    }

    @Override
    protected final void onPostExecute(Object url) {

        if((WebViewHost.getWebView(owner) != null) && (((String)url) != null)) {
            WebViewHost.getWebView(owner).loadUrl(((String)url));
        }
    }
}
