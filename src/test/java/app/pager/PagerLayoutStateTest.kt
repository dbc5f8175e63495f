/*
 * Checks PagerLayoutState's page arithmetic. Orientation.Both starts a looping pager at a whole
 * number of cycles and wraps raw indexes back into the page range, while Orientation.None starts
 * at zero.
 */
package app.pager

import org.junit.Assert.assertEquals
import org.junit.Test

class PagerLayoutStateTest {
    @Test
    fun loopingPagerStartsMidwayOnAWholeCycleAndWrapsBothWays() {
        val state = PagerLayoutState(2, 0f, Orientation.Both) { 5 }
        assertEquals(0, state.initialOffset % 5)
        // With 5 pages: 2147483647 / 5 = 429496729, then / 2 = 214748364, then * 5 = 1073741820.
        assertEquals(2147483647 / 5 / 2 * 5, state.initialOffset)
        assertEquals(state.initialOffset + 2, state.scrollState.currentPage)
        assertEquals(2, state.currentPage)
        assertEquals(2, state.pageOf(state.initialOffset - 3))
        assertEquals(4, state.pageOf(state.initialOffset + 9))
    }

    @Test
    fun plainPagerKeepsPagesAndEmptyPagerDoesNotDivide() {
        val state = PagerLayoutState(1, 0f, Orientation.None) { 3 }
        assertEquals(0, state.initialOffset)
        assertEquals(1, state.currentPage)
        assertEquals(7, PagerLayoutState(0, 0f, Orientation.Both) { 0 }.pageOf(7))
    }
}
