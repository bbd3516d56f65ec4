/*
 * Supplies the calling thread's ThreadLocalRandom as a java.util.Random; the Kotlin null check
 * throws if current() returns null.
 */
package defpackage;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomProvider extends ThreadLocalRandomBase {

    @Override
    public Random getCurrent2() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
