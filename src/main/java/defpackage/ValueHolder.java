/*
 * Wraps a single object reference in a final field.
 */
package defpackage;

final class ValueHolder {
    final Object value;

    ValueHolder(Object obj) {
        this.value = obj;
    }
}
