/*
 * Keeps one submit callback and one cancel callback per dialog id, and hands the DialogText to a
 * DialogLauncher for display. showDialog must run before the matching submitResult or
 * cancelDialog. Those methods look up callbacks by the same id, invoke the one that applies, then
 * drop both entries, so each shown dialog fires at most one callback.
 */
package com.zalnelia.android.browser.dialog_activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import defpackage.Action;
import defpackage.ValueFormatter;

import java.util.ArrayList;
import java.util.HashMap;

public final class DialogControllerImpl implements DialogController {
	
	@NonNull
	private final DialogLauncher launcher;
	
	@NonNull
	private final ArrayList<DialogRequest> queue;
	/**
	 * Keyed by DialogText.getDialogId(). A value is null when the caller passed no callback, and
	 * get then returns null just as it does for an unknown id, so nothing is invoked.
	 */
	@NonNull
	private final HashMap<String, ValueFormatter> submitCallbacks;
	@NonNull
	private final HashMap<String, Action> cancelCallbacks;
	
	@Nullable
	private DialogRequest currentRequest;
	
	public DialogControllerImpl(@NonNull final DialogLauncher launcher) {
		this.launcher = launcher;
		queue = new ArrayList<>();
		submitCallbacks = new HashMap<>();
		cancelCallbacks = new HashMap<>();
	}
	
	@Override
	public void showDialog(
		@NonNull final DialogText dialogText,
		@Nullable final ValueFormatter submitCallback,
		@Nullable final Action cancelCallback
	) {
		// A second showDialog with the same id replaces the earlier pair, so only the latest
		// callbacks can fire.
		submitCallbacks.put(dialogText.getDialogId(), submitCallback);
		cancelCallbacks.put(dialogText.getDialogId(), cancelCallback);
		launcher.launch(dialogText);
	}
	
	@Override
	public void submitResult(@NonNull final DialogRequest request) {
		final String dialogId = request.getDialog().getDialogId();
		
		final ValueFormatter callback = submitCallbacks.get(dialogId);
		
		if (callback != null) {
			callback.invoke(request.getInput());
		}
		
		currentRequest = request;
		
		// The cancel callback is removed as well, so a later cancelDialog for this id invokes
		// nothing.
		submitCallbacks.remove(dialogId);
		cancelCallbacks.remove(dialogId);
		
		for (final DialogRequest dialogRequest : queue) {
			// The queue is never filled, so this body never runs.
		}
	}
	
	@Override
	public void cancelDialog(@NonNull final DialogRequest request) {
		final String dialogId = request.getDialog().getDialogId();
		
		final Action callback = cancelCallbacks.get(dialogId);
		
		if (callback != null) {
			callback.invoke();
		}
		
		// Both entries go, so a submit that follows a cancel for the same id finds no callback.
		submitCallbacks.remove(dialogId);
		cancelCallbacks.remove(dialogId);
		
		for (final DialogRequest dialogRequest : queue) {
			// The queue is never filled, so this body never runs.
		}
	}
	
	public interface DialogLauncher {
		
		void launch(@NonNull DialogText dialog);
	}
}
