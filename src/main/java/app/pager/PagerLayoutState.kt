package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver

class PagerLayoutState(initialPage: Int, initialPageOffset: Float, val direction: Orientation, updatedDisplayPageCount: Function0<Int>) {
    companion object {
        // Saves [page, offset fraction, page count]; restoring always loops (Orientation.Both).
        val Saver = listSaver<PagerLayoutState, Any>(
            save = { listOf(it.currentPage, it.positionFraction, it.pageCount) },
            restore = { list -> PagerLayoutState(list[0] as Int, list[1] as Float, Orientation.Both) { list[2] as Int } },
        )
    }

    val pageCountState = mutableStateOf(updatedDisplayPageCount)
    /**
     * initialOffset is read during construction, so it relies on direction and pageCountState
     * being set above this line.
     */
    // A looping pager shows Int.MAX_VALUE virtual pages and starts near the middle of them.
    val scrollState: PagerState = PagerState(this.initialOffset + initialPage, initialPageOffset) {
        if (direction == Orientation.Both) Int.MAX_VALUE else pageCount
    }

    // 0, or a multiple of the page count close to half of Int.MAX_VALUE
    val initialOffset: Int
        get() {
            var result = 0
            when (direction.ordinal) {
                0 -> return 0
                1 -> {
                    // A page count of 0 leaves the offset at 0, which avoids dividing by zero.
                    if (pageCount != 0) {
                        // Example: 10 pages gives 2147483647 / 10 / 2 = 107374182 cycles, an
                        // offset of 1073741820, far from overflow in either direction.
                        val halfCycles = 2147483647 / pageCount / 2
                        result = pageCount * halfCycles
                    }
                    return result
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

    val currentPage: Int
        get() = pageOf(scrollState.currentPage)

    val positionFraction: Float
        get() = scrollState.currentPageOffsetFraction

    val pageCount: Int
        get() = (pageCountState.value as Function0<*>).invoke() as Int

    // Floor modulo of the page, relative to the initial offset, by the page count
    fun pageOf(page: Int): Int {
        val value = page - initialOffset
        val pageCount = this.pageCount
        // With no pages the relative page comes back unchanged, since result * 0 is 0.
        val result = if (pageCount == 0) {
            value
        } else {
            // Integer division truncates toward zero, so when the signs differ and division is
            // inexact, step down by one. E.g. -3 with 5 pages: -3 / 5 = 0 becomes -1, giving -3 +
            // 5 = 2.
            val remainder = ((value xor pageCount) < 0)
            if (remainder) {
                val product = (value / pageCount) * pageCount
                if (product != value) {
                    ((value / pageCount) - 1)
                } else {
                    (value / pageCount)
                }
            } else {
                (value / pageCount)
            }
        }
        return value - result * pageCount
    }

    suspend fun scrollToPage() {
        scrollState.scrollToPage(this.initialOffset)
    }
}
