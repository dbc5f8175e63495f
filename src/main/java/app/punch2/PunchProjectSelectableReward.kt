/*
 * Derives price and count totals, per-item selection counts, out-of-stock flags and remaining
 * stocks from one reward and the selections made against it. Each property is computed once at
 * construction and some read earlier ones: selectableRewards needs countsByName and totalCount,
 * and updatedRewards needs remainingStocks. Moving a property above one it reads would make it see
 * an uninitialized value.
 */
package app.punch2

import kotlin.math.min
import money.sumAmounts

/**
 * The total price multiplies the reward's unit price by each selection's count and sums the
 * results, and countsByName adds counts across every selection that shares an item id.
 */
data class PunchProjectSelectableReward(
    val reward: PunchProjectReward,
    val _selectedRewards: List<PunchProjectSelectedReward> = listOf(),
) {
    /** 선택한 총금액 */
    val totalPrice: CurrencyAmount? =
        _selectedRewards.map { reward.price withRawAmount (reward.price.rawAmount * it.count) }.sumAmounts()

    /** 선택한 상품개수 */
    val totalCount: Long = _selectedRewards.sumOf { it.count }

    /** 옵션 아이템별 선택 개수 */
    val countsByName: Map<String, Long> =
        _selectedRewards.map { reward ->
            reward.selectedOptions.mapNotNull { o -> o.selectedItem }.map { it.id to reward.count }
        }.flatten()
            .groupBy { it.first }
            .mapValues { entry -> entry.value.sumOf { it.second } }

    /** 재고 초과 여부를 반영한 선택 리워드들 */
    val selectableRewards: List<PunchProjectSelectedReward> =
        _selectedRewards.map { r ->
            r.copy(
                selectedOptions = r.selectedOptions.map { o ->
                    val isOutOfStock = o.selectedItem?.let { item ->
                        (countsByName.getOrDefault(item.id, 0L) > (reward.stockCountByItemId.getOrDefault(item.id, 0L)))
                    } ?: (totalCount > reward.stockCount)
                    // An option with a chosen item is out of stock when that item's summed count
                    // exceeds its stock, with missing entries taken as 0, so a count of 3 against
                    // a stock of 2 gives true. An option with no item compares totalCount with the
                    // reward's stockCount instead.
                    PunchProjectSelectedRewardOption(
                        id = o.id,
                        name = o.name,
                        amount = o.amount,
                        selectedItem = o.selectedItem,
                        isOutOfStock = isOutOfStock,
                    )
                },
                rewardStockCount = reward.stockCount,
            )
        }

    /** 남은 리워드중에서 선택할수있는지 */
    val isOverLimit: Boolean = min(reward.stockCount, reward.remainingBuyCount) > totalCount

    /** 옵션 아이템별 남은 재고 */
    val remainingStocks: Map<String, Long> = reward.options.filterIsInstance<Goods2>().map { it.items }.flatten().associate {
        // Takes the counts of all selections containing this item id away from its stock and
        // floors the result at zero, so a stock of 5 with 7 selected gives 0.
        it.id to (it.stockCount - _selectedRewards.filter { r -> r.itemNames.contains(it.id) }.sumOf { r -> r.count }).coerceAtLeast(0L)
    }

    /** 남은 재고수 */
    val remainingAmount: Long = reward.stockCount - totalCount

    /** 남은 재고수로 아이템 업데이트 */
    val updatedRewards: List<PunchMarker> =
        reward.options.map { r ->
            when (r) {
                is Goods2 -> Goods2.withItems(r, ArrayList(r.items.map { PunchProjectRewardOptionItem.withStockCount(it, remainingStocks[it.id] ?: it.stockCount) }))
                else -> r
            }
        }
}
