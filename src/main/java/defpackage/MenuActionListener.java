package defpackage;

/**
 * A menu row's presenter: the action it shows, and running it.
 */
public interface MenuActionListener {

    void show();

    /**
     * The state comes from the dialog the row belongs to.
     */
    void setState(DialogState state);
}
