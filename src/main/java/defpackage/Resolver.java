package defpackage;

/**
 * The locator's resolver slot: finds the style sheet a site gets on top of its own, which the web
 * view reaches as factoryAccess. No site has one yet.
 */
public final class Resolver {

    Resolver() {
    }

    /** The CSS for the page at url, or null when its site has none. */
    public String resolve(String url) {
        // Always null, so no site gets an extra style sheet.
        return null;
    }
}
