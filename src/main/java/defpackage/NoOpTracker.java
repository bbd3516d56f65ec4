/*
 * Implements Tracker and adds no members of its own.
 */
package defpackage;

public final class NoOpTracker implements Tracker {
}
