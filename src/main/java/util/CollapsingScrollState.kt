package util

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The scroll of a list under a collapsing header: the header follows [listState]'s first item. */
class CollapsingScrollState(val listState: LazyGridState)

@Composable
fun rememberCollapsingScrollState(): CollapsingScrollState {
    val listState = rememberLazyGridState()
    return remember(listState) { CollapsingScrollState(listState) }
}
