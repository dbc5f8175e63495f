/*
 * Builds the reward-selection section of a lazy list: a header item, one row per marker in items,
 * and then a footer item. The class is itself a function of LazyListScope, so a caller applies it
 * to a scope. Each call to invoke adds those items in that order.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListScope
import app.punch2.PunchMarker
import app.punch2.PunchProjectRewardOptionItem
import app.punch2.PunchProjectSelectableReward
import app.punch2.PunchProjectSelectedReward

class RewardListContent(
    private val items: List<PunchMarker>,
    private val title: String,
    private val subtitle: String,
    private val optionItemMap: Map<String, PunchProjectRewardOptionItem>,
    private val onItemClick: (selectableReward: PunchProjectSelectableReward, selectedReward: PunchProjectSelectedReward) -> Unit,
    private val stockCount: Long,
    private val isSelectable: Boolean,
    private val isMultiSelect: Boolean,
    private val isEnabled: Boolean,
    private val totalCount: Long,
    private val maxCount: Long,
    private val isRepeatable: Boolean,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { RewardHeader(title, subtitle) }

        // The row count comes from the list size, giving indexes 0 to size minus 1. Each row
        // receives the whole list and its index rather than a single element.
        scope.items(items.size) { index ->
            RewardOptionRow(items, optionItemMap, onItemClick, index)
        }

        // The footer is built once per invoke, outside any composable lambda, and captures the
        // constructor values. The last item then calls it with its own LazyItemScope.
        val footer =
            RewardItemContent(
                stockCount = stockCount,
                isSelectable = isSelectable,
                isMultiSelect = isMultiSelect,
                isEnabled = isEnabled,
                totalCount = totalCount,
                maxCount = maxCount,
                isRepeatable = isRepeatable,
                onConfirm = onConfirm,
                onCancel = onCancel,
            )
        scope.item { footer(this) }
    }
}
