/*
 * A BaseListener subclass that adds nothing; its constructor ignores the ListenerHost passed in.
 */
package defpackage;

final class ListenerStub extends BaseListener {
    ListenerStub(ListenerHost host) {
        super();
    }
}
