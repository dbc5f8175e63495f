/*
 * Serializable reward broadcast that maps the serial names createTime and nickName onto
 * differently named properties.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ids.ZeroIds
import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime

/**
 * Every property has a default, so absent keys decode, and createDateTime is read through
 * InstantSerializer.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.common.model.NetworkUserRewardBroadCast")
data class NetworkUserRewardBroadCast(
    @SerialName("createTime")
    @Serializable(InstantSerializer::class)
    val createDateTime: DateTime = ZeroIds.zeroId,
    @SerialName("nickName")
    val nickname: String = "",
    val rewards: List<NetworkUserReward> = emptyList(),
)
