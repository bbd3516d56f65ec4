/*
 * Forwards each accepted value to the base callback as its result via setResult.
 */
package defpackage;

final class CallbackAdapter extends AbstractCallback implements CallbackInterface {
    CallbackAdapter(CallbackOwner owner) {
    }

    @Override
    public final void accept(Object obj) {
        super.setResult(obj);
    }
}
