/*
 * Reports through Android Settings whether the app may draw over other apps, and asks for that
 * permission. A request opens the system screen for this package, then tells each registered
 * listener that it has started.
 */
package defpackage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * The overlay permission as the system holds it.
 */
final class OverlayPermission implements BillingController {

    private final Context context;
    private final List<BillingListener> listeners = new ArrayList<>();

    OverlayPermission(Context context) {
        this.context = context;
    }

    @Override
    public boolean isGranted() {
        return Settings.canDrawOverlays(context);
    }

    @Override
    public void requestGrant() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        // Needed because the context may not be an Activity, and starting an activity from outside
        // one requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Iterates over a copy, so a listener that changes the list during the loop does not break
        // it.
        for (BillingListener listener : new ArrayList<>(listeners)) {
            listener.onPermissionStarted();
        }
    }

    @Override
    public void addListener(BillingListener listener) {
        // A listener already in the list is not added again, so each one hears a request only
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
