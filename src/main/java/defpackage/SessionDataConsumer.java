package defpackage;

/**
 * Stores a session, a mode and two data holders. accept casts its argument to SessionTarget and
 * delivers the stored values, so any other argument type fails with ClassCastException.
 */
public final class SessionDataConsumer implements ResultConsumer {
    public final SessionInfo session;
    public final int mode;
    public final DataHolder payload;
    public final DataHolder listener;

    public SessionDataConsumer(SessionInfo session, int mode, DataHolder payload, DataHolder listener) {
        this.session = session;
        this.mode = mode;
        this.payload = payload;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        SessionTarget target = (SessionTarget)obj;
        target.deliver(this.session, this.payload, this.listener, this.mode);
    }
}
