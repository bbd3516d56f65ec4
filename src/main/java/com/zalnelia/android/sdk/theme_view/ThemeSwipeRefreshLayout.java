/*
 * Colors a swipe-to-refresh spinner from the theme's system picker state and recolors it each time
 * the theme listener fires. A ThemeProvider delegate supplies the colors. In the layout editor it
 * reads them from the Context; otherwise it is a DefaultThemeProvider given a listener that calls
 * applyThemeColors and the lifecycle host from ThemeManager. Window attach and detach events are
 * forwarded to the delegate.
 */
package com.zalnelia.android.sdk.theme_view;

import android.content.Context;
import android.util.AttributeSet;

import defpackage.ContextThemeProvider;
import defpackage.DefaultThemeProvider;
import defpackage.PickerState;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import defpackage.ThemeChangeListener;
import defpackage.ThemeMode;
import defpackage.ThemeProvider;

public final class ThemeSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Built by a field initializer, which runs after the SwipeRefreshLayout constructor and before
     * the constructor body. Outside edit mode ThemeManager must already be initialized, or this
     * throws IllegalStateException.
     */
    private final ThemeProvider themeDelegate = createThemeDelegate();

    public ThemeSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No listener exists in edit mode, so the colors are applied once here. Outside edit mode
        // they are set only when the listener fires.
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
                    Context context = ThemeSwipeRefreshLayout.this.getContext();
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
        // A one-element array gives the spinner a single color instead of a cycle of several.
        setColorSchemeColors(new int[]{
                pickerState.getColorSchemeColor(),
        });
        setProgressBackgroundColorSchemeColor(
                pickerState.getCardColor()
        );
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
