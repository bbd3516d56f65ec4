/*
 * Base coroutine dispatcher. It wraps each intercepted continuation in a DispatchedContinuation
 * tied to this dispatcher, and subclasses supply dispatch to run the resumed block. The Key
 * companion lets a lookup by ContinuationInterceptor return this type through a safe cast, which
 * gives null for other interceptors.
 */
package defpackage

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class TaskDispatcher2 :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    /**
     * Returns true for every context, so subclasses must override it to skip dispatching.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    open fun limitedParallelism(parallelism: Int): TaskDispatcher2 {
        checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).release()
    }

    override fun toString(): String = "$classSimpleName@$hexAddress"

    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    @OptIn(ExperimentalStdlibApi::class)
    companion object Key :
        AbstractCoroutineContextKey<ContinuationInterceptor, TaskDispatcher2>(
            ContinuationInterceptor,
            { element -> (element as? TaskDispatcher2) })
}
