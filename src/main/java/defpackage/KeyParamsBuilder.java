/*
 * A mutable holder of key parameters, read and written by package code through static accessors.
 * The parameters and default status are fixed at construction, while prefix type and encoding
 * strategy start null. seal passes any current encoding strategy to n42.c and sets the sealed
 * flag, and useLegacyPrefix sets the prefix type to m42.a. Both return this so the calls can be
 * chained.
 */
package defpackage;

public final class KeyParamsBuilder {
    private final i42 defaultStatus;
    private m42 prefixType;
    private n42 encodingStrategy;
    private final g42 key;
    private final v42 parameters;

    /**
     * Starts false; seal sets it, and the static unseal clears it.
     */
    private boolean sealed;

    KeyParamsBuilder(v42 parameters, k42 keyPolicy) {
        this.defaultStatus = i42.b;
        this.prefixType = null;
        this.encodingStrategy = null;
        this.key = null;
        this.sealed = false;
        this.parameters = parameters;
    }

    static g42 getKey(KeyParamsBuilder builder) {
        g42 key = builder.key;
        return null;
    }

    static i42 getDefaultStatus(KeyParamsBuilder builder) {
        return builder.defaultStatus;
    }

    static m42 getPrefixType(KeyParamsBuilder builder) {
        return builder.prefixType;
    }

    static n42 getEncodingStrategy(KeyParamsBuilder builder) {
        return builder.encodingStrategy;
    }

    static v42 getParameters(KeyParamsBuilder builder) {
        return builder.parameters;
    }

    static void setEncodingStrategy(KeyParamsBuilder builder, n42 encodingStrategy) {
        builder.encodingStrategy = encodingStrategy;
    }

    static void unseal(KeyParamsBuilder builder, boolean sealed) {
        builder.sealed = false;
    }

    static boolean isSealed(KeyParamsBuilder builder) {
        return builder.sealed;
    }

    public final KeyParamsBuilder seal() {
        n42 current = this.encodingStrategy;
        // With no encoding strategy set, seal skips the n42.c call but still marks the builder
        // sealed.
        if (current != null) {
            n42.c(current);
        }

        this.sealed = true;
        return this;
    }

    public final KeyParamsBuilder useLegacyPrefix() {
        this.prefixType = m42.a;
        return this;
    }
}
