/*
 * Builds the scrollable body of a dropdown menu inside a column scope. The list height is bounded
 * from a shared measured item height, a scrollbar is shown only for more than six entries, and
 * each option gets one DropdownMenuItem. Every item reports its measured height into sizeState,
 * and the next composition reads that value to recompute the bound. A click passes the option to
 * onSelect and then sets itemState to false.
 */
package app.ui.compose2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import app.ui.scrollbar.verticalScrollbar
import kr.landebex.solroro.extension.ui.DropdownMenuItem
import kotlin.jvm.internal.Lambda

class DropdownMenuContent(
    private val density: Density,
    private val expandedState: ScrollState,
    private val items: List<DropdownOption>,
    private val sizeState: MutableIntState,
    private val properties: PaddingValues,
    private val changedBits: Int,
    private val onItemClick: @Composable (DropdownOption) -> Unit,
    private val onSelect: (DropdownOption) -> Unit,
    private val itemState: MutableState<Boolean>,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        // Six measured item heights bound the visible part of the list.
        val itemHeight: Dp = with(density) { (sizeState.intValue * 6).toDp() }
        // For example, with a reported height of 120 px at density 2.5, itemHeight is 720 px, or
        // 288 dp.
        val listModifier = androidx.compose.foundation.layout.c_2.o(Modifier, 0f, 0f, 0f, itemHeight.value, 7)
        // Seven or more items turn the scrollbar on, while six or fewer do not. The scrollbar and
        // verticalScroll share expandedState, so the indicator follows the same offset.
        val showScroll = items.size > 6
        val scrollModifier = listModifier
            .verticalScrollbar(expandedState, showScroll)
            .verticalScroll(expandedState)

        Column(modifier = scrollModifier) {
            for (item in items) {
                // Every item writes to the same sizeState, so the stored height comes from
                // whichever item was measured last. Keying remember on sizeState keeps the
                // callback across recompositions for as long as the state object stays the same.
                val onMeasured = remember(sizeState) {
                    { size: IntSize -> sizeState.intValue = size.height }
                }
                DropdownMenuItem(
                    text = { onItemClick(item) },
                    onClick = {
                        onSelect(item)
                        itemState.value = false
                    },
                    modifier = androidx.compose.ui.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.b(Modifier, 0f, 48f, 1),
                        onMeasured,
                    ),
                    contentPadding = properties,
                )
            }
        }
    }
}
