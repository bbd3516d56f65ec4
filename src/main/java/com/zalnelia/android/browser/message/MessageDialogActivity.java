/*
 * Displays a single message string in a dialog-styled activity. Callers go through STARTER.start,
 * which puts the text into the launch Intent under KEY_PARCEL_MESSAGE. onCreate reads it back
 * through readMessage and shows it in the layout's text view, so the key must match on both sides.
 */
package com.zalnelia.android.browser.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import defpackage.BaseActivity;
import defpackage.DefaultConstructorMarker;
import defpackage.LayoutIds;
import defpackage.ResourceIds;

public final class MessageDialogActivity extends BaseActivity {

    /**
     * Shared by Starter.start, which writes the extra, and readMessage, which reads it; changing
     * it on one side only makes every launch throw.
     */
    private static final String KEY_PARCEL_MESSAGE = "MessageDialogActivity.KEY_PARCEL_MESSAGE";

    public static final Starter STARTER = new Starter();

    private String message;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_message_dialog);

        // This must run before setText, which reads the message field it fills; a launch without
        // the extra ends here with an exception.
        readMessage(getIntent());

        ((TextView) findViewById(ResourceIds.activity_message_dialog_text)).setText(message);
    }

    /**
     * The extra has to be present, even if it holds null; only a missing Intent or a missing key
     * throws.
     */
    private void readMessage(final Intent intent) {
        if (intent == null) {
            throw new IllegalArgumentException(
                    "Missing extra, please start the activity with the start() method."
                            + " intent == null"
            );
        }
        if (!intent.hasExtra(KEY_PARCEL_MESSAGE)) {
            throw new IllegalArgumentException(
                    "Missing extra, please start the activity with the start() method."
                            + " Extra missing"
            );
        }
        // getStringExtra gives null when the stored value is not a String, and the text view then
        // receives null.
        this.message = intent.getStringExtra(KEY_PARCEL_MESSAGE);
    }

    public static final class Starter {

        private Starter() {
        }

        public Starter(final DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Launches the dialog with the given text; the "start" action is set but nothing in this
         * class reads it.
         */
        public void start(final Context context, final String message) {
            final Intent starter = new Intent(context, MessageDialogActivity.class)
                    .setAction("start");
            starter.putExtra(KEY_PARCEL_MESSAGE, message);
            // Android requires FLAG_ACTIVITY_NEW_TASK when a non-Activity context, such as an
            // application or service context, starts an activity.
            if (!(context instanceof Activity)) {
                // Set the new task and clear top flags
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            context.startActivity(starter);
        }
    }
}
