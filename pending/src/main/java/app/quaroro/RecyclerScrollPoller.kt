package app.quaroro

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

/** Polls the RecyclerView's scroll state and reports the last visible position while it is idle or settling. */
internal class RecyclerScrollPoller(
    private val view: RecyclerView,
    private val scroller: GalnenorAdapter,
) {
    suspend fun run() {
        // Loops until the coroutine is cancelled; each delay is a cancellation point.
        repeat(Int.MAX_VALUE) {
            // Idle polls every 400 ms. While dragging, nothing is posted and it waits 2500 ms.
            when (view.scrollState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    scroller.postLastVisiblePosition(view)
                    delay(400L)
                }

                RecyclerView.SCROLL_STATE_SETTLING -> {
                    scroller.postLastVisiblePosition(view)
                    delay(2500L)
                }

                else -> delay(2500L)
            }
        }
    }
}
