/*
 * Walks a progression whose end is already aligned to the step, stopping when the current value
 * equals the end rather than when it passes it. An empty range starts with hasNext false, and
 * calling nextInt then throws.
 */
package app.range

import kotlin.collections.IntIterator
import java.util.NoSuchElementException

class IntProgressionIterator(start: Int, end: Int, step: Int) : IntIterator() {
    private val end = end
    private val step = step
    var hasNext = if (step > 0) start <= end else start >= end
    var next = if (hasNext) start else end

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        if (value == end) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
