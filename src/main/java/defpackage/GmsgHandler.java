package defpackage;

import java.util.Map;

/**
 * Handles a message sent from an ad's web content, with its parameters.
 */
public interface GmsgHandler {
    /**
     * The map is raw, so each handler casts the values it reads.
     */
    void handle(Object target, Map params);
}
