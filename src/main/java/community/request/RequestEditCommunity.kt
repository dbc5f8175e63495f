/*
 * Serializable request body for editing a community; unlike creation, it has no artist id.
 */
package community.request

import kotlinx.serialization.Serializable
import network.community.model.JoinType
import network.community.model.JoinTypeSerializer

/**
 * tags, image, thumbnail and their types may be null; name, aboutContent and joinType may not.
 */
@Serializable
data class RequestEditCommunity(
    val name: String,
    val aboutContent: String,
    val tags: String?,
    val image: String?,
    val imageType: String?,
    val thumbnail: String?,
    val thumbnailType: String?,
    @Serializable(with = JoinTypeSerializer::class)
    val joinType: JoinType
)
