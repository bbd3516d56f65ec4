/*
 * Interface mapping a message class to its schema info.
 */
package defpackage;

interface MessageInfoFactory {
    public MessageSchemaInfo messageInfoFor(Class messageType);
}
