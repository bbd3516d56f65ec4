/*
 * Static helper that combines TextStyle entries looked up by id into one style, either by
 * extending a style the caller passes or by creating a new one.
 */
package defpackage;

import java.util.Map;

abstract class ItemSelector {
    ItemSelector() {
    }

    /**
     * Chains the styles stored under the given ids onto the given style, or builds a new one
     * from them when no style is given.
     */
    public static TextStyle mergeItems(final TextStyle style, final String[] ids, final Map<String, TextStyle> styles) {
        if (style == null) {
            if (ids == null) {
                return null;
            }
            int length;
            if ((length = ids.length) == 1) {
                // With no base style and a single id, the map's own stored instance is returned
                // rather than a new TextStyle, so later changes to the result change that map
                // entry.
                return styles.get(ids[0]);
            }
            // An empty id array matches neither branch, falls through and returns the null style.
            if (length > 1) {
                final TextStyle merged = new TextStyle();
                for (int i = 0; i < length; ++i) {
                    merged.inherit(styles.get(ids[i]));
                }
                return merged;
            }
        }
        else {
            if (ids != null && ids.length == 1) {
                style.inherit(styles.get(ids[0]));
                return style;
            }
            if (ids != null) {
                final int length2 = ids.length;
                if (length2 > 1) {
                    for (int j = 0; j < length2; ++j) {
                        style.inherit(styles.get(ids[j]));
                    }
                }
            }
        }
        return style;
    }
}
