/*
 * One chosen reward line, holding its options, its count and the reward stock used when it has no
 * options.
 */
package app.punch2

data class PunchProjectSelectedReward(
    val selectedOptions: List<PunchProjectSelectedRewardOption> = listOf(),
    val rewardStockCount: Long = 0L,
    val count: Long = 0L,
) {
    val itemNames: List<String> = selectedOptions.mapNotNull { it.selectedItem }.map { it.id }
    val optionsById: Map<String, PunchProjectRewardOptionItem> = selectedOptions.filter { it.selectedItem != null }.associate { it.id to it.selectedItem!! }
    /**
     * With options present, the line is out of stock if any option is flagged; with none, it is
     * when the count exceeds rewardStockCount.
     */
    val isOutOfStock: Boolean = selectedOptions.ifEmpty { null }?.any { it.isOutOfStock } ?: (count > rewardStockCount)
}
