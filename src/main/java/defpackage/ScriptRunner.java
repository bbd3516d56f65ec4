/*
 * Sets up a script interpreter with a root environment, a child globals scope and a module
 * registry, then runs statements one at a time. The root environment exposes require, backed by
 * the registry, which is preloaded with one platform module and can take more through register.
 */
package defpackage;

import java.util.concurrent.Callable;

public final class ScriptRunner {
    private final InterpreterState interpreterState;
    final BundleBuilder runtimeEnv;
    final BundleBuilder globals;
    private final ModuleRegistry moduleRegistry;

    public ScriptRunner()
    {
        this.interpreterState = new InterpreterState();
        this.runtimeEnv = new BundleBuilder(null, interpreterState);
        this.globals = this.runtimeEnv.createChild();
        this.moduleRegistry = new ModuleRegistry();
        this.runtimeEnv.define("require", new RequireFunction(this.moduleRegistry));
        this.moduleRegistry.register("internal.platform", PlatformInternalFunction::new);
        this.runtimeEnv.define("runtime.counter", new NumberValue(0.0));
    }

    public final BundleValue executeStatements(BundleBuilder environment, Statement... statements) {
        // The result is the last statement's value, or UNDEFINED when no statements are given.
        BundleValue bundleValue = BundleValue.UNDEFINED;
                for (Statement statement : statements)
                {
                    bundleValue = StatementConverter.convert(statement);
                    // The scope check runs against the root environment after each statement, not
                    // against the environment passed in.
                    ScopeChecks.verify(this.runtimeEnv);
                    // Calls and returns still need to be evaluated in the given environment.
                    if (bundleValue instanceof PendingCallValue || (bundleValue instanceof PendingReturnValue))
                    {
                        bundleValue = interpreterState.evaluate(environment, bundleValue);
                    }
                }

        return bundleValue;
    }

    public final void register(String type, Callable callable) {
        moduleRegistry.register(type, callable);
    }
}
