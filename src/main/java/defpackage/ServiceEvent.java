package defpackage;

/**
 * An event a service reports.
 */
public interface ServiceEvent {
}
