/*
 * Clock exposes an integer tick; DelegatingClock forwards every tick to DEFAULT_CLOCK, created
 * once by ClockProvider's createStrategy, so ZERO_CLOCK ticks the same way.
 */
package app.util

import app.util.exception.ClockProvider
import java.io.Serializable

abstract class Clock {

    companion object {
        val ZERO_CLOCK: DelegatingClock = DelegatingClock(0)
        val DEFAULT_CLOCK: Clock = ClockProvider.instance.createStrategy()

    }

    class DelegatingClock(i: Int) : Clock(), Serializable {
        override fun tick(): Int {
            return DEFAULT_CLOCK.tick()
        }
    }

    abstract fun tick(): Int

}
