/*
 * Abstract random-access message list base that passes false to its superclass constructor.
 */
package defpackage;

import java.util.RandomAccess;

abstract class ImmutableArrayList extends AbstractMessageList implements RandomAccess, MessageList, IndexedList {
    protected ImmutableArrayList() {
        super(false);
    }
}
