/*
 * Collects the inputs for a BuiltComponent through chained setters, each storing a reference and
 * returning this. Nothing is validated: unset fields stay null, and a second call to the same
 * setter replaces the earlier value. build hands the builder itself, along with null, to the
 * BuiltComponent constructor. The static access methods let other code in the package read each
 * private field.
 */
package defpackage;

import android.content.Context;
import android.os.Bundle;

public final class ComponentBuilder {
    private BuilderOptions options;
    private Context context;
    private Bundle extras;
    private BuilderCallbacks callbacks;
    private BuilderListener listener;
    private AdResponse adConfig;

    public ComponentBuilder() {
    }

    /**
     * Each accessor takes the builder explicitly and returns whatever was last set, or null if
     * that setter was never called.
     */
    static BuilderOptions access$getOptions$p(final ComponentBuilder builder) {
        return builder.options;
    }

    static Context access$getContext$p(final ComponentBuilder builder) {
        return builder.context;
    }

    static Bundle access$getExtras$p(final ComponentBuilder builder) {
        return builder.extras;
    }

    static BuilderCallbacks access$getCallbacks$p(final ComponentBuilder builder) {
        return builder.callbacks;
    }

    static BuilderListener access$getListener$p(final ComponentBuilder builder) {
        return builder.listener;
    }

    static AdResponse access$getAdConfig$p(final ComponentBuilder builder) {
        return builder.adConfig;
    }

    public final ComponentBuilder setOptions(final BuilderOptions options) {
        this.options = options;
        return this;
    }

    public final ComponentBuilder setContext(final Context context) {
        this.context = context;
        return this;
    }

    public final ComponentBuilder setExtras(final Bundle extras) {
        this.extras = extras;
        return this;
    }

    public final ComponentBuilder setCallbacks(final BuilderCallbacks callbacks) {
        this.callbacks = callbacks;
        return this;
    }

    public final ComponentBuilder setListener(final BuilderListener listener) {
        this.listener = listener;
        return this;
    }

    public final ComponentBuilder setAdConfig(final AdResponse adConfig) {
        this.adConfig = adConfig;
        return this;
    }

    public final BuiltComponent build() {
        return new BuiltComponent(this, null);
    }
}
