/*
 * Runs FlowChecks.checkActive on the target, then collects the source into it, passing the suspend
 * marker through as-is and returning sh0.a otherwise.
 */
package defpackage;

abstract class CollectUtil {
    public static final Object collectInto(EmitTarget target, EmitSource source, ResumeHandle handle) {
        FlowChecks.checkActive(target);
        Object objA = source.collect(target, handle);
        return objA == SuspendMarker.get() ? objA : sh0.a;
    }
}
