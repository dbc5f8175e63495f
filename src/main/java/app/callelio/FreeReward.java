/*
 * Stateless RewardState singleton: any two FreeReward objects are equal, the hash is a fixed
 * constant, and the text "Free" is the same as FreeState's.
 */
package app.callelio;

public final class FreeReward implements RewardState {
    public static final FreeReward instance = new FreeReward();

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof FreeReward)) return false;
        FreeReward other = (FreeReward) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1679812364;
    }

    @Override
    public final String toString() {
        return "Free";
    }
};
