/*
 * Kotlin-style helpers that wrap a Sequence as a Java Iterable, map it lazily, and collect it into
 * a list. Each helper rejects a null receiver, and mapSequence also rejects a null transform,
 * before doing any work.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

abstract class SequenceUtils extends BaseUtils {

    /**
     * Asks the sequence for a fresh iterator on every iterator() call, so iterating twice walks
     * the sequence twice.
     */
    private static final class SequenceIterable implements Iterable, Marker5 {
        final Sequence sequence;

        SequenceIterable(Sequence sequence) {
            this.sequence = sequence;
        }

        @Override // java.lang.Iterable
        public Iterator iterator() {
            return this.sequence.iterator();
        }
    }

    public static Iterable asIterable(Sequence sequence) {
        ParameterChecks.checkNotNull(sequence, "<this>");
        return new SequenceIterable(sequence);
    }

    public static Sequence mapSequence(Sequence sequence, ValueFormatter transform) {
        ParameterChecks.checkNotNull(sequence, "<this>");
        ParameterChecks.checkNotNull(transform, "transform");
        // Nothing is transformed here; transform runs only as elements are iterated.
        return new TransformingSequence(sequence, transform);
    }

    /**
     * Zero elements give CollectionUtils.emptyList(), and one element gives listOf(obj). Two or
     * more fill an ArrayList: for a, b, c, a is read first and the do-while adds b and c. Callers
     * should not rely on the result's concrete type.
     */
    public static List toList(Sequence sequence) {
        ParameterChecks.checkNotNull(sequence, "<this>");
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return CollectionUtils.emptyList();
        }
        Object obj = it.next();
        if (!it.hasNext()) {
            return CollectionUtils.listOf(obj);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(obj);
        // A do-while is safe here because hasNext was just confirmed true.
        do {
            arrayList.add(it.next());
        } while (it.hasNext());
        return arrayList;
    }
}
