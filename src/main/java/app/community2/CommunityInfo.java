/*
 * Holds a community together with an optional level-up and a flag as one value. Two instances are
 * equal when all three fields match, and hashCode and toString are built from the same three
 * fields in the same order.
 */
package app.community2;


public final class CommunityInfo {
    public final Community community;
    public final LevelUp levelUp;
    public final boolean hasFandings;

    public CommunityInfo(Community community, LevelUp levelUp, boolean hasFandings) {
        this.community = community;
        this.levelUp = levelUp;
        this.hasFandings = hasFandings;
    }

    public boolean equals(Object obj) {
        boolean same = this == obj;
        if (same) {
            return true;
        }
        if (!(obj instanceof CommunityInfo)) {
            return false;
        }
        CommunityInfo communityinfo = (CommunityInfo) obj;
        if (!java.util.Objects.equals(this.community, communityinfo.community) || !java.util.Objects.equals(this.levelUp, communityinfo.levelUp) || (this.hasFandings != communityinfo.hasFandings)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // community is dereferenced directly, so hashing needs it non-null even though equals
        // accepts null; a null levelUp adds 0.
        int hashCode = this.community.hashCode() * 31;
        LevelUp levelUp = this.levelUp;
        if (levelUp != null) {
            i = levelUp.hashCode();
        }
        // Example: with community hash h, levelUp null and hasFandings true, the result is (h * 31
        // + 0) * 31 + 1.
        int i2 = (hashCode + i) * 31;
        int i3 = this.hasFandings ? 1 : 0;
        return i2 + i3;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommunityInfo(community=");
        sb.append(this.community);
        sb.append(", levelUp=");
        sb.append(this.levelUp);
        sb.append(", hasFandings=");
        return sb.append(this.hasFandings).append(")").toString();
    }
}
