package defpackage;

/**
 * What a selection store holds: the id of the selected item.
 */
public interface Selection {

    /**
     * StateStore compares selections by identity, not by this id.
     */
    String getId();
}
