/*
 * Base for suspend lambdas that takes its context from completion, reports an arity of 2, and
 * renders itself as a lambda when completion is null.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion, completion?.context), FunctionBase<Any?> {

    final override val arity: Int = 2

    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()

}
