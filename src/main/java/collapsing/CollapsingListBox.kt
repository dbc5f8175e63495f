package collapsing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import util.CollapsingScrollState

/** The list state that a list inside a [CollapsingListBox] scrolls with (null elsewhere). */
val LocalCollapsingGridState = compositionLocalOf<LazyGridState?> { null }

/**
 * The list under a collapsing header: it starts [topPadding] px down, below the sticky header, and its
 * list scrolls with [listState], which the header follows.
 */
@Composable
fun CollapsingListBox(listState: LazyGridState, scrollState: CollapsingScrollState, topPadding: Int, content: @Composable () -> Unit) {
    Box(Modifier.padding(top = with(LocalDensity.current) { topPadding.toDp() })) {
        CompositionLocalProvider(LocalCollapsingGridState provides listState, content = content)
    }
}
