/*
 * Connects the input dialog's view to DialogController. bind fills the view from a DialogText. The
 * dismiss, negative and positive handlers hide the keyboard and report the outcome together with
 * the current input text. Dismiss and negative both cancel, and only positive submits. bind must
 * run before any handler, because every handler builds its request from the stored dialog.
 */
package com.zalnelia.android.browser.dialog_activity;

import androidx.annotation.NonNull;

import defpackage.DialogInputContract;
import defpackage.DialogInputView;
import defpackage.NoWhenBranchException;
import defpackage.SignalProvider;

public final class DialogInputPresenter implements DialogInputContract {
    @NonNull
    private final DialogInputView view;
    @NonNull
    private final DialogController controller;
    @NonNull
    private final SignalProvider resolver;

    /**
     * Set only by bind. Until then it is null, and a handler would pass null into the request, so
     * the controller's getDialog().getDialogId() would throw NullPointerException.
     */
    private DialogText dialog;

    public DialogInputPresenter(
            @NonNull final DialogInputView view,
            @NonNull final DialogController controller,
            @NonNull final SignalProvider resolver
    ) {
        this.view = view;
        this.controller = controller;
        this.resolver = resolver;
    }

    @Override
    public void onDismiss() {
        view.hideKeyboard();

        // The input text is sent along, but DialogControllerImpl's cancel path reads only the
        // dialog id, and the cancel callback takes no argument.
        controller.cancelDialog(
                new DialogController.DialogRequest(
                        dialog, view.getInputText()
                )
        );
    }

    @Override
    public void onNegative() {
        view.hideKeyboard();

        // The negative button is handled exactly like a dismiss: it cancels and never submits.
        controller.cancelDialog(
                new DialogController.DialogRequest(
                        dialog, view.getInputText()
                )
        );
    }

    @Override
    public void onPositive() {
        view.hideKeyboard();

        controller.submitResult(
                new DialogController.DialogRequest(
                        dialog, view.getInputText()
                )
        );
    }

    @Override
    public void bind(@NonNull final DialogText dialog) {
        this.dialog = dialog;

        view.setTitle(dialog.resolveTitle(resolver));
        view.setMessage(dialog.resolveMessage(resolver));
        final String inputInitial = dialog.resolveInputInitial(resolver);
        // Alerts resolve the input initial and hint to null, and both become empty strings before
        // reaching the view. Example: an AlertString leads to setInputInitial("") and
        // setInputHint("").
        view.setInputInitial(inputInitial == null ? "" : inputInitial);
        final String inputHint = dialog.resolveInputHint(resolver);
        view.setInputHint(inputHint != null ? inputHint : "");
        view.setPositiveText(dialog.resolvePositive(resolver));
        view.setNegativeText(dialog.resolveNegative(resolver));

        // Only prompts show an input field.
        final boolean showInput;
        if ((dialog instanceof DialogText.AlertString)
                || (dialog instanceof DialogText.AlertStringRes)) {
            showInput = false;
        } else if ((dialog instanceof DialogText.PromptString)
                || (dialog instanceof DialogText.PromptStringRes)) {
            showInput = true;
        } else {
            // Reached only for a DialogText type not listed above. The view setters have already
            // run by then.
            throw new NoWhenBranchException();
        }

        view.setInputVisible(showInput);

        // Focus is requested only when the field is visible, so alerts never focus a hidden input.
        if (showInput) {
            view.focusInput();
        }
    }
}
