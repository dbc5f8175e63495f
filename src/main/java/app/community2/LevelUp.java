/*
 * Immutable pair of an int level and a long solroro, with value-based equals, hashCode and
 * toString. CommunityLike carries it as its optional levelUp.
 */
package app.community2;

public final class LevelUp {
    public final int level;
    public final long solroro;

    /**
     * Neither value is range-checked; both are stored as given.
     */
    public LevelUp(int level, long solroro) {
        this.level = level;
        this.solroro = solroro;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LevelUp) {
                LevelUp levelUp = (LevelUp) obj;
                if (this.level == levelUp.level && this.solroro == levelUp.solroro) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is level * 31 plus solroro folded to an int. Level 2 with solroro 5 gives 2 * 31
        // + 5 = 67.
        int hash = this.level * 31;
        long solroro = this.solroro;
        // A negative solroro also folds through its high half: -1 becomes 0, so level 2 with
        // solroro -1 hashes to 62.
        return hash + ((int) (solroro ^ (solroro >>> 32)));
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("LevelUp(level=");
        builder.append(this.level);
        builder.append(", solroro=");
        builder.append(this.solroro);
        builder.append(")");
        return builder.toString();
    }
}
