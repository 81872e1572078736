/*
 * Returns the calling thread's ThreadLocalRandom on each access, so no Random instance is shared
 * across threads.
 */
package app.random

import app.util.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class RandomSource : RandomProvider() {
    override val random: Random
        get() = ThreadLocalRandom.current()
}
