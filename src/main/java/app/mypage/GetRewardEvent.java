/*
 * Represents a reward event holding a level, a reward list and a banner flag. Equality, hashing
 * and text all use these three fields.
 */
package app.mypage;

import java.util.ArrayList;

public final class GetRewardEvent implements ChatState {
    public final long currentLevel;
    public final boolean isStoreBannerVisible;
    public final ArrayList rewards;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // rewards is compared with ArrayList.equals, so two events match only when their lists
            // hold equal elements in the same order.
            return (other instanceof GetRewardEvent) && this.currentLevel == ((GetRewardEvent) other).currentLevel && this.rewards.equals(((GetRewardEvent) other).rewards) && this.isStoreBannerVisible == ((GetRewardEvent) other).isStoreBannerVisible;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long currentLevel = this.currentLevel;
        // Example: level 2, empty rewards (hash 1) and a visible banner give (1 + 2*31)*31 + 1231
        // = 3184.
        return (this.rewards.hashCode() + (int) (currentLevel ^ currentLevel >>> 32) * 31) * 31 + (this.isStoreBannerVisible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text label is GetReward, not the class name.
        return new StringBuilder("GetReward(currentLevel=").append(this.currentLevel).append(", rewards=").append(this.rewards)
                .append(", isStoreBannerVisible=").append(this.isStoreBannerVisible).append(")").toString();
    }

    public GetRewardEvent(long currentLevel, ArrayList rewards, boolean isStoreBannerVisible) {
        this.currentLevel = currentLevel;
        this.rewards = rewards;
        this.isStoreBannerVisible = isStoreBannerVisible;
    }
}
