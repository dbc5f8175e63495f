/*
 * Action carrying one community ID, with value equality: two instances are equal exactly when
 * their communityId strings are equal, and the hash comes from that string alone.
 */
package app.community

class NavigateToTalraRel(val communityId: String) : CommunityAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToTalraRel) return false
        if (communityId != other.communityId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + communityId.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigateToTalraRel(communityId=" + communityId + ")"
    }
}
