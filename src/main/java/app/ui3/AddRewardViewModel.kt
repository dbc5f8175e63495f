/*
 * Keeps the add-reward screen state in a MutableStateFlow and exposes it read-only as
 * rewardStateHolder. selectReward seeds the state from a chosen reward and an earlier selection,
 * and the option and count handlers then adjust it. Every change goes through update, so it is
 * computed from the latest state. Limits such as maxCount, isRepeat and isBelowMax are derived
 * inside the state class, so these methods only set raw fields.
 */
package app.ui3

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.punch2.CurrencyAmount
import app.punch2.RalveNo2
import app.punch2.Goods2
import app.punch2.PunchProjectReward
import app.punch2.PunchProjectRewardOptionItem
import app.punch2.PunchProjectRewardLabels
import app.punch2.PunchProjectSelectableReward
import app.punch2.PunchProjectSelectedReward

class AddRewardViewModel : ViewModel() {
    /**
     * With these empty and zero values, maxCount works out to 0, so canSubmit stays false until
     * selectReward supplies a real reward.
     */
    private val uiState = MutableStateFlow(
        PunchProjectAddTalsaRiaState(
            isReplace = false,
            reward = PunchProjectReward(
                "",
                "",
                CurrencyAmount(),
                PunchProjectRewardLabels("", ""),
                emptyList(),
                false,
                0L,
                0L,
                false,
                0L,
                0L,
            ),
            currentOptions = emptyList(),
            currentRewardStockCount = 0,
            originSelectedItemIds = emptyList(),
            selectedOptionItemMap = emptyMap(),
            currentTotalCount = 0,
            count = 1,
        ),
    )

    val rewardStateHolder: StateFlow<PunchProjectAddTalsaRiaState> = uiState.asStateFlow()

    fun selectReward(
        selectableReward: PunchProjectSelectableReward,
        selectedReward: PunchProjectSelectedReward,
    ) {
        val currentCount = selectedReward.count
        // A positive count on the earlier selection means this call replaces it rather than adding
        // a new one.
        val isRepeat = currentCount > 0L
        val updatedRewards = selectableReward.updatedRewards
        val itemIds = selectedReward.itemNames
        // When replacing an earlier selection, its count goes back to the stock of the chosen items.
        val updatedRewardsWithSelectedItems =
            if (isRepeat) {
                updatedRewards.map { reward ->
                    when (reward) {
                        is Goods2 -> {
                            Goods2.withItems(reward,
                                ArrayList(reward.items.map { item ->
                                    val currentStockCount = item.stockCount
                                    PunchProjectRewardOptionItem.withStockCount(item,
                                        if (item.id in itemIds) {
                                            // For example, an item with stock 3 that was chosen
                                            // before with count 2 shows stock 5. Items that were
                                            // not chosen keep their stock.
                                            currentStockCount + currentCount
                                        } else {
                                            currentStockCount
                                        },
                                    )
                                }),
                            )
                        }
                        is RalveNo2 -> reward
                        else -> reward
                    }
                }
            } else {
                updatedRewards
            }
        uiState.update {
            it.copy(
                isReplace = isRepeat,
                reward = selectableReward.reward,
                currentOptions = updatedRewardsWithSelectedItems,
                currentRewardStockCount = selectableReward.remainingAmount + if (isRepeat) currentCount else 0L,
                originSelectedItemIds = itemIds,
                selectedOptionItemMap =
                    selectedReward.optionsById.mapValues { (optionId, option) ->
                        updatedRewardsWithSelectedItems
                            .filterIsInstance<Goods2>()
                            .firstOrNull { it.id == optionId }
                            ?.items
                            ?.firstOrNull { it.id == option.id }
                            ?: option
                    },
                currentTotalCount = (selectableReward.totalCount - if (isRepeat) currentCount else 0L),
                count = if (isRepeat) currentCount else 1,
            )
        }
    }

    /** The chosen item of an option goods; the count is capped at that item's stock. */
    fun onOptionItemSelect(goods: Goods2, item: PunchProjectRewardOptionItem) = uiState.update {
        // Adding the pair replaces any item already chosen for the same goods id. For example,
        // count 4 with a newly chosen item of stock 2 becomes 2.
        it.copy(selectedOptionItemMap = it.selectedOptionItemMap + (goods.id to item), count = minOf(it.count, item.stockCount))
    }

    /**
     * The state's isRepeat is true only while count is above 1, so decreasing never takes count
     * below 1.
     */
    fun onDecreaseClick() = uiState.update { if (it.isRepeat) it.copy(count = it.count - 1) else it }

    /**
     * isBelowMax also requires every selectable goods to have a chosen item, so the count cannot
     * grow until all choices are made.
     */
    fun onIncreaseClick() = uiState.update { if (it.isBelowMax) it.copy(count = it.count + 1) else it }
}
