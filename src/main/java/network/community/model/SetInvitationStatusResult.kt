/*
 * Holds two strings, result and appLink, both defaulting to empty, and compares instances by those
 * two values.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkCommunitySetInvitationStatusResultSerializer::class)
class SetInvitationStatusResult(
    val result: String = "",
    val appLink: String = ""
) : app.model.OfferMarker {
    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetInvitationStatusResult) return false
        if (result != other.result) return false
        if (appLink != other.appLink) return false
        return true
    }

    /**
     * Combines the two string hashes with a multiplier of 31, so instances that are equal under
     * equals always share a hash code.
     */
    override fun hashCode(): Int {
        var result1 = result.hashCode()
        result1 = 31 * result1 + appLink.hashCode()
        return result1
    }

    override fun toString(): String {
        return "NetworkCommunitySetInvitationStatusResult(result=$result, appLink=$appLink)"
    }
}
