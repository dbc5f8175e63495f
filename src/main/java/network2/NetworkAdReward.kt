package network2

import kotlinx.serialization.Serializable

/** One reward of the in-app store's ad: an amount of a currency, and the mission step it belongs to. */
@Serializable(with = NetworkAdRewardSerializer::class)
data class NetworkAdReward(
    val currencyId: Long = 0L,
    val amount: Long = 0L,
    val isMission: Boolean = false,
    val missionStep: Int = 0,
) {
    /** The serializer's form: bit n of [mask] set means element n was read. */
    constructor(mask: Int, currencyId: Long, amount: Long, isMission: Boolean, missionStep: Int) : this(
        if (mask and 1 != 0) currencyId else 0L,
        if (mask and 2 != 0) amount else 0L,
        if (mask and 4 != 0) isMission else false,
        if (mask and 8 != 0) missionStep else 0,
    )
}
