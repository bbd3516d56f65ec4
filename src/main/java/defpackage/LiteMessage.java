package defpackage;

/**
 * Base of the messages: answers the calls its runtime makes on it.
 */
public abstract class LiteMessage {

    /**
     * The calls the runtime makes on a message.
     */
    public enum MethodKind {
        NEW_MUTABLE_INSTANCE
    }

    /**
     * NEW_MUTABLE_INSTANCE is the only kind, so every subclass must answer it.
     */
    protected abstract Object invokeMethod(MethodKind kind);
}
