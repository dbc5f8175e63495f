/*
 * Immutable serializable entry of a reward history list: a paging cursor, a galnenorId and its
 * title, a review link, a creation instant and a rank. The constructor defaults absent fields
 * according to the seen bitmask, and equals, hashCode and toString cover all six fields in
 * declaration order. Its Companion is a NetworkCommunitySerializerCompanion instance.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import ids.ZeroIds;

@kotlinx.serialization.Serializable
public final class NetworkGalnenorRewardsHistory {
    public static final NetworkCommunitySerializerCompanion Companion = new NetworkCommunitySerializerCompanion();
    public final String cursor;
    public final long galnenorId;
    public final String galnenorTitle;
    public final String rewardReviewLink;
    public final kotlinx.datetime.Instant createDateTime;
    public final int rank;

    /**
     * Bit n of seen marks field n as present: cursor 0x1, galnenorId 0x2, galnenorTitle 0x4,
     * rewardReviewLink 0x8, createDateTime 0x10, rank 0x20. Unset bits take defaults. For example,
     * seen = 0x03 keeps cursor and galnenorId and gives "", "", ZeroIds.zeroId and 0
     * for the rest.
     */
    public NetworkGalnenorRewardsHistory(int seen, String cursor, long galnenorId, String galnenorTitle, String rewardReviewLink, kotlinx.datetime.Instant createDateTime, int rank) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkGalnenorRewardsHistorySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.cursor = "";
        } else {
            this.cursor = cursor;
        }
        if ((seen & 2) == 0) {
            // A missing galnenorId becomes -1, not 0.
            this.galnenorId = -1L;
        } else {
            this.galnenorId = galnenorId;
        }
        if ((seen & 4) == 0) {
            this.galnenorTitle = "";
        } else {
            this.galnenorTitle = galnenorTitle;
        }
        if ((seen & 8) == 0) {
            this.rewardReviewLink = "";
        } else {
            this.rewardReviewLink = rewardReviewLink;
        }
        if ((seen & 0x10) == 0) {
            // Absent instants share the single ZeroIds.zeroId object, so two defaulted entries
            // compare equal on createDateTime.
            this.createDateTime = ZeroIds.zeroId;
        } else {
            this.createDateTime = createDateTime;
        }
        if ((seen & 0x20) == 0) {
            // Unlike galnenorId, an absent rank defaults to 0, so a rank of 0 and a missing rank
            // look the same.
            this.rank = 0;
        } else {
            this.rank = rank;
        }
    }

    /**
     * Checks cursor, galnenorId, title, link, instant and rank in that order and returns false at
     * the first difference. References go through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkGalnenorRewardsHistory)) {
            return false;
        }
        NetworkGalnenorRewardsHistory other = (NetworkGalnenorRewardsHistory) object;
        if (!Intrinsics.areEqual(this.cursor, other.cursor)) {
            return false;
        }
        if (this.galnenorId != other.galnenorId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.galnenorTitle, other.galnenorTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardReviewLink, other.rewardReviewLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createDateTime, other.createDateTime)) {
            return false;
        }
        return this.rank == other.rank;
    }

    /**
     * A fold with multiplier 31 and wrapping int overflow. Long.hashCode maps both the default
     * galnenorId of -1 and an explicit 0 to 0, so the hash does not separate them even though
     * equals does.
     */
    @Override
    public int hashCode() {
        int result = this.cursor.hashCode();
        result = result * 31 + Long.hashCode(this.galnenorId);
        result = result * 31 + this.galnenorTitle.hashCode();
        result = result * 31 + this.rewardReviewLink.hashCode();
        // createDateTime.hashCode is called directly, so a null instant passed with bit 0x10 set
        // throws NullPointerException here.
        result = result * 31 + this.createDateTime.hashCode();
        result = result * 31 + Integer.hashCode(this.rank);
        return result;
    }

    /**
     * Prints NetworkGalnenorRewardsHistory(cursor=..., ..., rank=...) without quoting, and the
     * instant is rendered through its own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkGalnenorRewardsHistory(cursor=");
        sb.append(this.cursor);
        sb.append(", galnenorId=");
        sb.append(this.galnenorId);
        sb.append(", galnenorTitle=");
        sb.append(this.galnenorTitle);
        sb.append(", rewardReviewLink=");
        sb.append(this.rewardReviewLink);
        sb.append(", createDateTime=");
        sb.append(this.createDateTime);
        sb.append(", rank=");
        sb.append(this.rank);
        sb.append(")");
        return sb.toString();
    }
}
