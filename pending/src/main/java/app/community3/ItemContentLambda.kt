/*
 * Renders fixed empty-state content inside a lazy list, choosing the composable by variant.
 */
package app.community3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.community.EmptyKickedMembers
import app.ui.search.SearchEmptyState

class ItemContentLambda(private val variant: Int) {
    @Composable
    operator fun LazyItemScope.invoke() {
        when (variant) {
            1 -> EmptyKickedMembers(null)
            else -> SearchEmptyState(null)
        }
    }

    companion object {
        /**
         * Only itemFour (variant 1) gets the kicked-members view. The other four share the search
         * empty state.
         */
        val itemFive = ItemContentLambda(0)
        val itemFour = ItemContentLambda(1)
        val itemOne = ItemContentLambda(2)
        val itemTwo = ItemContentLambda(3)
        val itemThree = ItemContentLambda(4)
    }
}
