/*
 * Declares two boolean queries, enabled and active, for implementers to answer.
 */
package defpackage;

public interface BooleanState {
    boolean isEnabled();
    boolean isActive();
}
