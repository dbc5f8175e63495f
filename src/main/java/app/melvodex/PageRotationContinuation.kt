/*
 * Advances the page index once per second without end, until the calling coroutine is cancelled.
 */
package app.melvodex

import androidx.compose.runtime.MutableIntState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * [MutableIntState]의 페이지를 1초마다 자동으로 회전하는 continuation
 */
private suspend fun List<*>.rotatePages(pageIndex: MutableIntState) {
    while (true) {
        delay(1.seconds)
        // Wraps past the end: with size 3, index 2 becomes 0; an empty list makes mod throw
        // ArithmeticException.
        pageIndex.intValue = (pageIndex.intValue + 1).mod(size)
    }
}
