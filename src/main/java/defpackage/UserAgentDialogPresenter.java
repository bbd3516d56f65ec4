/*
 * Presents two settings: a main-activity toggle kept in LocationSettings and pushed to mainRouter,
 * and a user-agent prompt that reads and writes BrowserSettings. While the view is attached, a
 * single listener routes LocationSettings changes to mainRouter. onAttachedToWindow registers that
 * listener and pushes the current value at once.
 */
package defpackage;

import com.zalnelia.android.browser.dialog_activity.DialogController;
import com.zalnelia.android.browser.dialog_activity.DialogText;

import kotlin.Unit;

public final class UserAgentDialogPresenter implements SettingsItemPresenter {

    private final DialogController dialogHost;
    private final BrowserSettings settings;
    private final LocationSettings callbacks;
    private final MainRouter mainRouter;

    private final LocationSettings.Listener callback;

    public UserAgentDialogPresenter(
            MainRouter mainRouter,
            DialogController dialogHost,
            BrowserSettings settings,
            LocationSettings callbacks
    ) {
        this.mainRouter = mainRouter;
        this.dialogHost = dialogHost;
        this.settings = settings;
        this.callbacks = callbacks;

        // Created once so that removeListener in onDetachedFromWindow receives the same instance
        // that addListener registered.
        this.callback = createCallback();
    }

    private LocationSettings.Listener createCallback() {
        return new LocationSettings.Listener() {
            @Override
            public void onChanged() {
                onCallbackTriggered();
            }
        };
    }

    private void onCallbackTriggered() {
        restart();
    }

    private void restart() {
        openMainActivity();
    }

    private void openMainActivity() {
        // Reads the current MAIN_ACTIVITY flag at call time instead of using any value carried by
        // the change event.
        mainRouter.apply(callbacks.isEnabled(LocationSettings.Key.MAIN_ACTIVITY));
    }

    @Override
    public void onSettingChanged(boolean checked) {
        callbacks.setEnabled(LocationSettings.Key.MAIN_ACTIVITY, checked);
    }

    @Override
    public void showUserAgentDialog() {
        final String userAgent = settings.getUserAgent();
        // A null stored user agent appears in the prompt as an empty default.
        DialogController.DefaultImpls.showDialog(
                dialogHost,
                new DialogText.PromptString(
                        "settings_user_agent",
                        "User-Agent",
                        "Set the User-Agent (default is empty)",
                        userAgent == null ? "" : userAgent,
                        "User-Agent",
                        "Save",
                        "Cancel"
                ),
                value -> {
                    final String newUserAgent = (String) value;
                    // Input that StringUtils.isBlank judges blank is stored as null instead of the
                    // typed text.
                    final String validUserAgent = StringUtils.isBlank(newUserAgent) ? null : newUserAgent;
                    settings.setUserAgent(validUserAgent);
                    return Unit.INSTANCE;
                },
                null,
                4,
                null
        );
    }

    @Override
    public void onAttachedToWindow() {
        callbacks.addListener(callback);
        // Pushes the current flag to mainRouter right away, so the router matches the setting
        // without waiting for a change event.
        onCallbackTriggered();
    }

    @Override
    public void onDetachedFromWindow() {
        callbacks.removeListener(callback);
    }
}
