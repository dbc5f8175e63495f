/*
 * Refreshes the screen: launchLoaders only starts coroutines, so the 100 ms delay precedes the
 * paging refresh without awaiting them.
 */
package app.ui.compose

import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class ArtistRefreshJob(
  private val viewModel: ArtistViewModel,
  private val pagingItems: LazyPagingItems<CommunityDetailItem>,
) {
  suspend operator fun invoke() {
    viewModel.launchLoaders()
    delay(100.milliseconds)
    pagingItems.refresh()
  }
}
