/*
 * Defines a bridge that attaches to and detaches from a ComponentActivity, reports the current
 * lifecycle event and dispatches events to registered observers. OnCreate carries the
 * saved-instance Bundle, while OnStart, OnResume, OnPause, OnStop and OnDestroy are stateless
 * singletons. Each singleton equals any instance of its own class and returns a fixed hash code,
 * so it behaves as a constant in maps and comparisons. LifecycleObserver gives no-op defaults so
 * observers override only the hooks they use.
 */
package defpackage;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;

public interface LifecycleBridge extends EventDispatcher {
    void addObserver(LifecycleObserver observer);

    void attach(ComponentActivity activity);

    LifecycleEvent currentEvent();

    void detach(ComponentActivity activity);

    ComponentActivity get();

    void setTag(String tag);

    void dispatchEvent(LifecycleEvent event);

    void removeObserver(LifecycleObserver observer);

    /**
     * Both hooks do nothing by default; onEvent still rejects a null event before any subclass
     * logic runs.
     */
    abstract class LifecycleObserver {
        public void onEvent(LifecycleEvent event) {
            Intrinsics.checkNotNullParameter(event, "event");
        }

        public void onReady() {
        }
    }

    interface LifecycleEvent {
        final class OnPause implements LifecycleEvent {
            /**
             * The private constructor leaves INSTANCE as the only OnPause that can be created.
             */
            public static final OnPause INSTANCE = new OnPause();

            private OnPause() {
            }

            @Override
            public boolean equals(Object obj) {
                // True for the same reference or any other OnPause, which keeps equality
                // consistent with the fixed hash below.
                return this == obj || (obj instanceof OnPause);
            }

            @Override
            public int hashCode() {
                // A fixed hash is valid here because every OnPause equals every other.
                return 910761324;
            }

            @Override
            public String toString() {
                return "OnPause";
            }
        }

        final class OnCreate implements LifecycleEvent {
            /**
             * Null when no saved state was passed in.
             */
            private final Bundle savedInstanceState;

            public OnCreate(Bundle savedInstanceState) {
                this.savedInstanceState = savedInstanceState;
            }

            public final Bundle getSavedInstanceState() {
                return this.savedInstanceState;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OnCreate)) {
                    return false;
                }
                OnCreate onCreate = (OnCreate) obj;
                // Intrinsics.areEqual counts two null bundles as equal and compares non-null ones
                // with their equals method.
                return Intrinsics.areEqual(this.savedInstanceState, onCreate.savedInstanceState);
            }

            @Override
            public String toString() {
                return "OnCreate(savedInstanceState=" + this.savedInstanceState + ")";
            }

            @Override
            public int hashCode() {
                Bundle bundle = this.savedInstanceState;
                // Null state hashes to 0, matching equals where two null bundles are equal.
                if (bundle == null) {
                    return 0;
                }
                return bundle.hashCode();
            }
        }

        final class OnResume implements LifecycleEvent {
            public static final OnResume INSTANCE = new OnResume();

            @Override
            public boolean equals(Object obj) {
                // Identity is tested first, then any OnResume instance also counts as equal.
                if (this != obj) {
                    return obj instanceof OnResume;
                }
                return true;
            }

            private OnResume() {
            }

            @Override
            public int hashCode() {
                return -1770274953;
            }

            @Override
            public String toString() {
                return "OnResume";
            }
        }

        final class OnStart implements LifecycleEvent {
            public static final OnStart INSTANCE = new OnStart();

            @Override
            public boolean equals(Object obj) {
                // Same equality and hashing scheme as the other stateless events: any OnStart
                // equals any other.
                if (this != obj) {
                    return obj instanceof OnStart;
                }
                return true;
            }

            private OnStart() {
            }

            @Override
            public String toString() {
                return "OnStart";
            }

            @Override
            public int hashCode() {
                return 914078680;
            }
        }

        final class OnStop implements LifecycleEvent {
            public static final OnStop INSTANCE = new OnStop();

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return obj instanceof OnStop;
                }
                return true;
            }

            private OnStop() {
            }

            @Override
            public String toString() {
                return "OnStop";
            }

            @Override
            public int hashCode() {
                return -1355986484;
            }
        }

        final class OnDestroy implements LifecycleEvent {
            public static final OnDestroy INSTANCE = new OnDestroy();

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return obj instanceof OnDestroy;
                }
                return true;
            }

            private OnDestroy() {
            }

            @Override
            public String toString() {
                return "OnDestroy";
            }

            @Override
            public int hashCode() {
                return 1415877104;
            }
        }
    }
}
