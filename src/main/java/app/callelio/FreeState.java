/*
 * Stateless PrizeState singleton: equals accepts any FreeState, the hash is a fixed constant, and
 * the text "Free" is shared with FreeReward.
 */
package app.callelio;

public final class FreeState implements PrizeState {
    public static final FreeState instance = new FreeState();

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof FreeState)) return false;
        FreeState other = (FreeState) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2043144598;
    }

    @Override
    public final String toString() {
        return "Free";
    }
};
