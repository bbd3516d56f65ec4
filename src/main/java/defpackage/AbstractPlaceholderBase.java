/*
 * Empty package-private abstract class with no declared fields or methods.
 */
package defpackage;

abstract class AbstractPlaceholderBase {
}
