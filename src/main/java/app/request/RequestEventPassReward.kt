package app.request

import kotlinx.serialization.Serializable

/** Claims one reward of an event pass. */
@Serializable
data class RequestEventPassReward(
    val eventPassId: Long,
    val passRewardId: Long,
)
