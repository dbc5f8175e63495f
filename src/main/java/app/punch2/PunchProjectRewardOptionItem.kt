/*
 * Holds one option item with its stock data and stock flags derived once at construction;
 * withStockCount copies it with only the count changed.
 */
package app.punch2

data class PunchProjectRewardOptionItem(
    val id: String,
    val name: String,
    val stockCount: Long,
    val hasStockManagement: Boolean,
    val stockThreshold: Long,
) {
    /**
     * A count equal to the threshold still counts as within it, e.g. 3 of 3.
     */
    val withinStockThreshold = this.stockCount <= this.stockThreshold
    /**
     * Zero or any negative count means out of stock.
     */
    val outOfStock = this.stockCount < 1L

    // Hashed and printed with hasStockManagement before stockCount.
    override fun hashCode(): Int {
        // Covers all five constructor fields, the same fields the generated equals compares.
        var result = id.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + hasStockManagement.hashCode()
        result = result * 31 + stockCount.hashCode()
        result = result * 31 + stockThreshold.hashCode()
        return result
    }

    override fun toString(): String =
        "PunchProjectRewardOptionItem(id=$id, name=$name, hasStockManagement=$hasStockManagement, " +
            "stockCount=$stockCount, stockThreshold=$stockThreshold)"

    companion object {
        fun withStockCount(
            item: PunchProjectRewardOptionItem,
            stockCount: Long,
        ): PunchProjectRewardOptionItem = PunchProjectRewardOptionItem(
            id = item.id,
            name = item.name,
            stockCount = stockCount,
            hasStockManagement = item.hasStockManagement,
            stockThreshold = item.stockThreshold,
        )
    }
}
