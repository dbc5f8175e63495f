/*
 * Wraps a single result string, empty by default, that NetworkCommunityLikeSerializer encodes and
 * decodes.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkCommunityLikeSerializer::class)
data class NetworkCommunityLike(

	val result: String = ""
)
