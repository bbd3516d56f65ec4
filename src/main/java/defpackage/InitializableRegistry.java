/*
 * Describes a collection of initializables that can be added, removed, listed and queried by
 * string, with change listeners; addListener returns an InitializableRegistry, which allows
 * chained calls.
 */
package defpackage;

import java.util.List;

import kotlin.enums.EnumEntries;

public interface InitializableRegistry {

    enum InitState {
            IDLE,
            INITIALIZING,
            INITIALIZED;

            private static final EnumEntries<InitState> ENTRIES = EnumEntries2.of(values());

            /**
             * Only INITIALIZED counts; INITIALIZING still returns false.
             */
            public final boolean isInitialized() {
                return this == INITIALIZED;
            }
    }

    interface Callback {
        void onChanged();
    }

    boolean addAll(List initializables);

    InitializableRegistry addListener(Callback callback);

    boolean removeAll(List initializables);

    List getItems();

    boolean contains(String str);

    boolean isEmpty();
}
