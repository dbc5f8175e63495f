/*
 * Holds one reward's price, labels, options and stock and buy-limit data, with derived values
 * computed once when the object is built.
 */
package app.punch2


data class PunchProjectReward(
    val id: String,
    val name: String,
    val price: CurrencyAmount,
    val labels: PunchProjectRewardLabels,
    val options: List<PunchMarker>,
    val hasStockManagement: Boolean,
    val stockCount: Long,
    val stockThreshold: Long,
    val hasBuyLimit: Boolean,
    val currentBuyCount: Long,
    val buyLimitCount: Long,
) {
    /**
     * Example: a limit of 5 with 3 already bought gives 2.
     */
    val remainingBuyCount = this.buyLimitCount - this.currentBuyCount
    val withinStockThreshold = this.stockCount <= this.stockThreshold
    val outOfStock = this.stockCount < 1L
    /**
     * Maps item ids across all Goods2 options to their stock counts; other option kinds are
     * skipped and a repeated id keeps the last count.
     */
    val stockCountByItemId = options.filterIsInstance<Goods2>()
        .map(Goods2::items)
        .flatten()
        .associateBy(
            keySelector = PunchProjectRewardOptionItem::id,
            valueTransform = PunchProjectRewardOptionItem::stockCount,
        )
}
