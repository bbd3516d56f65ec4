/*
 * Attaches one throwable to another as a suppressed exception through Throwable.addSuppressed.
 * That method is looked up once, by reflection, in a nested holder's static initializer. If no
 * matching method is found, the attach step does nothing. Any throwable raised on the way,
 * including a failed null check, reaches the caller unwrapped through rethrow.
 * createSuppressionStrategy separately returns a new DefaultSuppressionStrategy on each call.
 */
package defpackage;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class ExceptionHandler {

    public SuppressionStrategy createSuppressionStrategy() {
        return new DefaultSuppressionStrategy();
    }

    /**
     * Both arguments must be non-null; a null one makes the Kotlin check throw, and that exception
     * propagates as it is.
     */
    public void addSuppressedSafely(Throwable e, Throwable suppressMe) {
        try {
            Intrinsics.checkNotNullParameter(e, "cause");
            Intrinsics.checkNotNullParameter(suppressMe, "exception");

            Method method = SuppressionMethods.addSuppressedMethod;

            // Null when the lookup found no addSuppressed taking a single Throwable, in which case
            // nothing is attached.
            if (method != null) {
                method.invoke(e, suppressMe);
            }

        } catch (Throwable th) {
            // rethrow never returns normally; its RuntimeException return type only lets this be
            // written as a throw statement.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged without being wrapped.
        throw (T) thrown;
    }

    /**
     * Its static initializer runs on first access to addSuppressedMethod, so the reflective scan
     * happens once, on the first addSuppressedSafely call.
     */
    private static final class SuppressionMethods {
        public static final SuppressionMethods INSTANCE = new SuppressionMethods();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        // Looks up Throwable.addSuppressed(Throwable) and Throwable.getSuppressed() reflectively.
        static {
            Method method;
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            int length = methods.length;
            int index = 0;
            // Linear scan that stops at the first method named addSuppressed whose only parameter
            // type is Throwable. Overloads with other or extra parameters are skipped, and
            // reaching the end leaves null.
            while (true) {
                if (index < length) {
                    method = methods[index];
                    if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                        Class[] parameterTypes = method.getParameterTypes();
                        Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                        if (Intrinsics.areEqual(ArrayUtils.singleOrNull(parameterTypes), Throwable.class)) {
                            break;
                        }
                    }
                    index++;
                } else {
                    method = null;
                    break;
                }
            }
            addSuppressedMethod = method;
            // Matched by name alone; the first getSuppressed found wins, and the field stays null
            // if none exists.
            Method suppressedGetter = null;
            for (Method candidate : methods) {
                if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                    suppressedGetter = candidate;
                    break;
                }
            }
            getSuppressedMethod = suppressedGetter;
        }
    }

}
