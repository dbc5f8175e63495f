package pager

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import kotlin.time.Duration

/** A banner pager's state; [pageCount] is read each time, so it follows its list. */
@Composable
fun rememberBannerPagerState(pageCount: () -> Int): PagerState = rememberPagerState(pageCount = pageCount)

/** A horizontal pager that, while [autoScrollEnabled], turns to the next page (the last back to the first) every [autoScrollInterval]. */
@Composable
fun AutoScrollPager(state: PagerState, autoScrollEnabled: Boolean, autoScrollInterval: Duration, content: @Composable (page: Int) -> Unit) {
    if (autoScrollEnabled) {
        LaunchedEffect(state, autoScrollInterval) {
            while (true) {
                delay(autoScrollInterval)
                if (state.pageCount > 0) state.animateScrollToPage((state.currentPage + 1) % state.pageCount)
            }
        }
    }
    HorizontalPager(state) { page -> content(page) }
}

/** The dots under a banner pager, the current page's filled. */
@Composable
fun PagerIndicator(modifier: Modifier, pagerState: PagerState) {
    app.ui.components.PagerIndicator(pagerState, Color.White, Color.White, Color(0x80FFFFFF), modifier)
}
