/*
 * Immutable triple of an int rank, a reward text and a link string. equals, hashCode and toString
 * each cover all three in declaration order.
 */
package app.comment;

import static kotlin.jvm.internal.Intrinsics.areEqual;

/** Value object of galnenor reward */
public final class GalnenorReward {

    public final int rank;

    public final String reward;

    public final String reviewAppLink;

    /**
     * The arguments are stored without checks. equals accepts null reward or reviewAppLink through
     * areEqual, but hashCode calls hashCode on both, so they must be non-null before hashing.
     */
    public GalnenorReward(int rank, String reward, String reviewAppLink) {
        this.rank = rank;
        this.reward = reward;
        this.reviewAppLink = reviewAppLink;
    }

    @Override
    final public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalnenorReward)) {
            return false;
        }
        GalnenorReward other = (GalnenorReward) o;
        if (this.rank != other.rank) {
            return false;
        } else if (!areEqual(this.reward, other.reward)) {
            return false;
        } else if (!areEqual(this.reviewAppLink, other.reviewAppLink)) {
            return false;
        }

        return true;
    }

    @Override
    final public int hashCode() {
        // Integer.hashCode(rank) is rank itself. So rank 2 starts at 2, and the next step gives 62
        // plus the reward's hash.
        int result = Integer.hashCode(this.rank);
        result = 31 * result + this.reward.hashCode();
        result = 31 * result + this.reviewAppLink.hashCode();
        return result;
    }

    @Override
    final public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GalnenorReward(");
        stringBuilder.append("rank=");
        stringBuilder.append(this.rank);
        stringBuilder.append(", ");
        stringBuilder.append("reward=");
        stringBuilder.append(this.reward);
        stringBuilder.append(", ");
        stringBuilder.append("reviewAppLink=");
        stringBuilder.append(this.reviewAppLink);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
