package defpackage;

/**
 * The locator's menu slot. Nothing in the app reads it yet.
 */
public final class Menu {

    Menu() {
    }
}
