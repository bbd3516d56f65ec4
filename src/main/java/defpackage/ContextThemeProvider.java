/*
 * Turns a theme choice into a PickerState of resolved colours. For LIGHT or DARK it builds a
 * context with the night bits forced; for SYSTEM it uses the context unchanged. It then reads
 * every theme colour from that context's resources. Each call makes a fresh configuration context.
 */
package defpackage;

import android.content.Context;
import android.content.res.Configuration;

import com.zalnelia.android.browser.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a theme's colours from the context's resources: values for light, values-night for dark;
 * SYSTEM takes the context's own night mode.
 */
public final class ContextThemeProvider implements ThemeCreator {

    private final Context context;

    public ContextThemeProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public PickerState create(ThemeMode themeSelection) {
        return getPickerState(themeSelection);
    }

    public PickerState getPickerState(ThemeMode themeSelection) {
        Intrinsics.checkNotNullParameter(themeSelection, "themeSelection");
        Context themed = context;
        if (themeSelection != ThemeMode.SYSTEM) {
            // Copies the configuration so the context's own configuration is left unchanged.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            int night = themeSelection == ThemeMode.DARK ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            // Clears only the night bits and keeps the rest of uiMode. With uiMode 0x21 and LIGHT
            // chosen, 0x21 & ~0x30 gives 0x01, then | 0x10 gives 0x11.
            configuration.uiMode = night | (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
            themed = context.createConfigurationContext(configuration);
        }
        // Read back from the resolved configuration, so for SYSTEM it follows the context's mode,
        // and an undefined night value counts as light.
        boolean dark = (themed.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        // SYSTEM never reaches the result: the mode is reported as LIGHT or DARK, matching the
        // dark flag. The colours are all plain ints, so they must stay in the order of
        // PickerState's constructor parameters, since a swap would still compile.
        return new PickerState(
                dark ? ThemeMode.DARK : ThemeMode.LIGHT,
                dark,
                themed.getColor(R.color.theme_window),
                themed.getColor(R.color.theme_default),
                themed.getColor(R.color.theme_toolbar),
                themed.getColor(R.color.theme_card),
                themed.getColor(R.color.theme_card_dark),
                themed.getColor(R.color.theme_bar),
                themed.getColor(R.color.theme_accent),
                themed.getColor(R.color.theme_icon),
                themed.getColor(R.color.theme_text),
                themed.getColor(R.color.theme_hint_text),
                themed.getColor(R.color.theme_primary),
                themed.getColor(R.color.theme_secondary),
                themed.getColor(R.color.theme_third),
                themed.getColor(R.color.theme_primary_text),
                themed.getColor(R.color.theme_secondary_text),
                themed.getColor(R.color.theme_third_text),
                themed.getColor(R.color.theme_google_buy_button),
                themed.getColor(R.color.theme_google_buy_button_text),
                themed.getColor(R.color.theme_color_scheme),
                themed.getColor(R.color.theme_track_checked),
                themed.getColor(R.color.theme_track_unchecked));
    }
}
