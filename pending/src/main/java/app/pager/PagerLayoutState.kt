package app.pager

import androidx.compose.runtime.mutableStateOf
import app.animation.AnimatedState
import app.di.IndexedLambda
import app.invite.ui.createStoreHolder
import app.share.LambdaDispatcher

class PagerLayoutState(initialPage: Int, initialPageOffset: Float, val direction: Orientation, updatedDisplayPageCount: Function0<Int>) {
    companion object {
        val Saver = createStoreHolder(IndexedLambda(16), LambdaDispatcher(4))
    }

    val pageCountState = mutableStateOf(updatedDisplayPageCount)
    /**
     * initialOffset is read during construction, so it relies on direction and pageCountState
     * being set above this line.
     */
    val scrollState = AndroidViewHolder(this, this.initialOffset + initialPage, initialPageOffset)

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
        get() = pageOf(scrollState.currentValue())

    val positionFraction: Float
        get() = scrollState.scrollPosition.positionFraction()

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
        AnimatedState.scrollToPage(this.scrollState, this.initialOffset)
    }
}
