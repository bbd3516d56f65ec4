/*
 * Drives the app's dialog screens the way callers reach them. A request goes through the dialog
 * controller, and the activity it starts is built from that intent. Taps or back presses on that
 * activity are then checked against what the caller's callbacks wrote to one shared list. Because
 * both callbacks append to the same list, a test can assert the whole order of answers. A separate
 * case starts the message dialog through its starter and checks that it refuses an intent with no
 * message.
 */
package com.zalnelia.android.browser.dialog_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;
import com.zalnelia.android.browser.message.MessageDialogActivity;

import defpackage.ServiceLocator2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {

    /** What the callers' callbacks heard: "submit:<input>" or "cancel". */
    private final List<String> answers = new ArrayList<>();

    @After
    public void tearDown() throws ReflectiveOperationException {
        AppReset.reset();
    }

    /** Asks through the app's dialog controller and opens the screen it starts. */
    private DialogActivity ask(DialogText dialog) {
        // The submit callback must return a Kotlin Unit, so the Java lambda returns Unit.INSTANCE;
        // cancel takes no result.
        ServiceLocator2.accessor.getDialogController().showDialog(dialog, input -> {
            answers.add("submit:" + input);
            return Unit.INSTANCE;
        }, () -> answers.add("cancel"));
        // showDialog only starts the activity. The intent it queued is read back and handed to
        // Robolectric, which runs create, start and resume with it, so the screen sees the extras
        // the controller put there.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(DialogActivity.class, started).setup().get();
    }

    private static DialogText prompt(String id) {
        // Arguments in order are id, title, message, starting input, hint, positive label and
        // negative label, matching the first test's checks.
        return new DialogText.PromptString(id, "Rename", "Rename the page", "Old name", "Name", "Save", "Cancel");
    }

    @Test
    public void aPromptShowsItsTextsAndSubmitsTheTypedInput() {
        DialogActivity activity = ask(prompt("p"));
        EditText input = activity.findViewById(R.id.dialog_input);
        assertEquals("Rename", ((TextView) activity.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("Rename the page", ((TextView) activity.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals("Old name", input.getText().toString());
        assertEquals("Name", input.getHint().toString());
        assertEquals("Save", ((TextView) activity.findViewById(R.id.dialog_positive)).getText().toString());

        input.setText("New name");
        // The positive tap reports the edited text, not the starting one, and finishes the screen.
        activity.findViewById(R.id.dialog_positive).performClick();
        assertEquals(List.of("submit:New name"), answers);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void negativeAndBackReachTheCancelCallback() {
        ask(prompt("n")).findViewById(R.id.dialog_negative).performClick();
        // A fresh dialog is needed for each gesture because the first one finishes; both the
        // negative button and system back must reach the cancel callback, giving two entries.
        ask(prompt("b")).getOnBackPressedDispatcher().onBackPressed();
        assertEquals(List.of("cancel", "cancel"), answers);
    }

    @Test
    public void anAlertResolvesItsStringsAndHasNoInputField() {
        // The screen resolves these resource ids to text; the title and negative label checked
        // below come from them.
        DialogActivity activity = ask(new DialogText.AlertStringRes("a", R.string.app_name, R.string.main_home_hint,
                R.string.app_name, R.string.paywall_dismiss));
        assertEquals("Browser", ((TextView) activity.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("Close", ((TextView) activity.findViewById(R.id.dialog_negative)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.dialog_input).getVisibility());
        activity.findViewById(R.id.dialog_positive).performClick();
        // With the input hidden, the positive tap still submits, with empty text, which gives
        // "submit:".
        assertEquals(List.of("submit:"), answers);
    }

    @Test
    public void theMessageDialogShowsItsMessageAndRefusesToStartWithoutOne() {
        Application application = RuntimeEnvironment.getApplication();
        MessageDialogActivity.STARTER.start(application, "Saved");
        Intent started = shadowOf(application).getNextStartedActivity();
        MessageDialogActivity activity = Robolectric.buildActivity(MessageDialogActivity.class, started).setup().get();
        assertEquals("Saved", ((TextView) activity.findViewById(R.id.activity_message_dialog_text)).getText().toString());

        assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(MessageDialogActivity.class, new Intent(application, MessageDialogActivity.class)).setup());
    }
}
