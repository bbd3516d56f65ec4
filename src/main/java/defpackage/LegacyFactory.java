package defpackage;

/**
 * The feature event listener for platforms at API 23 or below, where no event is logged.
 */
public final class LegacyFactory implements FeatureEventListener {
}
