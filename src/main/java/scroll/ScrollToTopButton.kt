/*
 * Shows a small floating button at the bottom end of the enclosing Box, but only while the list is
 * scrolled. A tap scrolls the list back to its top through TopScrollState.
 */
package scroll

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import listing.TopScrollState

/** Over a scrolled list, at its bottom end: back to the list's top. */
@Composable
fun BoxScope.ScrollToTopButton(state: TopScrollState) {
    // The early return drops the button from composition as soon as isScrolled is false, so the
    // scope below is remembered only while the button shows.
    if (!state.isScrolled) return
    val scope = rememberCoroutineScope()
    // scrollToTop suspends, so the click launches it in the composition's scope, which is
    // cancelled if the button leaves.
    SmallFloatingActionButton(onClick = { scope.launch { state.scrollToTop() } }, modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
        Icon(painterResource(R.drawable.ic_arrow_up_rotate_small_normal), contentDescription = stringResource(R.string.my_page_to_top))
    }
}
