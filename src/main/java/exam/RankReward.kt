package exam

/** One range of the fan test's ranks, [fromRank] to [toRank], with the reward it pays (its item's picture and amount). */
data class RankReward(val fromRank: Int, val toRank: Int, val reward: Reward) {
    data class Reward(val item: Item)
    data class Item(val imageUrl: String, val amount: Long)
}
