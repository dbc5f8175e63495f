/*
 * Stateless PrizeState singleton: any AdState equals any other and the hash is a fixed constant.
 * Its text "Ad" is the same as AdReward's, so printed output alone does not tell the two apart.
 */
package app.callelio;

public final class AdState implements PrizeState {

    public static final AdState instance = new AdState();

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof AdState)) return false;
        AdState other = (AdState) o;
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        result = -815533151;
        return result;
    }

    @Override
    public final String toString() {
        return "Ad";
    }
};
