package defpackage;

/**
 * Builds the locator's controller slot.
 */
public final class ControllerFactory {

    public Controller create() {
        // Each call builds a new Controller; nothing is cached between calls.
        return new Controller();
    }
}
