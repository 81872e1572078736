/** Stand-in for Kotlin stdlib internal kotlin.random.AbstractPlatformRandom: only what the dead copies in app/util/ThreadLocalRandomProvider.kt and app/random/RandomSource.kt touch. */
package app.util

import java.util.Random

abstract class RandomProvider : Clock() {
    abstract val random: Random

    override fun tick(): Int = random.nextInt()
}
