package defpackage;

/**
 * The header row at the top of a list screen. It carries no data, so any two are equal.
 */
public final class TopBarItem {

    @Override
    public boolean equals(Object other) {
        return other instanceof TopBarItem;
    }

    @Override
    public int hashCode() {
        // The hash is constant because every TopBarItem equals every other.
        return TopBarItem.class.hashCode();
    }

    @Override
    public String toString() {
        return "TopBarItem";
    }
}
