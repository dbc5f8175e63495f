/*
 * Fills a flow row with up to count minus one tag chips and then one toggle button whose on/off
 * value lives in the caller's selectedState.
 */
package app.community.ui3

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import app.community.ui4.ItemBackground
import app.community.auth.ProfileActionButton

private class FlowRowContent(
    private val count: Int,
    private val items: List<CommunityTag>,
    private val selectedState: MutableState<Boolean>,
    private val onItemClick: (CommunityTag) -> Unit
){
    @Composable
    operator fun FlowRowScope.invoke() {
        // With count 0, lastIndex is -1 and repeat runs no iterations, so no toggle is drawn.
        val lastIndex = count - 1

        // Every slot but the last shows a tag; the last slot is the expand toggle.
        repeat(count) { index ->
            if (index < lastIndex) {
                // getOrNull skips slots past the end of items. For example, count 5 with 2 tags
                // shows 2 chips and then the toggle.
                val tag = items.getOrNull(index)
                if (tag != null) {
                    ItemBackground(modifier = null, task = tag) {
                        onItemClick(tag)
                    }
                }
            } else {
                // Because this delegates to selectedState, each toggle writes the caller's state
                // and recomposes everything that reads it.
                var dropSelected by selectedState

                ProfileActionButton(
                    modifier = null,
                    targetState = dropSelected,
                ) {
                    dropSelected = !dropSelected
                }
            }
        }
    }
}
