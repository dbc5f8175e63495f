/*
 * Immutable triple of int counts named rank1 to rank3, with value-based equals, hashCode and
 * toString over the three.
 */
package app.community2;


public final class GalnenorRewardsCount {
    public final int rank1;
    public final int rank2;
    public final int rank3;

    /**
     * No range check: negative or zero counts are stored as given.
     */
    public GalnenorRewardsCount(int rank1, int rank2, int rank3) {
        this.rank1 = rank1;
        this.rank2 = rank2;
        this.rank3 = rank3;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GalnenorRewardsCount) {
                GalnenorRewardsCount galnenorRewardsCount = (GalnenorRewardsCount) obj;
                if (this.rank1 == galnenorRewardsCount.rank1 && this.rank2 == galnenorRewardsCount.rank2 && this.rank3 == galnenorRewardsCount.rank3) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Polynomial hash with multiplier 31. Counts 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return (((this.rank1 * 31) + this.rank2) * 31) + this.rank3;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("GalnenorRewardsCount(rank1=");
        builder.append(this.rank1);
        builder.append(", rank2=");
        builder.append(this.rank2);
        builder.append(", rank3=");
        // Output has the form GalnenorRewardsCount(rank1=1, rank2=2, rank3=3).
        return builder.append(this.rank3).append(")").toString();
    }
}
