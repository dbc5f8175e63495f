/*
 * A stateless Action marking a ranking with no change, shared through INSTANCE. The
 * GalnenorRanking mask constructor uses it as the default rankingChange.
 */
package app.model;

public final class NoRankingChange implements Action {
    public static final NoRankingChange INSTANCE = new NoRankingChange();

    public String toString() {
        return "None";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NoRankingChange) {
            return true;
        }
        return false;
    }

    /**
     * The hash is constant, which stays consistent with equals returning true for any
     * NoRankingChange.
     */
    public int hashCode() {
        return -212571409;
    }
}
