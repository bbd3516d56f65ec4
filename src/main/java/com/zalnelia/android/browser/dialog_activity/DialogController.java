/*
 * Shows a dialog and routes its outcome back to the caller. A caller passes a DialogText with
 * optional submit and cancel callbacks to showDialog. Later, submitResult or cancelDialog receives
 * a DialogRequest that carries the same DialogText and the text that was entered. DefaultImpls
 * adds a static showDialog that drops callbacks by bitmask before forwarding.
 */
package com.zalnelia.android.browser.dialog_activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import defpackage.Action;
import defpackage.ValueFormatter;

public interface DialogController {
	
	void showDialog(
		@NonNull DialogText dialogText,
		@Nullable ValueFormatter submitCallback,
		@Nullable Action cancelCallback
	);
	
	void submitResult(@NonNull DialogRequest request);
	
	void cancelDialog(@NonNull DialogRequest request);
	
	abstract class DefaultImpls {
		/**
		 * Calls {@link DialogController#showDialog} with {@code null} for each callback whose bit
		 * (2 for submit, 4 for cancel) is set in {@code defaultMask}.
		 */
		public static void showDialog(
			@NonNull final DialogController controller,
			@NonNull final DialogText dialogText,
			@Nullable final ValueFormatter submitCallback,
			@Nullable final Action cancelCallback,
			final int defaultMask,
			@Nullable final Object superCall
		) {
			// A non-null superCall is rejected with UnsupportedOperationException before the
			// controller is touched.
			if (superCall != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: start");
			}
			// Example: defaultMask 6 (2|4) shows the dialog with both callbacks null, while 0
			// passes both through unchanged.
			controller.showDialog(
				dialogText,
				(defaultMask & 2) != 0 ? null : submitCallback,
				(defaultMask & 4) != 0 ? null : cancelCallback
			);
		}
	}
	
	/**
	 * Immutable pair of the finished dialog and its input text at that moment. Controllers find
	 * the callbacks through getDialog().getDialogId().
	 */
	final class DialogRequest {
		@NonNull
		private final DialogText dialog;
		@NonNull
		private final String input;
		
		public DialogRequest(@NonNull final DialogText dialog, @NonNull final String input) {
			this.dialog = dialog;
			this.input = input;
		}
		
		@NonNull
		public DialogText getDialog() {
			return dialog;
		}
		
		@NonNull
		public String getInput() {
			return input;
		}
	}
}
