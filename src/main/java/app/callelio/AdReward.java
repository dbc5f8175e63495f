/*
 * Stateless RewardState singleton: equals treats every AdReward as equal, hashCode returns a fixed
 * constant and toString prints "Ad", so one shared instance is enough.
 */
package app.callelio;

public final class AdReward implements RewardState {

    public static final AdReward instance = new AdReward();

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof AdReward)) return false;
        AdReward other = (AdReward) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -144764757;
    }

    @Override
    public final String toString() {
        return "Ad";
    }
};
