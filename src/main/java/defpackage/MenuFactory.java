package defpackage;

/**
 * Builds the locator's menu slot.
 */
public final class MenuFactory {

    public Menu create() {
        // A new menu slot per call; nothing is cached.
        return new Menu();
    }
}
