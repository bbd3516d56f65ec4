package defpackage;

import android.content.Context;
import android.widget.Toast;

/**
 * The locator's message helper slot: shows the app's short messages as toasts.
 */
public final class MessageHelper {

    private final Context context;

    MessageHelper(Context context) {
        this.context = context;
    }

    public void showMessage(String message, boolean longDuration) {
        // Toast needs a thread with a looper, so call this from the main thread.
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** A short message, as the main screen shows them. */
    public void show(String message) {
        showMessage(message, false);
    }

    public static final class DefaultImpls {

        private DefaultImpls() {
        }

        /** Bit 2 of mask leaves longDuration out: a short message. */
        public static void showMessage(MessageHelper helper, String message, boolean longDuration, int mask, Object marker) {
            // For example, mask 2 with longDuration true gives a short toast, while mask 0 keeps
            // longDuration as passed.
            helper.showMessage(message, (mask & 2) == 0 && longDuration);
        }

        /** The same, with the message's string resource. */
        public static void show(MessageHelper helper, int message, boolean longDuration, int mask, Object marker) {
            // The resource id is turned into text with the helper's own context before the mask is
            // applied.
            showMessage(helper, helper.context.getString(message), longDuration, mask, marker);
        }
    }
}
