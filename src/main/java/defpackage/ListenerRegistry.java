/*
 * Looks up a list of entries by string and accepts listener registrations.
 */
package defpackage;

import java.util.List;

public interface ListenerRegistry {
    List getEntries(String str);

    void register(RegistryListener listener);
}
