/*
 * Singleton MessageInfoFactory for ProtoMessage subclasses. isSupported checks assignability.
 * getMessageInfo builds the info through ProtoMessage.forType, wraps any failure in a
 * RuntimeException that names the class, and rejects other classes with IllegalArgumentException.
 */
package defpackage;

class ProtoMessageInfoFactory implements MessageInfoFactory {
    /**
     * Shared instance; because the constructor is private, getInstance is the only way to get one.
     */
    private static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory();

    private ProtoMessageInfoFactory() {
    }

    public static ProtoMessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isSupported(Class message) {
        return ProtoMessage.class.isAssignableFrom(message);
    }

    @Override
    public MessageInfo getMessageInfo(Class message) {
        if (ProtoMessage.class.isAssignableFrom(message)) {
            try {
                return (MessageInfo) ProtoMessage.forType(message.asSubclass(ProtoMessage.class)).build();
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for " + message.getName(), e);
            }
        }
        throw new IllegalArgumentException("Unsupported message type: " + message.getName());
    }
}
