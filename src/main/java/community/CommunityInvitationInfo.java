/*
 * Immutable holder for an invitation count and a list of invitations, with equality, hashing and a
 * text form over both fields.
 */
package community;

import java.util.ArrayList;

public final class CommunityInvitationInfo {

    public final long invitationCount;

    public final ArrayList invitations;

    /**
     * Takes the list first and the count second, the reverse of the field order.
     */
    public CommunityInvitationInfo(ArrayList invitations, long invitationCount) {
        this.invitationCount = invitationCount;
        this.invitations = invitations;
    }

    @Override
    public final boolean equals(Object other) {
        CommunityInvitationInfo communityInvitationInfo;
        if (this == other) {
            return true;
        }
        // The count is compared first; the list is compared by content only when the counts match.
        return (other instanceof CommunityInvitationInfo) && this.invitationCount == (communityInvitationInfo = (CommunityInvitationInfo) other).invitationCount && this.invitations.equals(communityInvitationInfo.invitations);
    }

    @Override
    public final int hashCode() {
        long count = this.invitationCount;
        // Hash is 31*countHash + listHash; e.g. count 3 and an empty list give 93+1 = 94.
        return this.invitations.hashCode() + (((int) (count ^ (count >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "CommunityInvitationInfo(invitationCount=" + this.invitationCount + ", invitations=" + this.invitations + ")";
    }
}
