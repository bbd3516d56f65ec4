package defpackage;

/**
 * Builds the locator's response slot.
 */
public final class ResponseFactory {

    /**
     * Each call makes a new Response; no instance is shared.
     */
    public Response create() {
        return new Response();
    }
}
