/*
 * Serializable request body for creating a community; every property is non-null and has no
 * default, so each must be supplied.
 */
package community.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.community.model.JoinType
import network.community.model.JoinTypeSerializer

/**
 * artistId is written under the key celebId, and joinType is encoded by JoinTypeSerializer.
 */
@Serializable
data class RequestCreateCommunity(
    @SerialName("celebId")
    val artistId: Long,
    val name: String,
    val aboutContent: String,
    val tags: String,
    val image: String,
    val imageType: String,
    val thumbnail: String,
    val thumbnailType: String,
    @Serializable(with = JoinTypeSerializer::class)
    val joinType: JoinType
)
