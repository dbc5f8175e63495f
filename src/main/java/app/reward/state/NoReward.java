/*
 * Stateless reward state shared through INSTANCE; equals accepts any NoReward, so a separately
 * built one still matches.
 */
package app.reward.state;

/**
 * No reward to get
 */
public final class NoReward implements RewardState {
    public static final NoReward INSTANCE = new NoReward();

    @Override
    public String toString() {
        // Prints "None", not the class name.
        return "None";
    }

    @Override
    public int hashCode() {
        return 1206350877;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof NoReward);
    }
}
