package defpackage;

/**
 * Builds the shared registry of page stacks, empty.
 */
public final class PageStackRegistryBuilder {

    public PageStackRegistry build() {
        // A fresh, empty registry per build, so stacks are shared only within one registry.
        return new PageStackRegistry();
    }
}
