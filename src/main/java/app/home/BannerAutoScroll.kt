package app.home

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay

// Moves the pager one page forward every 2.5 seconds while it has more than one page
class BannerAutoScroll(private val pager: ViewPager2) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(2500L)
        // The loop has no exit condition, so it ends only if a call here throws.
        while (true) {
            val adapter = pager.adapter
            if (adapter != null && adapter.itemCount > 1) {
                // The index only grows and never wraps back to 0.
                pager.currentItem = pager.currentItem + 1
            }
            delay(2500L)
        }
    }
}
