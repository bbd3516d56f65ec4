package defpackage;

/**
 * A unique value known by its name.
 */
public final class NamedSymbol {
    /**
     * equals is not overridden, so two symbols with the same name stay distinct.
     */
    private final String name;

    public NamedSymbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
