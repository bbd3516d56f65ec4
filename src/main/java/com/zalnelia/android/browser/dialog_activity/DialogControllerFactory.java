/*
 * Builds a DialogControllerImpl wired to a new DialogLauncherImpl, so each create call returns an
 * independent controller.
 */
package com.zalnelia.android.browser.dialog_activity;

/**
 * Creation point for {@link DialogController} implementations.
 */
public final class DialogControllerFactory {
	
	public DialogController create() {
		return new DialogControllerImpl(createLauncher());
	}
	
	private DialogControllerImpl.DialogLauncher createLauncher() {
		return new DialogLauncherImpl();
	}
}
