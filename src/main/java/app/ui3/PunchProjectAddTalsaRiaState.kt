/*
 * Immutable snapshot of the add-reward screen. Every derived value is computed once at
 * construction from the raw fields, so each copy made by the view model recomputes them.
 * selectedRewards pairs each current option with its chosen item, and maxCount combines the lowest
 * chosen-item stock with what the buy limit still allows. isValid, isBelowMax and canSubmit then
 * gate the stepper and submission.
 */
package app.ui3

import kotlin.math.min
import app.punch2.CurrencyAmount
import app.punch2.RalveNo2
import app.punch2.Goods2
import app.punch2.PunchMarker
import app.punch2.PunchProjectReward
import app.punch2.PunchProjectRewardOptionItem
import app.punch2.PunchProjectSelectedRewardOption

data class PunchProjectAddTalsaRiaState(
    val isReplace: Boolean,
    val reward: PunchProjectReward,
    val currentOptions: List<PunchMarker>,
    val currentRewardStockCount: Long,
    val originSelectedItemIds: List<String>,
    val selectedOptionItemMap: Map<String, PunchProjectRewardOptionItem>,
    val currentTotalCount: Long,
    val count: Long,
) {
    /**
     * Checks the reward's own options for RalveNo2, not currentOptions.
     */
    val hasSelectedRewards: Boolean = reward.options.filterIsInstance<RalveNo2>().isNotEmpty()

    /**
     * Goods with no items are left out, so they never need a choice for isValid.
     */
    val selectableOptions: List<Goods2> =
        currentOptions
            .filterIsInstance<Goods2>()
            .filter { it.items.isNotEmpty() }

    /**
     * RalveNo2 options carry their amount, and Goods2 options carry the chosen item, or null when
     * none is chosen. Any other marker maps to an empty option.
     */
    val selectedRewards: List<PunchProjectSelectedRewardOption> =
        currentOptions.map { option ->
            when (option) {
                is RalveNo2 ->
                    PunchProjectSelectedRewardOption(
                        id = option.id,
                        amount = option.amount,
                    )
                is Goods2 ->
                    PunchProjectSelectedRewardOption(
                        id = option.id,
                        name = option.name,
                        selectedItem = selectedOptionItemMap[option.id],
                    )
                else -> PunchProjectSelectedRewardOption()
            }
        }

    // Lowest stock among the chosen option items, or the reward stock when none is chosen.
    private val maxStockInOptions: Long =
        selectedRewards
            .mapNotNull { it.selectedItem }
            .let { selectedItems ->
                if (selectedItems.isEmpty()) currentRewardStockCount else selectedItems.minOf { it.stockCount }
            }

    /**
     * For example, chosen item stocks of 5 and 3, a remainingBuyCount of 10 and a
     * currentTotalCount of 8 give min(3, 2), which is 2.
     */
    val maxCount: Long = min(maxStockInOptions, reward.remainingBuyCount - currentTotalCount)

    /**
     * This is true when there are no selectable options.
     */
    private val isValid: Boolean = selectableOptions.all { selectedOptionItemMap[it.id] != null }

    val isRepeat: Boolean = count > 1

    val isBelowMax: Boolean = count < maxCount && isValid

    /**
     * The raw amount scales with count; for example, 1500 times 3 gives 4500.
     */
    val price: CurrencyAmount = reward.price.withRawAmount(reward.price.rawAmount * count)

    /**
     * A count of 0, or any count above maxCount, blocks submission even when every option has a
     * choice.
     */
    val canSubmit: Boolean = isValid && count in 1..maxCount
}
