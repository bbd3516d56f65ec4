package defpackage;

/**
 * Callback adapter for handling Void type listener responses
 */
final class VoidCallbackAdapter implements ResultListener2 {
    // Task that receives the outcome
    final BooleanResultTask owner;

    /**
     * Constructs adapter with reference to the task that receives the outcome
     * @param outerClass task that receives the outcome
     */
    VoidCallbackAdapter(BooleanResultTask outerClass) {
        owner = outerClass;
    }

    @Override
    public final void onFailure(Throwable t) {
        BooleanResultTask.getFuture(owner).set(false);
    }

    @Override
    public final void onSuccess(Object result) {
        Void emptyResult = (Void) result;
        BooleanResultTask.getFuture(owner).set(true);
    }
}
