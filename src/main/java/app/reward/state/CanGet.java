/*
 * Reward state carrying the id of a reward that can be received; equality and hashing depend on
 * that id alone.
 */
package app.reward.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reward may be received
 */
public final class CanGet implements RewardState {
    public final String rewardId;

    public CanGet(String rewardId) {
        this.rewardId = rewardId;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("CanGet(rewardId=").append(this.rewardId).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Dereferences rewardId, so a CanGet built with null throws here, though equals still
        // works through Intrinsics.areEqual.
        return this.rewardId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj
                || (obj instanceof CanGet
                    && Intrinsics.areEqual(this.rewardId, ((CanGet) obj).rewardId));
    }
}
