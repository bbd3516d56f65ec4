package defpackage;

import java.util.function.Consumer;

public final class MalformedJsonConsumer
implements Consumer {
    public final String errorType;

    // The argument is ignored; the reported type is always MalformedJson.
    public MalformedJsonConsumer(String type) {
        this.errorType = "MalformedJson";
    }

    @Override
    public final void accept(Object object) {
        ((ErrorReporter)object).reportError(this.errorType);
    }
}
