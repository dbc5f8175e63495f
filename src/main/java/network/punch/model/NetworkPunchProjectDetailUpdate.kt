/*
 * Holds one update entry shown on a punch project's detail screen, decoded from network data with
 * a default for every field.
 */
package network.punch.model

import ids.ZeroIds
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.model.NetworkLinkInfo
import serialization.InstantSerializer
import kotlinx.datetime.Instant

/**
 * The JSON key createTime fills createDateTime through InstantSerializer, and the class carries
 * its own serial name.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectDetailUpdate")
data class NetworkPunchProjectDetailUpdate(
	val content: String = "",
	@SerialName("createTime")
	@Serializable(with = InstantSerializer::class)
	val createDateTime: Instant = ZeroIds.zeroId,
	val id: Long = -1L,
	val linkInfo: NetworkLinkInfo = NetworkLinkInfo(),
	val title: String = ""
)
