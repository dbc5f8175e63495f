/*
 * Renders one page of an image pager from shared pager state. Pages normally show the image URL at
 * their index, with loading and error placeholders, and report taps with that page index.
 */
package offerwall.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import image.ImagePlaceholders
import model.ImagePagerState
import app.ui.theme.ColorTokens
import ui.component.LoadingIndicator

class OfferwallPagerContent(
  private val pageState: ImagePagerState,
  private val pageCount: Int,
  private val onPageTap: (Int) -> Unit,
) {
  @Composable
  operator fun invoke(pagerScope: PagerScope, page: Int) {

    // While more pages are loading, the last page shows a loading indicator instead of an image
    if (pageState.isLoading.value && page == pageCount - 1) {
      Box(
        modifier = Modifier.fillMaxSize().background(ColorTokens.PageBackground),
        contentAlignment = Alignment.Center,
      ) {
        LoadingIndicator(state = pageState.indicatorState)
      }
    } else {
      // Keying remember on the callback and page keeps the same lambda across recompositions, so
      // the clickable modifier does not receive a new handler each time.
      val onClick = remember(onPageTap, page) { { onPageTap(page) } }
      f8.l_2.e(
        pageState.imageUrls[page],
        Modifier.fillMaxSize().clickable(onClick = onClick),
        ImagePlaceholders.loading,
        ImagePlaceholders.error,
        null,
        m3.h_2.h,
      )
    }
  }
}
