/*
 * Shows one dialog, described by a DialogText carried in the starting intent, and reports how the
 * user answered it. onCreate finds the views, builds a DialogInputPresenter with this activity as
 * its view, and binds the dialog to it; the presenter then fills the title, message, input and
 * buttons through the setters below. Each way out (positive, negative or back) first tells the
 * presenter and then finishes the activity. Companion.start is the way to launch it, because
 * onCreate throws without the extra that start puts in.
 */
package com.zalnelia.android.browser.dialog_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.zalnelia.android.browser.R;

import defpackage.BaseActivity;
import defpackage.DialogInputContract;
import defpackage.DialogInputView;
import defpackage.ServiceLocator2;

/**
 * Shows one alert or prompt of the dialog controller and hands back how it was answered.
 */
public final class DialogActivity extends BaseActivity implements DialogInputView {

    /**
     * The intent extra under which Companion.start stores the DialogText and from which readDialog
     * reads it back.
     */
    private static final String KEY_DIALOG = "DialogActivity.KEY_DIALOG";

    public static final Companion Companion = new Companion();

    private DialogInputContract presenter;
    private TextView titleView;
    private TextView messageView;
    private EditText inputView;
    private Button positiveButton;
    private Button negativeButton;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        // A touch outside would finish the dialog unanswered; it is left by its buttons or back.
        setFinishOnTouchOutside(false);
        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.dialog_message);
        inputView = findViewById(R.id.dialog_input);
        positiveButton = findViewById(R.id.dialog_positive);
        negativeButton = findViewById(R.id.dialog_negative);

        // The views are looked up before the presenter is bound, because binding may already call
        // the setters below, which write to those views.
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        presenter = new DialogInputPresenter(this, accessor.getDialogController(), accessor.getSignalProvider());
        presenter.bind(readDialog(getIntent()));

        // Answering closes the dialog: the presenter is told which button was pressed first, and
        // only then does finish() end the activity.
        positiveButton.setOnClickListener(view -> {
            presenter.onPositive();
            finish();
        });
        negativeButton.setOnClickListener(view -> {
            presenter.onNegative();
            finish();
        });
        // Back is reported as a dismissal, separate from the negative button, and it also closes
        // the dialog.
        getBackDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                presenter.onDismiss();
                finish();
            }
        });
    }

    /**
     * A null intent and an intent without the extra are handled the same way: both throw, so the
     * activity never runs without a dialog to show.
     */
    private static DialogText readDialog(final Intent intent) {
        final DialogText dialog = intent == null ? null : (DialogText) intent.getSerializableExtra(KEY_DIALOG);
        if (dialog == null) {
            throw new IllegalArgumentException("Missing extra, please start the activity with the start() method.");
        }
        return dialog;
    }

    @Override
    public void setTitle(final String title) {
        titleView.setText(title);
    }

    @Override
    public void setMessage(final String message) {
        messageView.setText(message);
    }

    @Override
    public void setInputInitial(final String text) {
        inputView.setText(text);
    }

    @Override
    public void setInputHint(final String hint) {
        inputView.setHint(hint);
    }

    @Override
    public void setPositiveText(final String text) {
        positiveButton.setText(text);
    }

    @Override
    public void setNegativeText(final String text) {
        negativeButton.setText(text);
    }

    @Override
    public void setInputVisible(final boolean visible) {
        // GONE rather than INVISIBLE, so a plain alert leaves no empty room where the hidden field
        // would be.
        inputView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void focusInput() {
        inputView.requestFocus();
    }

    /**
     * Uses the input's window token; a flags value of 0 hides the keyboard without any extra
     * condition.
     */
    @Override
    public void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(inputView.getWindowToken(), 0);
    }

    @Override
    public String getInputText() {
        return inputView.getText().toString();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The dialog travels as a Serializable extra under KEY_DIALOG, which is why readDialog
         * casts getSerializableExtra back to DialogText.
         */
        public void start(final Context context, final DialogText dialog) {
            final Intent starter = new Intent(context, DialogActivity.class).putExtra(KEY_DIALOG, dialog);
            // Starting from a non-activity context such as the application requires NEW_TASK.
            if (!(context instanceof Activity)) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(starter);
        }
    }
}
