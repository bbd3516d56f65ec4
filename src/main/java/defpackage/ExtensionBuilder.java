/*
 * Builder that starts from ExtensionMessage's default instance and appends built items to it.
 * addItem calls copyOnWrite before it changes the builder's instance, and it returns the builder
 * so calls can be chained.
 */
package defpackage;

public final class ExtensionBuilder extends LiteBuilder implements LiteMessageView {
    ExtensionBuilder(ExtensionMessageAccess access) {
        super(ExtensionMessage.DEFAULT_INSTANCE);
    }

    public final ExtensionBuilder addItem(ItemBuilder itemBuilder) {
        copyOnWrite();
        ExtensionMessage.access$100((ExtensionMessage) this.instance, (ExtensionItem) itemBuilder.build());
        return this;
    }
}
