/*
 * Consumer that treats each accepted object as a NameValueSink and puts the stored name and value
 * into it.
 */
package defpackage;

import java.util.function.Consumer;

public final class NameValueConsumer
implements Consumer {
    public final String name;
    public final String value;

    public NameValueConsumer(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final void accept(Object object) {
        ((NameValueSink)object).put(this.name, this.value);
    }
}
