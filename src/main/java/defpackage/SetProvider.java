/*
 * Interface for a source that provides a Set through getEntries.
 */
package defpackage;

import java.util.Set;

public interface SetProvider {
    Set getEntries();
}
