/*
 * Wraps a single like count that defaults to 0, with equality based on that count alone.
 */
package app.network.vote;

import org.jetbrains.annotations.NotNull;

import app.serialization2.WithSerializer;

@WithSerializer
public final class NetworkVoteLikeCount {
    @NotNull
    public static final NetworkVoteLikeCountCompanion Companion = new NetworkVoteLikeCountCompanion();
    public final long likeCount;

    /**
     * Bit 1 of seen1 decides whether likeCount comes from the argument; a clear bit yields 0, the
     * same value the no-argument constructor sets.
     */
    public NetworkVoteLikeCount(int seen1, long likeCount) {
        if ((seen1 & 1) == 0) {
            this.likeCount = 0L;
        } else {
            this.likeCount = likeCount;
        }
    }

    public NetworkVoteLikeCount() {
        this.likeCount = 0L;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkVoteLikeCount)) {
            return false;
        }
        NetworkVoteLikeCount that = (NetworkVoteLikeCount) object;
        return this.likeCount == that.likeCount;
    }

    @Override
    public int hashCode() {
        // Folds the two halves of the long as Long.hashCode does, so a count of 0 hashes to 0.
        return (int) (this.likeCount ^ (this.likeCount >>> 32));
    }

    @Override
    public String toString() {
        return "NetworkVoteLikeCount(likeCount=" + this.likeCount + ")";
    }
}
