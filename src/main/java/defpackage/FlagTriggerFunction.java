/*
 * Pass-through function that returns its input unchanged. When the ENABLED flag value is true, it
 * first asks the flag manager to refresh.
 */
package defpackage;

public final class FlagTriggerFunction implements TriggerFunction {
    public final FlagManager manager;

    public FlagTriggerFunction(FlagManager manager) {
        this.manager = manager;
    }

    @Override // defpackage.TriggerFunction
    public final Object apply(Object obj) {
        if (((Boolean) FlagValues.ENABLED.get()).booleanValue()) {
            this.manager.refresh();
        }
        return obj;
    }
}
