/*
 * Declares an abstract subtype of AbstractFieldWrapper that adds no members.
 */
package defpackage;

public abstract class BaseFieldWrapper extends AbstractFieldWrapper {
}
