package defpackage;

/**
 * Listener for session add, remove, change and event codes, with a name, a callback setter and a
 * description built from a request.
 */
public interface SessionEventListener {
    void onSessionEvent(SessionInfo session, int code);

    void onSessionAdded(SessionInfo session);

    void onSessionRemoved(SessionInfo session);

    String getName();

    String describe(RequestContext request, EventDetails details);

    void onSessionChanged(SessionInfo session);

    void setCallback(SessionCallback callback);
}
