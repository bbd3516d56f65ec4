/*
 * Orders OverrideStore.OverrideItem values by key using StringUtils.compare; any other element
 * type fails the cast.
 */
package defpackage;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        return StringUtils.compare(((OverrideStore.OverrideItem) lhs).getKey(), ((OverrideStore.OverrideItem) rhs).getKey());
    }
}
