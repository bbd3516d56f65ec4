package defpackage;

/**
 * Builds the locator's sensor slot.
 */
public final class SensorFactory {

    /**
     * Returns a new Sensor on every call.
     */
    public Sensor create() {
        return new Sensor();
    }
}
