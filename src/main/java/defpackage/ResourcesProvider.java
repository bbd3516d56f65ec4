package defpackage;

/**
 * The locator's resources provider slot. Nothing in the app reads it yet.
 */
public final class ResourcesProvider {

    ResourcesProvider() {
    }
}
