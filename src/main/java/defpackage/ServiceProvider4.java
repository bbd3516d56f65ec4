/*
 * Provides a Provider whose get returns the FlagManager singleton's current value; create returns
 * the shared instance from its holder.
 */
package defpackage;

public final class ServiceProvider4 implements Provider3 {

    public final static ServiceProvider4 create() {
        return ServiceProvider4Holder.instance();
    }

    @Override
    public final Object get() {
        BooleanFlag flag = EngineFlags.flag;
        return FlagManager.getInstance().getValue();
    }
}
