/*
 * An immutable value holding one non-null string. Its equality, hash and text form all come from
 * that string alone.
 */
package defpackage;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of text, already resolved from its string resource.
 */
public final class TitleItem {

    private final String title;

    public TitleItem(String title) {
        // Throws on null, so title is never null and equals and hashCode need no null checks.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TitleItem && title.equals(((TitleItem) other).title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    @Override
    public String toString() {
        return "TitleItem(title=" + title + ")";
    }
}
