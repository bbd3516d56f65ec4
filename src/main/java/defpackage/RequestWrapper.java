package defpackage;

/**
 * A request handed to the ad-info service over binder.
 */
public interface RequestWrapper {
}
