package app.network.model

import kotlinx.serialization.Serializable

/**
 * bonusInfo may be null; the counts default to 0 and rewards defaults to an empty list when the
 * keys are missing.
 */
@Serializable(with = NetworkAdRewardInfoSerializer::class)
data class NetworkAdRewardInfo(
    val currentAdRewardCount: Long = 0,
    val totalAdRewardCount: Long = 0,
    val rewards: List<Reward> = emptyList(),
    val bonusInfo: InvitationStatus2? = null,
)
