/*
 * Builds an iterable arithmetic sequence of Ints whose stored end is snapped to the last value
 * actually reachable from start by step. Because of this, IntProgressionIterator can stop when the
 * current value equals the end. When start is already past endInt in the step's direction, endInt
 * is kept and the sequence is empty.
 */
package app.range

open class IntProgression(startInt: Int, endInt: Int, stepVal: Int) : Iterable<Int> {
    init {
        if (stepVal == 0) throw IllegalArgumentException("Step must be non-zero.")
        // Int.MIN_VALUE is refused because the negative branch negates the step, and
        // -Int.MIN_VALUE overflows back to itself.
        if (stepVal == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    val start: Int = startInt
    // Last value actually reached when stepping from start toward endInt
    val endInclusive: Int = if (stepVal > 0) {
        if (startInt < endInt) {
            val endMod = endInt % stepVal
            val remainder = if (endMod < 0) endMod + stepVal else endMod
            val startMod = startInt % stepVal
            val startRem = if (startMod < 0) startMod + stepVal else startMod
            val diff = (remainder - startRem) % stepVal
            val offset = if (diff < 0) diff + stepVal else diff
            // Example: start 1, end 9, step 3: 9 mod 3 is 0 and 1 mod 3 is 1, so the difference -1
            // wraps to offset 2 and the end becomes 7, giving 1, 4, 7.
            endInt - offset
        } else endInt
    } else {
        if (stepVal >= 0) throw IllegalArgumentException("Step is zero.")
        if (startInt > endInt) {
            val absStep = -stepVal
            val startMod = startInt % absStep
            val remainder = if (startMod < 0) startMod + absStep else startMod
            val endMod = endInt % absStep
            val remainder2 = if (endMod < 0) endMod + absStep else endMod
            val diff = (remainder - remainder2) % absStep
            val offset = if (diff < 0) diff + absStep else diff
            // Example: start 10, end 1, step -4: 10 mod 4 is 2 and 1 mod 4 is 1, so the offset is
            // 1 and the end becomes 2, giving 10, 6, 2.
            endInt + offset
        } else endInt
    }
    val step: Int = stepVal

    final override fun iterator(): Iterator<Int> = IntProgressionIterator(start, endInclusive, step)
}
