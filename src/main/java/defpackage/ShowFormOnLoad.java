package defpackage;

import android.app.Activity;

/**
 * Once consent info has loaded, shows the form using the same dismissal callback.
 */
public final class ShowFormOnLoad implements ConsentInformation.LoadSuccessCallback {

    final Activity activity;

    final FormShowCallback callback;

    ShowFormOnLoad(Activity activity, FormShowCallback formShowCallback) {
        this.activity = activity;
        this.callback = formShowCallback;
    }

    @Override
    public void onLoadSuccess() {
        ConsentFormUtils.showForm(this.activity, this.callback);
    }
}
