/** Stand-in for Kotlin stdlib internal thread-local store of kotlin.random.FallbackThreadLocalRandom: only what the dead copy in app/util/ThreadLocalRandomProvider.kt touches. */
package app.util

import java.util.Random

class RandomStore : ThreadLocal<Any>() {
    override fun initialValue(): Any = Random()
}
