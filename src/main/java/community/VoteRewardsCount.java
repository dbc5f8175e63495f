/*
 * Immutable triple of long counts, rank1 to rank3, with equality, hashing and a text form over all
 * three.
 */
package community;


public final class VoteRewardsCount {

    public final long rank1;

    public final long rank2;

    public final long rank3;

    /**
     * Delegates to the three-argument constructor with every count zero.
     */
    public VoteRewardsCount() {
        this(0L, 0L, 0L);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoteRewardsCount)) {
            return false;
        }
        VoteRewardsCount other = (VoteRewardsCount) o;
        // Counts are compared in rank order and the first mismatch returns false.
        if (this.rank1 != other.rank1) {
            return false;
        }
        if (this.rank2 != other.rank2) {
            return false;
        }
        return this.rank3 == other.rank3;
    }

    @Override
    public final int hashCode() {
        long first = this.rank1;
        int firstHash = (int) (first ^ (first >>> 32));
        long second = this.rank2;
        // Builds the chain ((h1*31)+h2)*31 + h3; e.g. counts 1, 2 and 3 give (31+2)*31+3 = 1026.
        int partialHash = ((firstHash * 31) + ((int) (second ^ (second >>> 32)))) * 31;
        long third = this.rank3;
        return ((int) (third ^ (third >>> 32))) + partialHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VoteRewardsCount(rank1=");
        sb.append(this.rank1);
        sb.append(", rank2=");
        sb.append(this.rank2);
        sb.append(", rank3=");
        return sb.append(this.rank3).append(")").toString();
    }

    public VoteRewardsCount(long rank1, long rank2, long rank3) {
        this.rank1 = rank1;
        this.rank2 = rank2;
        this.rank3 = rank3;
    }
}
