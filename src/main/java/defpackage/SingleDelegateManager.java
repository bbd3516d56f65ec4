package defpackage;

/**
 * The row types of a list that shows one kind of row.
 */
public final class SingleDelegateManager extends AdapterDelegatesManager {

    public SingleDelegateManager(AdapterDelegate delegate) {
        // This one delegate must answer for every row the list shows.
        addDelegate(delegate);
    }
}
