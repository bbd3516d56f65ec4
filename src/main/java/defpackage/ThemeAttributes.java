/*
 * Static helpers that read styled attribute values from a TypedArray or TintTypedArray, resolving
 * resource ids through the context where possible. Colour state lists and drawables prefer
 * ResourceHelper on the attribute's resource id, and fall back to the array's own value when there
 * is no id or the helper returns null. Dimensions given as theme attribute references are looked
 * up in the context's theme. Two checks compare the system font scale with fixed thresholds.
 */
package defpackage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

public abstract class ThemeAttributes
{
    public static ColorStateList getColorStateList(Context paramContext, TypedArray paramTypedArray, int paramInt)
    {
        if (paramTypedArray.hasValue(paramInt))
        {
            int i = paramTypedArray.getResourceId(paramInt, 0);
            // getResourceId returns the default 0 when the attribute is not a resource reference,
            // so the array's own reading below is used instead.
            if (i != 0)
            {
                ColorStateList localColorStateList = ResourceHelper.getColorStateList(paramContext, i);
                if (localColorStateList != null)
                    return localColorStateList;
            }
        }
        return paramTypedArray.getColorStateList(paramInt);
    }

    public static ColorStateList getColorStateListCompat(Context paramContext, TintTypedArray paramTintTypedArray, int paramInt)
    {
        if (paramTintTypedArray.hasValue(paramInt))
        {
            int i = paramTintTypedArray.getResourceId(paramInt, 0);
            if (i != 0)
            {
                ColorStateList localColorStateList = ResourceHelper.getColorStateList(paramContext, i);
                if (localColorStateList != null)
                    return localColorStateList;
            }
        }
        return paramTintTypedArray.getColorStateList(paramInt);
    }

    public static int getDimensionPixelSize(Context paramContext, TypedArray paramTypedArray, int paramInt1, int paramInt2)
    {
        TypedValue localTypedValue = new TypedValue();
        // TYPE_ATTRIBUTE means the value points at a theme attribute. Its data field holds that
        // attribute's id, which is resolved against the context theme with the same default.
        if ((paramTypedArray.getValue(paramInt1, localTypedValue)) && (localTypedValue.type == TypedValue.TYPE_ATTRIBUTE))
        {
            TypedArray localTypedArray = paramContext.getTheme().obtainStyledAttributes(new int[] { localTypedValue.data });
            int i = localTypedArray.getDimensionPixelSize(0, paramInt2);
            // The temporary array is recycled before returning, as TypedArray instances are
            // pooled.
            localTypedArray.recycle();
            return i;
        }
        return paramTypedArray.getDimensionPixelSize(paramInt1, paramInt2);
    }

    public static Drawable getDrawable(Context paramContext, TypedArray paramTypedArray, int paramInt)
    {
        if (paramTypedArray.hasValue(paramInt))
        {
            int i = paramTypedArray.getResourceId(paramInt, 0);
            if (i != 0)
            {
                Drawable localDrawable = ResourceHelper.getDrawable(paramContext, i);
                if (localDrawable != null)
                    return localDrawable;
            }
        }
        return paramTypedArray.getDrawable(paramInt);
    }

    public static FontFamilyHolder getFontFamily(Context paramContext, TypedArray paramTypedArray, int paramInt)
    {
        FontFamilyHolder localFontFamilyHolder = null;
        if (paramTypedArray.hasValue(paramInt))
        {
            int i = paramTypedArray.getResourceId(paramInt, 0);
            // Returns null when the attribute is missing or is not a resource reference.
            if (i != 0)
                localFontFamilyHolder = new FontFamilyHolder(paramContext, i);
        }
        return localFontFamilyHolder;
    }

    static int getResourceIdOrDefault(TypedArray paramTypedArray, int paramInt1, int paramInt2)
    {
        // Returns the index argument itself when that attribute has a value, not the resource id
        // it holds; otherwise it returns the fallback.
        if (paramTypedArray.hasValue(paramInt1))
            return paramInt1;
        return paramInt2;
    }

    public static boolean isExtraLargeFontScale(Context paramContext)
    {
        // The thresholds are inclusive: a font scale of exactly 2.0 counts as extra large and
        // exactly 1.3 as large, so every extra-large scale is also large.
        return paramContext.getResources().getConfiguration().fontScale >= 2.0F;
    }

    public static boolean isLargeFontScale(Context paramContext)
    {
        return paramContext.getResources().getConfiguration().fontScale >= 1.3F;
    }
}
