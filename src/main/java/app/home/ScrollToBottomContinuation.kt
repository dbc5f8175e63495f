/*
 * After a 100 ms pause, smoothly scrolls the fragment's scroll view until its last child's bottom
 * edge, plus bottom padding, lines up with the view's bottom.
 */
package app.home

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal class ScrollToBottomContinuation(private val fragment: HomePopularPostsFragment) {
    suspend fun run() {
        delay(100.milliseconds)

        val view = fragment.binding.scrollView
        val bottom = view.getChildAt(view.childCount - 1).bottom
        val contentBottom = view.paddingBottom + bottom
        val scrollY = view.scrollY
        view.smoothScrollBy(0, contentBottom - (view.height + scrollY))
    }
}
