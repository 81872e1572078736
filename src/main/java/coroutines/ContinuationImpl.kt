/*
 * Serves as the base for coroutine continuations that hold their own CoroutineContext. It also
 * tracks the continuation produced by that context's interceptor, so the interceptor can be handed
 * it back through releaseIntercepted.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ContinuationImpl : BaseContinuationImpl {
    constructor(completion: Continuation<Any?>?, context: CoroutineContext?)
            : super(completion) {
        _context = context
    }

    /**
     * Reading context throws if the constructor received a null context.
     */
    final override val context: CoroutineContext
        get() = _context!!

    @JvmField
    @Transient
    var intercepted: Continuation<Any?>? = null

    @JvmField
    val _context: CoroutineContext?

    // Hand the intercepted continuation back to its interceptor and mark it as released
    final override fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing is handed back when no interception happened or when the continuation
        // intercepted to itself.
        if (intercepted != null && intercepted !== this) {
            // This requires the context to contain a ContinuationInterceptor whenever a distinct
            // intercepted continuation exists.
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = ReleasedContinuation
    }

}
