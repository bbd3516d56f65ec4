/*
 * Final class with no fields or methods; its instances hold no state.
 */
package defpackage;

public final class EmptyConfig {
}
