/*
 * Describes one ranking entry: celeb and group ids, display strings, an order, a voted amount, a
 * diffSolroro value, a float rate, voted and winner flags, and a rankingChange Action such as
 * NoRankingChange or RankDown. The full constructor null-checks the six reference fields before
 * storing anything. A second constructor fills fields from a bit mask of defaults. equals and
 * hashCode cover all fourteen fields in constructor order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class GalnenorRanking {

    /**
     * Never null after construction, so hashCode calls its hashCode directly.
     */
    public final Action rankingChange;

    public final boolean isWinner;

    /**
     * Compared with Float.compare and hashed with Float.floatToIntBits. As a result, NaN equals
     * NaN, while 0.0F and -0.0F are unequal.
     */
    public final float galnenorRate;

    public final long diffSolroro;

    public final long celebId;

    public final long groupId;

    public final long votedAmount;

    public final String groupName;

    public final String name;

    public final String rankText;

    public final String targetRank;

    public final String thumbnailUrl;

    public final boolean voted;

    /**
     * The mask constructor sets this to -1 when bit 0x10 is set.
     */
    public final int order;


    /**
     * All six reference checks run before any assignment, so a null argument throws before any
     * field is stored.
     */
    public GalnenorRanking(long celebId, long groupId, String groupName, String name, int order, String rankText, long votedAmount, String targetRank, long diffSolroro, float galnenorRate, String thumbnailUrl, boolean voted, boolean isWinner, Action rankingChange) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(rankText, "rankText");
        Intrinsics.checkNotNullParameter(targetRank, "targetRank");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(rankingChange, "rankingChange");
        this.celebId = celebId;
        this.groupId = groupId;
        this.groupName = groupName;
        this.name = name;
        this.order = order;
        this.rankText = rankText;
        this.votedAmount = votedAmount;
        this.targetRank = targetRank;
        this.diffSolroro = diffSolroro;
        this.galnenorRate = galnenorRate;
        this.thumbnailUrl = thumbnailUrl;
        this.voted = voted;
        this.isWinner = isWinner;
        this.rankingChange = rankingChange;
    }

    /**
     * Groups the fourteen field tests into nested ifs. Any mismatch falls through to the final
     * return false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalnenorRanking)) {
            return false;
        }
        GalnenorRanking galnenorRanking = (GalnenorRanking) obj;
        if (celebId == galnenorRanking.celebId) {
            if (groupId == galnenorRanking.groupId && Intrinsics.areEqual(groupName, galnenorRanking.groupName) && Intrinsics.areEqual(name, galnenorRanking.name)) {
                if (order == galnenorRanking.order && Intrinsics.areEqual(rankText, galnenorRanking.rankText)) {
                    if (votedAmount == galnenorRanking.votedAmount && Intrinsics.areEqual(targetRank, galnenorRanking.targetRank)) {
                        if (diffSolroro == galnenorRanking.diffSolroro && Float.compare(galnenorRate, galnenorRanking.galnenorRate) == 0 && Intrinsics.areEqual(thumbnailUrl, galnenorRanking.thumbnailUrl)) {
                            if (voted == galnenorRanking.voted) {
                                if (!(isWinner == galnenorRanking.isWinner) || !Intrinsics.areEqual(rankingChange, galnenorRanking.rankingChange)) {
                                    return false;
                                }
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public int hashCode() {
        // celebId and groupId are each reduced by XOR-ing their high and low halves. For celebId 3
        // and groupId 5, the start value is 3 * 31 + 5 = 98.
        int result = ((int) (celebId ^ (celebId >>> 32))) * 31 + ((int) (groupId ^ (groupId >>> 32)));
        result = result * 31 + groupName.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + order;
        result = result * 31 + rankText.hashCode();
        result = result * 31 + ((int) (votedAmount ^ (votedAmount >>> 32)));
        result = result * 31 + targetRank.hashCode();
        result = result * 31 + ((int) (diffSolroro ^ (diffSolroro >>> 32)));
        // Uses floatToIntBits so the hash agrees with the Float.compare test in equals.
        result = result * 31 + Float.floatToIntBits(galnenorRate);
        result = result * 31 + thumbnailUrl.hashCode();
        result = result * 31 + (voted ? 1 : 0);
        result = result * 31 + (isWinner ? 1 : 0);
        return result * 31 + rankingChange.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GalnenorRanking(celebId=");
        sb.append(celebId);
        sb.append(", groupId=");
        sb.append(groupId);
        sb.append(", groupName=");
        sb.append(groupName);
        sb.append(", name=");
        sb.append(name);
        sb.append(", order=");
        sb.append(order);
        sb.append(", rankText=");
        sb.append(rankText);
        sb.append(", votedAmount=");
        sb.append(votedAmount);
        sb.append(", targetRank=");
        sb.append(targetRank);
        sb.append(", diffSolroro=");
        sb.append(diffSolroro);
        sb.append(", galnenorRate=");
        sb.append(galnenorRate);
        sb.append(", thumbnailUrl=");
        sb.append(thumbnailUrl);
        sb.append(", voted=");
        sb.append(voted);
        sb.append(", isWinner=");
        sb.append(isWinner);
        sb.append(", rankingChange=");
        sb.append(rankingChange);
        sb.append(')');
        return sb.toString();
    }


    // Each set bit of mask replaces the matching field with its default value.
    public GalnenorRanking(long celebId, String groupName, String name, int order, String rankText, long votedAmount, float galnenorRate, String thumbnailUrl, Action rankingChange, int mask) {
        // Some values never come from the arguments. groupId is 0, or -1 when bit 2 is set.
        // targetRank is "" only with bit 0x80; otherwise it is null and the null check throws.
        // diffSolroro is always 0, and voted and isWinner are always false. Without bit 0x2000, a
        // null rankingChange also throws.
        this((mask & 1) != 0 ? -1L : celebId, (mask & 2) == 0 ? 0L : -1L, (mask & 4) != 0 ? "" : groupName, (mask & 8) != 0 ? "" : name,
                (mask & 0x10) != 0 ? -1 : order, (mask & 0x20) != 0 ? "" : rankText, (mask & 0x40) != 0 ? 0L : votedAmount,
                (mask & 0x80) != 0 ? "" : null, 0L, (mask & 0x200) != 0 ? 0.0F : galnenorRate, (mask & 0x400) != 0 ? "" : thumbnailUrl, false,
                false, (mask & 0x2000) != 0 ? NoRankingChange.INSTANCE : rankingChange);
    }
}
