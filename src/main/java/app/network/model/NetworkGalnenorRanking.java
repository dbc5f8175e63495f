/*
 * Holds one ranking entry made of ids, names, order, previous rank, an amount, a thumbnail and a
 * voted flag. The bitmask constructor fills each field from its argument when the matching bit of
 * i is set, and from a fixed default otherwise. equals, hashCode and toString all walk the nine
 * fields in one shared sequence.
 */
package app.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * Serialized ranking entry, used as an element of NetworkGalnenor.rankingList. Every field is
 * optional when decoding.
 */
@Serializable
public final class NetworkGalnenorRanking {
    public static final NetworkGalnenorRankingCompanion Companion = new NetworkGalnenorRankingCompanion();
    public final long amount;
    public final long celebId;
    public final String groupName;
    public final long groupId;
    public final String name;
    public final int order;
    public final int prevRank;
    public final String thumbnail;
    public final boolean voted;

    /**
     * Bits are celebId 1, groupId 2, groupName 4, name 8, order 16, prevRank 32, amount 64 (passed
     * as j3), thumbnail 128 and voted 256. A payload with every field gives i = 511, while i = 3
     * keeps only the two ids and defaults the rest.
     */
    public NetworkGalnenorRanking(int i, long celebId, long groupId, String groupName, String name, int order, int prevRank, long j3, String thumbnail, boolean voted) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, NetworkGalnenorRankingSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            // Absent ids become -1, absent order, prevRank and amount become 0, and absent strings
            // become empty.
            this.celebId = -1L;
        } else {
            this.celebId = celebId;
        }
        if ((i & 2) == 0) {
            this.groupId = -1L;
        } else {
            this.groupId = groupId;
        }
        if ((i & 4) == 0) {
            this.groupName = "";
        } else {
            this.groupName = groupName;
        }
        if ((i & 8) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((i & 16) == 0) {
            this.order = 0;
        } else {
            this.order = order;
        }
        if ((i & 32) == 0) {
            this.prevRank = 0;
        } else {
            this.prevRank = prevRank;
        }
        // amount is the only long here that defaults to 0 instead of -1.
        this.amount = (i & 64) == 0 ? 0L : j3;
        if ((i & 128) == 0) {
            this.thumbnail = "";
        } else {
            this.thumbnail = thumbnail;
        }
        if ((i & 256) == 0) {
            this.voted = false;
        } else {
            this.voted = voted;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkGalnenorRanking)) {
            return false;
        }
        NetworkGalnenorRanking networkGalnenorRanking = (NetworkGalnenorRanking) obj;
        if (this.celebId != networkGalnenorRanking.celebId) {
            return false;
        }
        if (this.groupId != networkGalnenorRanking.groupId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupName, networkGalnenorRanking.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, networkGalnenorRanking.name)) {
            return false;
        }
        if (this.order != networkGalnenorRanking.order) {
            return false;
        }
        if (this.prevRank != networkGalnenorRanking.prevRank) {
            return false;
        }
        if (this.amount != networkGalnenorRanking.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, networkGalnenorRanking.thumbnail)) {
            return false;
        }
        // voted is compared last, and its result is returned directly once every earlier field has
        // matched.
        return this.voted == networkGalnenorRanking.voted;
    }

    @Override
    public final int hashCode() {
        long celebId = this.celebId;
        long groupId = this.groupId;
        // Each long is folded with x ^ (x >>> 32) before entering the 31-multiplier chain. The
        // chain follows celebId, groupId, groupName, name, order, prevRank, amount, thumbnail,
        // voted, which is the order equals uses.
        int groupNameHash = ((this.groupName).hashCode() + ((((int) (celebId ^ (celebId >>> 32))) * 31) + ((int) (groupId ^ (groupId >>> 32)))) * 31) * 31;
        int prevRankHash = (((((this.name).hashCode() + groupNameHash) * 31 + this.order) * 31) + this.prevRank) * 31;
        long amount = this.amount;
        // (amount >>> 32) ^ amount gives the same int as the fold used for the ids, because XOR
        // does not depend on operand order.
        int thumbnailHash = ((this.thumbnail).hashCode() + (prevRankHash + ((int) ((amount >>> 32) ^ amount))) * 31) * 31;
        return thumbnailHash + (this.voted ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Output follows the order equals uses, not the field declaration order.
        StringBuilder sb = new StringBuilder("NetworkGalnenorRanking(celebId=");
        sb.append(this.celebId);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", prevRank=");
        sb.append(this.prevRank);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", voted=");
        return sb.append(this.voted).append(")").toString();
    }
}
