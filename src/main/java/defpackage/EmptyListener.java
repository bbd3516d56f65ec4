/*
 * Listener whose constructor ignores its owner and whose onPair and onConfig do nothing.
 */
package defpackage;

final class EmptyListener implements Listener {
    EmptyListener(ListenerOwner owner) {}

    @Override
    public final void onPair(PairHolder2 pair) {}

    @Override
    public final void onConfig(AdConfigParcel config) {}
}
