/*
 * Holds invitation data: a friend count, a share link, three solroro amounts and a referral code.
 * There are two constructors. The no-argument one sets every field to its default. The bitmask one
 * keeps only the fields whose bit is set. equals and hashCode cover all six fields.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class Invitation {
    public static final InvitationCompanion Companion = new InvitationCompanion();
    public final long friendsCount;
    public final String shareLink;
    public final long solroro;
    public final long myRewardSolroro;
    public final long friendsRewardSolroro;
    public final String referralCode;

    /**
     * This gives the same state as the bitmask constructor with seen = 0. A default-built
     * Invitation and an all-absent decoded one therefore compare equal and hash alike.
     */
    public Invitation() {
        this.friendsCount = 0L;
        this.shareLink = "";
        this.solroro = 0L;
        this.myRewardSolroro = 0L;
        this.friendsRewardSolroro = 0L;
        this.referralCode = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Invitation)) {
            return false;
        }
        Invitation other = (Invitation) obj;
        long friendsCount = other.friendsCount;
        if (this.friendsCount != friendsCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareLink, other.shareLink)) {
            return false;
        }
        // The three solroro longs are compared by value, in the same order they are declared.
        if (this.solroro != other.solroro) {
            return false;
        }
        if (this.myRewardSolroro != other.myRewardSolroro) {
            return false;
        }
        if (this.friendsRewardSolroro != other.friendsRewardSolroro) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referralCode, other.referralCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long friendsCount = this.friendsCount;
        // The hash steps by 31 in field order: friendsCount, shareLink, solroro, myRewardSolroro,
        // friendsRewardSolroro, then referralCode. Keep this in step with equals.
        int hash = ((this.shareLink).hashCode() + ((int) (friendsCount ^ friendsCount >>> 32) * 31)) * 31;
        long solroro = this.solroro;
        long myRewardSolroro = this.myRewardSolroro;
        long friendsRewardSolroro = this.friendsRewardSolroro;
        // The three reward longs are folded by XORing their halves. The last fold writes its
        // operands the other way round, which yields the same int. A default Invitation hashes to
        // 0, because every long is 0 and an empty String's hashCode is 0.
        return this.referralCode.hashCode() +
                (((hash + (int) (solroro ^ solroro >>> 32)) * 31 + (int) (myRewardSolroro ^ myRewardSolroro >>> 32)) * 31 + (int) (friendsRewardSolroro >>> 32 ^ friendsRewardSolroro)) *
                        31;
    }

    @Override
    public final String toString() {
        // All six fields are printed under the label "NetworkInvitation".
        return new StringBuilder("NetworkInvitation(friendsCount=").append(this.friendsCount).append(", shareLink=").append(this.shareLink).append(", solroro=")
                        .append(this.solroro).append(", myRewardSolroro=").append(this.myRewardSolroro).append(", friendsRewardSolroro=")
                        .append(this.friendsRewardSolroro).append(", referralCode=").append(this.referralCode).append(")").toString();
    }

    // Bits of i mark which fields were present; absent fields take their defaults.
    public Invitation(int seen, long friendsCount, String shareLink, long solroro, long myRewardSolroro, long friendsRewardSolroro,
            String referralCode) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkInvitationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits follow field order: 1 friendsCount, 2 shareLink, 4 solroro, 8 myRewardSolroro, 16
        // friendsRewardSolroro, 32 referralCode. Absent strings become empty, never null.
        if ((seen & 1) == 0) {
            // For example, seen = 34 (2 | 32) keeps shareLink and referralCode from the arguments
            // and leaves all four counts at 0.
            this.friendsCount = 0L;
        } else {
            this.friendsCount = friendsCount;
        }
        if ((seen & 2) == 0) {
            this.shareLink = "";
        } else {
            this.shareLink = shareLink;
        }
        if ((seen & 4) == 0) {
            this.solroro = 0L;
        } else {
            this.solroro = solroro;
        }
        if ((seen & 8) == 0) {
            this.myRewardSolroro = 0L;
        } else {
            this.myRewardSolroro = myRewardSolroro;
        }
        if ((seen & 16) == 0) {
            this.friendsRewardSolroro = 0L;
        } else {
            this.friendsRewardSolroro = friendsRewardSolroro;
        }
        if ((seen & 32) == 0) {
            this.referralCode = "";
        } else {
            this.referralCode = referralCode;
        }
    }
}
