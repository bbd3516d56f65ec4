/*
 * Orders OverrideKey objects by their key strings through StringUtils.compare; any other type
 * throws ClassCastException.
 */
package defpackage;

import java.util.Comparator;

public final class ItemComparator
implements Comparator {
    public final int compare(Object a, Object b) {
        return StringUtils.compare(((OverrideKey)a).getKey(), ((OverrideKey)b).getKey());
    }
}
