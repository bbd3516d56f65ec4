/*
 * Tints a switch's track from the theme's system picker state, with one color when checked and
 * another when unchecked. The colors come from a ThemeProvider delegate. Inside the layout editor
 * it reads the Context; otherwise it is a DefaultThemeProvider holding ThemeManager's lifecycle
 * host and a listener that reapplies the tint on each theme change. Attach and detach are passed
 * on to the delegate. ThemeManager must be initialized before one of these switches is built
 * outside edit mode.
 */
package com.zalnelia.android.sdk.theme_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import defpackage.ContextThemeProvider;
import defpackage.DefaultThemeProvider;
import defpackage.PickerState;
import defpackage.SwitchAttrs;
import defpackage.ThemeChangeListener;
import defpackage.ThemeMode;
import defpackage.ThemeProvider;

public final class ThemeSwitchView extends SwitchCompat {

    private final ThemeProvider themeDelegate = createThemeDelegate();

    public ThemeSwitchView(Context context, AttributeSet attrs) {
        // Uses SwitchAttrs.switchStyle as the default style attribute, so the theme's switch style
        // still applies when inflation calls the two-argument constructor.
        this(context, attrs, SwitchAttrs.switchStyle);
    }

    public ThemeSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Edit mode has no listener, so the tint is applied once here.
        if (isInEditMode()) {
            applyThemeColors();
        }
    }

    private ThemeChangeListener createThemeListener() {
        return new ThemeChangeListener() {
            @Override
            public void onThemeChanged() {
                applyThemeColors();
            }
        };
    }

    private ThemeProvider createThemeDelegate() {
        if (isInEditMode()) {
            // The layout editor has no theme manager: read the colors from the context.
            return new ThemeProvider() {
                @Override
                public PickerState getPickerState(ThemeMode themeSelection) {
                    Context context = ThemeSwitchView.this.getContext();
                    return new ContextThemeProvider(context).getPickerState(themeSelection);
                }

                @Override
                public PickerState getSystemPickerState() {
                    return getPickerState(ThemeMode.SYSTEM);
                }

                @Override
                public void onAttachedToWindow() {}

                @Override
                public void onDetachedFromWindow() {}
            };
        }
        return new DefaultThemeProvider(
                createThemeListener(),
                ThemeManager.Companion.getLifecycleHost()
        );
    }

    private void applyThemeColors() {
        PickerState pickerState = themeDelegate.getSystemPickerState();

        // ColorStateList takes the first row whose states match. A checked switch matches the
        // first row and gets the checked track color; an unchecked one fails that row and matches
        // the negated state_checked row.
        ColorStateList buttonTintList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_checked},
                },
                new int[]{
                        pickerState.getTrackCheckedColor(),
                        pickerState.getTrackUncheckedColor(),
                }
        );
        // Only the track is tinted; the thumb keeps its own styling.
        setTrackTintList(buttonTintList);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        themeDelegate.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        themeDelegate.onDetachedFromWindow();
    }
}
