package defpackage;

/**
 * A node of a PriorityHeap under its shrunk name: the heap that holds it (j, set by o; null once
 * removed) and its index there (n, set by k).
 */
public interface te0 {

    PriorityHeap j();

    void o(PriorityHeap heap);

    int n();

    void k(int index);
}
