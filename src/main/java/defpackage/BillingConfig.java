/*
 * Declares an empty abstract class with no fields or methods.
 */
package defpackage;

public abstract class BillingConfig {
}
