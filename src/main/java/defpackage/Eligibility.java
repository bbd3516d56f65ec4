/*
 * Single-method contract reporting whether something is currently available.
 */
package defpackage;

public interface Eligibility {
    
    boolean isAvailable();
}
