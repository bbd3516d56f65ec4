/*
 * Loads a drawable resource, first through ResourceHelper with a theme-wrapped context, then
 * through ResourcesCompat as a fallback. Both public methods go through loadDrawable. The first
 * uses one context for both roles; the second reads resources from a separate target context and
 * passes no theme.
 */
package defpackage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;

public abstract class DrawableLoader {
    /**
     * Shared by all callers. Once a NoClassDefFoundError clears it, it stays false for the
     * process, and later loads go straight to ResourcesCompat.
     */
    private static volatile boolean vectorEnabled = true;

    public static Drawable getDrawable(Context context, int resId, Resources.Theme theme) {
        return loadDrawable(context, context, resId, theme);
    }

    public static Drawable getDrawableForContext(Context context, Context targetContext, int resId) {
        return loadDrawable(context, targetContext, resId, null);
    }

    private static Drawable loadDrawable(Context context, Context targetContext, int resId, Resources.Theme theme) {
        Drawable loadFromResources;
        try {
            if (vectorEnabled) {
                return loadVectorDrawable(targetContext, resId, theme);
            }
        } catch (NoClassDefFoundError ignored) {
            vectorEnabled = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(targetContext.getPackageName())) {
                throw e;
            }
            return ContextColors.getDrawable(targetContext, resId);
        } catch (Resources.NotFoundException ignored) {
        }
        // With no theme supplied, the target context's own theme is used for the ResourcesCompat
        // lookup.
        if (theme == null) {
            theme = targetContext.getTheme();
        }
        loadFromResources = loadFromResources(targetContext, resId, theme);
        return loadFromResources;
    }

    private static Drawable loadFromResources(Context context, int resId, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }

    private static Drawable loadVectorDrawable(Context context, int resId, Resources.Theme theme) {
        // Only on API 21 and above is the context wrapped with the given theme and that theme's
        // configuration; otherwise the context is used unchanged.
        if (theme != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 21) {
                ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
                wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
                context = wrapper;
            }
        }
        return ResourceHelper.getDrawable(context, resId);
    }
}
