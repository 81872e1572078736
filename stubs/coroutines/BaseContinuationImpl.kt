/** Stand-in for Kotlin stdlib internal kotlin.coroutines.jvm.internal.BaseContinuationImpl: only what the dead copies in coroutines/ContinuationImpl.kt and coroutines/SuspendLambda.kt touch. */
package coroutines

import kotlin.coroutines.Continuation

/**
 * Unlike the stdlib class, resumeWith stays abstract here.
 */
abstract class BaseContinuationImpl(val completion: Continuation<Any?>?) : Continuation<Any?> {
    protected open fun releaseIntercepted() {}
}
