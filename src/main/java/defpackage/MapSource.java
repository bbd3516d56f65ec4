package defpackage;

/**
 * Makes maps.
 */
abstract class MapSource {
}
