/*
 * Array-backed binary min-heap of te0 nodes, ordered by their compareTo. Whenever a node is placed
 * or moved, its new index is passed to k. add passes this heap to o and removeAt passes null, so
 * remove can use the node's n() to take it out from the middle. The size lives in a volatile field
 * changed through an AtomicIntegerFieldUpdater, so size and isEmpty need no lock. peek, remove and
 * poll synchronize on the heap, while add, removeAt and peekNode take no lock themselves.
 */
package defpackage;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public class PriorityHeap {
    /**
     * The updater finds the field by the exact name "_size$volatile"; renaming that field makes
     * class initialization fail.
     */
    private static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    private te0[] heap;

    private static final AtomicIntegerFieldUpdater sizeUpdater() {
        return sizeUpdater;
    }

    /**
     * The first call allocates 4 slots, and after that capacity doubles only when size has reached
     * the length (4, then 8, then 16), so slot size always exists after this returns.
     */
    private final te0[] ensureCapacity() {
        te0[] grown;
        te0[] current = this.heap;
        if (current == null) {
            this.heap = current = new te0[4];
            return current;
        }
        if (this.size() < current.length) return current;
        Object[] objectArray = Arrays.copyOf(current, this.size() * 2);
        Intrinsics.checkNotNullExpressionValue(objectArray, "copyOf(...)");
        this.heap = grown = (te0[])objectArray;
        return grown;
    }

    private final void setSize(int value) {
        PriorityHeap.sizeUpdater().set(this, value);
    }

    /**
     * Node i's children sit at 2i+1 and 2i+2; for index 1, left is 3 and right is 4. The loop ends
     * when there is no left child.
     */
    private final void siftDown(int index) {
        while (true) {
            int child = index * 2;
            int left = child + 1;
            if (left >= this.size()) {
                return;
            }
            te0[] heapNodeArray = this.heap;
            Intrinsics.checkNotNull(heapNodeArray);
            child += 2;
            // take the smaller child, the left one on ties
            if (child < this.size()) {
                te0 rightNode = heapNodeArray[child];
                Intrinsics.checkNotNull(rightNode);
                Comparable rightComparable = (Comparable)rightNode;
                te0 leftNode = heapNodeArray[left];
                Intrinsics.checkNotNull(leftNode);
                if (rightComparable.compareTo(leftNode) >= 0) {
                    child = left;
                }
            } else {
                child = left;
            }
            te0 node = heapNodeArray[index];
            Intrinsics.checkNotNull(node);
            Comparable comparable = (Comparable)node;
            te0 childNode = heapNodeArray[child];
            Intrinsics.checkNotNull(childNode);
            // The node stops once it is no larger than its smaller child, so equal keys are never
            // swapped.
            if (comparable.compareTo(childNode) <= 0) return;
            this.swap(index, child);
            index = child;
        }
    }

    private final void siftUp(int index) {
        while (index > 0) {
            te0[] heapNodeArray = this.heap;
            Intrinsics.checkNotNull(heapNodeArray);
            // The parent of index i is (i-1)/2, so both 5 and 6 map to 2.
            int parent = (index - 1) / 2;
            te0 parentNode = heapNodeArray[parent];
            Intrinsics.checkNotNull(parentNode);
            Comparable comparable = (Comparable)parentNode;
            te0 heapNode = heapNodeArray[index];
            Intrinsics.checkNotNull(heapNode);
            if (comparable.compareTo(heapNode) <= 0) return;
            this.swap(index, parent);
            index = parent;
        }
    }

    private final void swap(int i, int j) {
        te0[] heapNodeArray = this.heap;
        Intrinsics.checkNotNull(heapNodeArray);
        te0 nodeAtJ = heapNodeArray[j];
        Intrinsics.checkNotNull(nodeAtJ);
        te0 nodeAtI = heapNodeArray[i];
        Intrinsics.checkNotNull(nodeAtI);
        heapNodeArray[i] = nodeAtJ;
        heapNodeArray[j] = nodeAtI;
        // Both nodes get their new indexes right after the array swap, keeping the node-side index
        // in step with the array for later use by remove.
        nodeAtJ.k(i);
        nodeAtI.k(j);
    }

    /**
     * The new node takes slot old-size, and size is raised before the sift, so the heap never
     * reports fewer nodes than it holds.
     */
    public final void add(te0 node) {
        int index;
        node.o(this);
        te0[] heapNodeArray = this.ensureCapacity();
        this.setSize((index = this.size()) + 1);
        heapNodeArray[index] = node;
        node.k(index);
        this.siftUp(index);
    }

    public final te0 peekNode() {
        te0[] heapNodeArray = this.heap;
        // Returns null before the first add; after the last removal, slot 0 is also null because
        // removeAt clears each freed slot.
        te0 heapNode = heapNodeArray == null ? null : heapNodeArray[0];
        return heapNode;
    }

    public final int size() {
        return PriorityHeap.sizeUpdater().get(this);
    }

    public final boolean isEmpty() {
        int n = this.size();
        boolean empty = n == 0;
        return empty;
    }

    public final te0 peek() {
        te0 heapNode;
        synchronized (this) {
            heapNode = this.peekNode();
        }
        return heapNode;
    }

    public final boolean remove(te0 node) {
        boolean removed;
        synchronized (this) {
            // A node whose j() is null is not removed, and the method returns false. Otherwise n()
            // is used as the node's index in this heap.
            if (node.j() == null) {
                removed = false;
            } else {
                this.removeAt(node.n());
                removed = true;
            }
        }
        return removed;
    }

    /**
     * Size is lowered first, so size() becomes the index of the last node. That last node is
     * swapped into the gap and then moved up or down to restore order. For example, with 5 nodes,
     * removeAt(1) sets size to 4, swaps slots 1 and 4, and the removed node ends up in slot 4,
     * where it is detached and cleared.
     */
    public final te0 removeAt(int index) {
        te0[] heapNodeArray = this.heap;
        Intrinsics.checkNotNull(heapNodeArray);
        this.setSize(this.size() - 1);
        // When the last slot itself is removed, no swap or re-sift is needed, because the node is
        // already at index size.
        if (index < this.size()) {
            this.swap(index, this.size());
            int parent = (index - 1) / 2;
            if (index > 0) {
                te0 heapNode = heapNodeArray[index];
                Intrinsics.checkNotNull(heapNode);
                Comparable comparable = (Comparable)heapNode;
                te0 parentNode = heapNodeArray[parent];
                Intrinsics.checkNotNull(parentNode);
                // A replacement smaller than its parent can only move upward, because its whole
                // subtree was already no smaller than the old parent.
                if (comparable.compareTo(parentNode) < 0) {
                    this.swap(index, parent);
                    this.siftUp(parent);
                } else {
                    this.siftDown(index);
                }
            } else {
                this.siftDown(index);
            }
        }
        te0 node = heapNodeArray[this.size()];
        Intrinsics.checkNotNull(node);
        node.o(null);
        node.k(-1);
        // Clearing the freed slot drops the heap's reference to the removed node and keeps
        // peekNode returning null once the heap is empty.
        heapNodeArray[this.size()] = null;
        return node;
    }

    public final te0 poll() {
        te0 node;
        synchronized (this) {
            // Returns null on an empty heap instead of throwing.
            node = this.size() > 0 ? this.removeAt(0) : null;
        }
        return node;
    }

}
