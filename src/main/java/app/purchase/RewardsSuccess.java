/*
 * Successful reward result wrapping an ArrayList, with equality, hash and string form delegated to
 * that list.
 */
package app.purchase;

import java.util.ArrayList;

public final class RewardsSuccess
        implements RewardResult {
    public final ArrayList rewards;

    public RewardsSuccess(ArrayList arrayList) {
        this.rewards = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Throws NullPointerException if built with a null list, as does hashCode.
        return this == obj || ((obj instanceof RewardsSuccess) && this.rewards.equals(((RewardsSuccess) obj).rewards));
    }

    @Override
    public final int hashCode() {
        return this.rewards.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(rewards=" + this.rewards + ")";
    }
}
