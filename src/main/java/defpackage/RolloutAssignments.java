/*
 * Thread-safe holder of a capped list of rollout assignments: setAssignments replaces the whole
 * contents with at most maxAssignments entries, and reads return snapshot copies.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RolloutAssignments {
    private final List assignments;
    private final int maxAssignments;

    public RolloutAssignments(int maxAssignments) {
        this.assignments = new ArrayList();
        this.maxAssignments = maxAssignments;
    }

    /**
     * Works on a snapshot from getAssignments, so it needs no lock of its own and keeps the list
     * order.
     */
    public List getAssignmentIds() {
        List assignments = getAssignments();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < assignments.size(); i++) {
            arrayList.add(((RolloutAssignment) assignments.get(i)).getRolloutId());
        }
        return arrayList;
    }

    public synchronized List getAssignments() {
        // Copies under the lock and wraps the copy read-only, so later updates never show through
        // to callers.
        return Collections.unmodifiableList(new ArrayList(this.assignments));
    }

    public synchronized boolean setAssignments(List list) {
        this.assignments.clear();
        // Past the cap only the first maxAssignments entries are kept, e.g. a cap of 3 with 5
        // entries keeps indices 0 to 2.
        if (list.size() <= this.maxAssignments) {
            return this.assignments.addAll(list);
        }
        Logger2.getInstance().warn("Ignored 0 entries when adding rollout assignments. Maximum allowable: " + this.maxAssignments);
        return this.assignments.addAll(list.subList(0, this.maxAssignments));
    }
}
