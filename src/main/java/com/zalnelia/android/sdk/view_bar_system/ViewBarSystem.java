/*
 * Holds one process-wide instance carrying the application context and two managers.
 * BarSystemCompanion.initialize must run first: it stores a new instance, and any later call is
 * ignored, even one with another context. getContext and the two require methods read that
 * instance and throw when initialize has not run. Each manager comes from its factory through a
 * LazyValue, and the primary factory receives the companion as its ContextProvider so it can reach
 * the stored context.
 */
package com.zalnelia.android.sdk.view_bar_system;

import android.content.Context;

import defpackage.ContextProvider;
import defpackage.DefaultConstructorMarker;
import defpackage.LazyFactory2;
import defpackage.LazyValue;
import defpackage.PrimaryManager;
import defpackage.PrimaryManagerFactory;
import defpackage.SecondaryManager;
import defpackage.SecondaryManagerFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBarSystem {

    private static ViewBarSystem instance;

    public static final BarSystemCompanion Companion = new BarSystemCompanion(null);
    private final Context appContext;
    private final LazyValue lazyPrimary;
    private final LazyValue lazySecondary;

    public static final class BarSystemCompanion implements ContextProvider {
        private BarSystemCompanion() {
        }

        public final void initialize(Context context) {
            if (getInstance() != null) {
                return;
            }
            // Only the application context is stored, so the instance does not keep the passed
            // Context, such as an activity.
            setInstance(new ViewBarSystem(context.getApplicationContext(), null));
        }

        @Override
        public Context getContext() {
            ViewBarSystem instance = getInstance();
            // Throws when initialize has not run yet.
            Intrinsics.checkNotNull(instance);
            return contextOf(instance);
        }

        public final PrimaryManager requirePrimary() {
            ViewBarSystem instance = getInstance();
            Intrinsics.checkNotNull(instance);
            return primaryOf(instance);
        }

        public final SecondaryManager requireSecondary() {
            ViewBarSystem instance = getInstance();
            Intrinsics.checkNotNull(instance);
            return secondaryOf(instance);
        }

        public BarSystemCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private static final PrimaryManager createPrimary() {
        // Passes the companion itself, so this factory reaches the context through getContext and
        // depends on initialize having run.
        return new PrimaryManagerFactory(Companion).create();
    }

    private static final SecondaryManager createSecondary() {
        return new SecondaryManagerFactory().create();
    }

    private ViewBarSystem(Context context) {
        this.appContext = context;
        // The factory calls sit inside lambdas handed to LazyFactory2.lazy; getPrimary and
        // getSecondary read the results back through getValue.
        this.lazyPrimary = LazyFactory2.lazy(() -> {
            return createPrimary();
        });
        this.lazySecondary = LazyFactory2.lazy(() -> {
            return createSecondary();
        });
    }

    public ViewBarSystem(Context context, DefaultConstructorMarker defaultConstructorMarker) {
        this(context);
    }

    private final PrimaryManager getPrimary() {
        return (PrimaryManager) this.lazyPrimary.getValue();
    }

    private final SecondaryManager getSecondary() {
        return (SecondaryManager) this.lazySecondary.getValue();
    }

    /**
     * These static accessors give the companion access to the private getters and the context
     * field.
     */
    public static final PrimaryManager primaryOf(ViewBarSystem system) {
        return system.getPrimary();
    }

    public static final SecondaryManager secondaryOf(ViewBarSystem system) {
        return system.getSecondary();
    }

    public static final Context contextOf(ViewBarSystem system) {
        return system.appContext;
    }

    public static final ViewBarSystem getInstance() {
        return instance;
    }

    public static final void setInstance(ViewBarSystem viewBarSystem) {
        instance = viewBarSystem;
    }
}
