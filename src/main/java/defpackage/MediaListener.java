package defpackage;

/**
 * Marker interface that extends ListenerBase without adding any methods.
 */
public interface MediaListener extends ListenerBase {
}
