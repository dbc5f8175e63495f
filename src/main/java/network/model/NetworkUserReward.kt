package network.model

import kotlinx.serialization.Serializable

/** One reward paid to the user: an amount of a currency, or an item. */
@Serializable
data class NetworkUserReward(
    val type: UserRewardType = UserRewardType.RalveNo,
    val currencyId: Long = 0L,
    val amount: Long = 0L,
    val item: NetworkUserRewardItem? = null,
)
