/*
 * Supplies a Random by casting whatever randomStore currently returns.
 */
package app.util

import java.util.Random

class ThreadLocalRandomProvider : RandomProvider() {

    val randomStore = RandomStore()

    override val random: Random get() {
        return randomStore.get() as Random
    }

}
