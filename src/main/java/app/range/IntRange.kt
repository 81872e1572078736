/*
 * Unit-step progression with value equality. All empty ranges compare equal and share the hash -1,
 * for example EMPTY (1..0) equals 5..2.
 */
package app.range

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {
    companion object { val EMPTY = IntRange(1, 0) }
    override fun equals(other: Any?): Boolean {
        return if (other is IntRange) (isEmpty() && other.isEmpty()) || (start == other.start && endInclusive == other.endInclusive) else false
    }
    /**
     * Non-empty ranges hash by start and end, matching equals.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * start + endInclusive
    fun isEmpty(): Boolean = start > endInclusive
    override fun toString(): String = "$start..$endInclusive"
}
