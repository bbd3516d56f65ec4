package defpackage;

/**
 * The locator's sensor slot. Nothing in the app reads it yet.
 */
public final class Sensor {

    /**
     * Package-private; SensorFactory builds it.
     */
    Sensor() {
    }
}
