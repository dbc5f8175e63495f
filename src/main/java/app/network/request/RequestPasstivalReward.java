/*
 * Carries two long ids, passtivalId and rewardId, and is encoded by the
 * RequestPasstivalRewardSerializer named in its annotation. Equality, hashing and text form cover
 * both ids.
 */
package app.network.request;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable(with = RequestPasstivalRewardSerializer.class)
public final class RequestPasstivalReward {
    @NotNull
    public static final RequestPasstivalRewardCompanion Companion = new RequestPasstivalRewardCompanion();
    public final long passtivalId;
    public final long rewardId;

    /**
     * Unlike the other request types here, neither field is required: a clear bit stores 0L. For
     * example, seen 2 with arguments 9 and 4 yields passtivalId 0 and rewardId 4.
     */
    public RequestPasstivalReward(int seen, long passtivalId, long rewardId) {
        if ((seen & 1) == 0) {
            this.passtivalId = 0L;
        } else {
            this.passtivalId = passtivalId;
        }
        if ((seen & 2) == 0) {
            this.rewardId = 0L;
        } else {
            this.rewardId = rewardId;
        }
    }

    public RequestPasstivalReward(long passtivalId, long rewardId) {
        this.passtivalId = passtivalId;
        this.rewardId = rewardId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestPasstivalReward)) {
            return false;
        }
        RequestPasstivalReward requestPasstivalReward = (RequestPasstivalReward) other;
        if (passtivalId != requestPasstivalReward.passtivalId) {
            return false;
        }
        return rewardId == requestPasstivalReward.rewardId;
    }

    @Override
    public int hashCode() {
        // For passtivalId 1 and rewardId 2, this gives 1 * 31 + 2 = 33.
        return (Long.hashCode(passtivalId) * 31) + Long.hashCode(rewardId);
    }

    @Override
    public String toString() {
        return "RequestPasstivalReward(passtivalId=" + passtivalId + ", rewardId=" + rewardId + ")";
    }
}
