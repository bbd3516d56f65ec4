/*
 * Displays a dialog by starting DialogActivity with the context from ServiceLocator2.accessor and
 * the given DialogText.
 */
package com.zalnelia.android.browser.dialog_activity;

import androidx.annotation.NonNull;

import defpackage.ServiceLocator2;

public final class DialogLauncherImpl implements DialogControllerImpl.DialogLauncher {
	@Override
	public void launch(@NonNull final DialogText dialog) {
		DialogActivity.Companion.start(ServiceLocator2.accessor.getContext(), dialog);
	}
	
	DialogLauncherImpl() {
	}
}
