/** Stand-in for Kotlin stdlib internal kotlin.coroutines.jvm.internal.CompletedContinuation: only what the dead copy in coroutines/ContinuationImpl.kt touches. */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object ReleasedContinuation : Continuation<Any?> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        error("This continuation is already complete")
    }
}
