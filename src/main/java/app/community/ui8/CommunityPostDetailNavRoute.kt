/*
 * Serializable navigation route that names a post by community id and post id; fromHome defaults
 * to false.
 */
package app.community.ui8

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The encoded form is identified by this fixed serial name, not by the Kotlin package.
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.community.postdetail.navigation.CommunityPostDetailNavRoute")
data class CommunityPostDetailNavRoute(val communityId: String, val postId: String,val fromHome:Boolean = false)
