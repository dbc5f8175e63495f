package app.galnenor.model

/** A reward (and its option; 0 for none) in an order with its count, and the price the server gives it. */
data class RewardOrder(
    val rewardId: Long,
    val optionId: Long,
    val orderCount: Long,
    val price: Long = 0L,
)
