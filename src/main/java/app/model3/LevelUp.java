/*
 * Immutable value describing a level change: the current and previous level, a store banner flag
 * and a list of rewards. Equality checks all four fields, and the hash combines them in that same
 * order.
 */
package app.model3;

import java.util.ArrayList;

public final class LevelUp {
    public final long currentLevel;
    public final boolean isStoreBannerVisible;
    public final long prevLevel;
    public final ArrayList rewards;

    /**
     * The constructor takes currentLevel, then prevLevel, then the flag, then the list; the two
     * longs sit side by side, so swapping them compiles silently.
     */
    public LevelUp(long currentLevel, long prevLevel, boolean isStoreBannerVisible, ArrayList rewards) {
        this.currentLevel = currentLevel;
        this.prevLevel = prevLevel;
        this.isStoreBannerVisible = isStoreBannerVisible;
        this.rewards = rewards;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LevelUp) && this.currentLevel == ((LevelUp) obj).currentLevel && this.prevLevel == ((LevelUp) obj).prevLevel && this.isStoreBannerVisible == ((LevelUp) obj).isStoreBannerVisible && this.rewards.equals(((LevelUp) obj).rewards);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Longs fold their halves by XOR and the flag maps to 1231 or 1237, with a multiply by 31
        // between fields, so equal values hash equally.
        return (((((((int) (this.currentLevel ^ (this.currentLevel >>> 32))) * 31) + ((int) (this.prevLevel ^ (this.prevLevel >>> 32)))) * 31) + (this.isStoreBannerVisible ? 1231 : 1237)) * 31) + this.rewards.hashCode();
    }

    @Override
    public String toString() {
        return "LevelUp(currentLevel=" + this.currentLevel + ", prevLevel=" + this.prevLevel + ", isStoreBannerVisible=" + this.isStoreBannerVisible + ", rewards=" + this.rewards + ")";
    }
}
