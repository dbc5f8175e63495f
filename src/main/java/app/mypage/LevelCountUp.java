/*
 * Holds a previous and a current level, both used for comparing, hashing and printing.
 */
package app.mypage;

public final class LevelCountUp implements ChatState {
    public final long currentLevel;
    public final long prevLevel;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LevelCountUp)) {
            return false;
        }
        LevelCountUp levelCountUp = (LevelCountUp) other;
        // prevLevel is compared first, then currentLevel; both must match.
        if (this.prevLevel != levelCountUp.prevLevel) {
            return false;
        }
        return this.currentLevel == levelCountUp.currentLevel;
    }

    @Override
    public final int hashCode() {
        long prevLevel = this.prevLevel;
        long currentLevel = this.currentLevel;
        // Example: prevLevel 3 and currentLevel 4 hash to 3*31 + 4 = 97. The swapped pair gives
        // 4*31 + 3 = 127, so field order counts.
        return (int) (prevLevel ^ prevLevel >>> 32) * 31 + (int) (currentLevel >>> 32 ^ currentLevel);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CountUp(prevLevel=").append(this.prevLevel).append(", currentLevel=");
        return sb.append(this.currentLevel).append(")").toString();
    }

    public LevelCountUp(long prevLevel, long currentLevel) {
        this.prevLevel = prevLevel;
        this.currentLevel = currentLevel;
    }
}
