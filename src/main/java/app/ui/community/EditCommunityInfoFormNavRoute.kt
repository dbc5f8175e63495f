/*
 * A serializable route that carries a single community id.
 */
package app.ui.community

import kotlinx.serialization.Serializable

@Serializable
data class EditCommunityInfoFormNavRoute(
    val communityId: String
)
