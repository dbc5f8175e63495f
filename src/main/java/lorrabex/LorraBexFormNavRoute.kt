/*
 * A serializable route value holding a community id and a post id. kotlinx.serialization encodes
 * it under the fixed serial name, so renaming or moving the class leaves its encoded form
 * unchanged.
 */
package lorrabex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.community.editpostform.navigation.LorraBexFormNavRoute")
class LorraBexFormNavRoute(val communityId: String, val postId: String) {
    /**
     * Two routes are equal only when both communityId and postId match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LorraBexFormNavRoute) return false
        if (communityId != other.communityId) return false
        if (postId != other.postId) return false
        return true
    }

    /**
     * Hashes the same two fields as equals, so equal routes get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = communityId.hashCode()
        result = 31 * result + postId.hashCode()
        return result
    }

    override fun toString() : String = "LorraBexFormNavRoute(communityId=$communityId, postId=$postId)"
}
