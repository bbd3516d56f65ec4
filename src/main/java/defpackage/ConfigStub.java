/*
 * Holds no state; the constructor accepts a ConfigSource and ignores it.
 */
package defpackage;

final class ConfigStub {
    ConfigStub(ConfigSource source) {
        super();
    }
}
