/*
 * Interface exposing four separate boolean state queries for implementers to answer.
 */
package defpackage;

public interface CapabilityProbe {
    boolean isEnabled();

    boolean isAvailable();

    boolean isSupported();

    boolean isReady();
}
