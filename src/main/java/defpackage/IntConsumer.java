/*
 * Hands one fixed int to each IntListener it is given. Any other argument type raises
 * ClassCastException.
 */
package defpackage;

import java.util.function.Consumer;

public final class IntConsumer implements Consumer {
    public final int value;

    public IntConsumer(int i) {
        this.value = i;
    }

    @Override
    public final void accept(Object obj) {
        ((IntListener) obj).handle(this.value);
    }
}
