/*
 * Immutable value that pairs a matched string with its index range; equality, hashing and text
 * form all derive from both fields.
 */
package defpackage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class MatchGroup {
    private final String value;
    private final IntRange range;

    public MatchGroup(String value, IntRange range) {
        // Both fields are rejected when null at construction, so equals and hashCode can use them
        // without null checks.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        Intrinsics.checkNotNullParameter(range, "range");
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MatchGroup)) return false;
        MatchGroup otherGroup = (MatchGroup) other;
        if (!Intrinsics.areEqual(this.value, otherGroup.value)) return false;
        if (!Intrinsics.areEqual(this.range, otherGroup.range)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.value.hashCode();
        // Combines the two field hashes with the usual multiplier of 31, matching equals, which
        // compares both fields.
        result = result * 31 + this.range.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
