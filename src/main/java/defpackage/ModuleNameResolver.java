/*
 * Finds the Java module name of a continuation's class by reflection, resolving the three needed
 * methods once and caching them in a static field. If any lookup fails, a shared marker with no
 * methods is cached, and every later call returns null without retrying. Each reflective step
 * returns null as soon as it yields nothing, and any throwable from the invocations is rethrown
 * unchanged without being declared.
 */
package defpackage;

import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

final class ModuleNameResolver {

    /**
     * Null until the first lookup; afterwards it holds either the resolved methods or NO_MODULE.
     */
    private static ModuleMethods cachedMethods;
    public static final ModuleNameResolver INSTANCE = new ModuleNameResolver();
    /**
     * Marker compared by identity to mean that module lookup is unavailable.
     */
    private static final ModuleMethods NO_MODULE = new ModuleMethods((Method) null, (Method) null, (Method) null);

    private ModuleNameResolver() {}

    private final ModuleMethods resolveMethods(Continuation continuation) {
        try {
            // The module classes are loaded through the continuation's class loader, and if any
            // one of the three lookups fails, all of them are abandoned.
            return cachedMethods = new ModuleMethods(
                    Class.class.getDeclaredMethod("getModule"),
                    continuation.getClass().getClassLoader().loadClass("java.lang.Module").getDeclaredMethod("getDescriptor"),
                    continuation.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name")
            );
        } catch (Exception e) {
            return cachedMethods = NO_MODULE;
        }
    }

    public final String getModuleName(Continuation continuation) {
        try {
            Intrinsics.checkNotNullParameter(continuation, "continuation");

            ModuleMethods methods = cachedMethods;
            if (methods == null) {
                methods = resolveMethods(continuation);
            }
            if (methods == NO_MODULE) {
                return null;
            }

            Object module = methods.getModuleMethod != null ? methods.getModuleMethod.invoke(continuation.getClass()) : null;
            if (module == null) {
                return null;
            }
            // A class in the unnamed module has no descriptor, so such classes yield null here.
            Object descriptor = methods.getDescriptorMethod != null ? methods.getDescriptorMethod.invoke(module) : null;
            if (descriptor == null) {
                return null;
            }
            Object name = methods.getNameMethod != null ? methods.getNameMethod.invoke(descriptor) : null;
            return name instanceof String ? (String) name : null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class ModuleMethods {
        public final Method getModuleMethod;
        public final Method getDescriptorMethod;
        public final Method getNameMethod;

        public ModuleMethods(Method getModuleMethod, Method getDescriptorMethod, Method getNameMethod) {
            this.getModuleMethod = getModuleMethod;
            this.getDescriptorMethod = getDescriptorMethod;
            this.getNameMethod = getNameMethod;
        }
    }
}
