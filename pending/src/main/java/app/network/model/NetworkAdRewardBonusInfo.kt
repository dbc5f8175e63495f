package app.network.model

import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so an empty object decodes to step 0 and no rewards.
 */
@Serializable
internal data class NetworkAdRewardBonusInfo(
    val step: Long = 0,
    val rewards: List<Any> = listOf()
)
