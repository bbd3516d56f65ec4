package defpackage;

/**
 * A state that tells its listeners when it changes.
 */
public interface Observable {
    State getState();

    void setState(State state);

    void addListener(Listener listener);

    void removeListener(Listener listener);

    interface Listener {
        /**
         * Carries no value; listeners read getState again when told.
         */
        void onChanged();
    }
}
