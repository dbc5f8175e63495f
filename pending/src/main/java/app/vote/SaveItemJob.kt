package app.vote

import androidx.compose.foundation.pager.PagerState
import o0.h0_2

/**
 * Suspends the caller until the call for this pager and page returns.
 */
internal suspend fun PagerState.saveItem(page: Int) {
    h0_2.s(this, page)
}
