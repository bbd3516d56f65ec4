package defpackage;

import java.util.Map;

/**
 * A multimap under its shrunk name: a() is its backing map of keys to value collections.
 */
public interface bM {

    Map a();
}
