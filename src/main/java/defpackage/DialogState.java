package defpackage;

/**
 * One action of the bookmark row menu: the bookmark it acts on and what it does.
 */
public interface DialogState {

    String key();

    Action action();

    /**
     * Every menu action is one of these four.
     */
    enum Action {
        OPEN,
        RENAME,
        EDIT_URL,
        DELETE
    }
}
