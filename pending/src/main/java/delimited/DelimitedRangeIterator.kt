/*
 * Splits text into the index ranges that lie between delimiter matches and yields them one at a
 * time. hasNext and next share a three-valued state, so calculateNext runs at most once per
 * element. calculateNext fills nextRange and moves the search position past each match. The last
 * range is whatever text follows the final match, or what remains once the limit is reached.
 */
package delimited

class DelimitedRangeIterator(private val input: DelimitedInput) : Iterator<IntRange> {

    private var state = -1 // -1 for unknown, 0 for done, 1 for continue
    private var currentStartIndex: Int = input.startIndex.coerceIn(0, input.text.length)
    private var nextSearchIndex: Int = currentStartIndex
    private var counter = 0
    private var nextRange: IntRange? = null

    fun calculateNext() {
        if (nextSearchIndex < 0) {
            state = 0
            nextRange = null
        } else {
            // Since && binds tighter than ||, counter only grows when a limit is set. With limit
            // 2, the first call counts 1 and searches, and the second counts 2 and returns the
            // rest of the text, so at most limit ranges come out.
            if (input.limit > 0 && ++counter >= input.limit || nextSearchIndex > input.text.length) {
                nextRange = currentStartIndex..input.text.lastIndex
                nextSearchIndex = -1
            } else {
                val match = input.getNextMatch(input.text, nextSearchIndex)
                if (match == null) {
                    nextRange = currentStartIndex..input.text.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    nextRange = currentStartIndex until index
                    currentStartIndex = index + length
                    // After an empty match the search moves one char ahead, or the same index
                    // would match forever. After an empty match at the text's end, the search
                    // index passes length and the next call ends.
                    nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                }
            }
            state = 1
        }
    }

    override fun hasNext(): kotlin.Boolean {
        if (state == -1) {
            calculateNext()
        }
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) {
            calculateNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        // The cast holds because state 1 is only set together with a non-null nextRange.
        val result = nextRange as IntRange
        nextRange = null
        state = -1
        return result
    }
}
