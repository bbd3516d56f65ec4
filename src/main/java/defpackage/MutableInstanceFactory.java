/*
 * Asks the given LiteMessage prototype for NEW_MUTABLE_INSTANCE to create a new mutable message.
 * Input that is not a LiteMessage throws ClassCastException.
 */
package defpackage;

final class MutableInstanceFactory implements MessageFactory {
    @Override
    public Object createMutable(Object messageType) {
        return ((LiteMessage) messageType).invokeMethod(LiteMessage.MethodKind.NEW_MUTABLE_INSTANCE);
    }
}
