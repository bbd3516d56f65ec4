/*
 * Builds a settings message from the stored flag and value and sets it on the given player message
 * builder.
 */
package defpackage;

public final class FlagAndValueAction implements Action2 {

    public final boolean enabled;
    public final int value;

    public FlagAndValueAction(boolean enabled, int value) {
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public final void apply(PlayerMessageBuilder builder) {
        int code = ActionConstants.code;
        SettingsBuilder settingsBuilder = SettingsMessage.newBuilder();
        // enabled is written only when it differs from the new builder's value, while value is
        // always written.
        if (settingsBuilder.isEnabled() != enabled) {
            settingsBuilder.setEnabled(enabled);
        }
        settingsBuilder.setValue(value);
        /** Sets the Settings message */
        builder.setSettings((SettingsMessage) settingsBuilder.build());
    }

}
