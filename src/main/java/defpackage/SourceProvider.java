/*
 * Exposes the source held by a RequestMessage, asking for it again on every call; get returns the
 * same as provide, typed as Object.
 */
package defpackage;

public final class SourceProvider implements Provider3 {
    private final RequestMessage source;

    public SourceProvider(RequestMessage requestMessage) {
        this.source = requestMessage;
    }

    public final SourceInfo provide() {
        return this.source.provideSource();
    }

    @Override
    public final Object get() {
        return this.source.provideSource();
    }
}
