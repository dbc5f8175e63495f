/*
 * Immutable pair of flags for whether a community and a post may be accessed, with equality,
 * hashing and a text form.
 */
package community;

public final class CommunityPostAccess {

    public final boolean isCommunityAccessible;

    public final boolean isPostAccessible;

    public CommunityPostAccess(boolean isCommunityAccessible, boolean isPostAccessible) {
        this.isCommunityAccessible = isCommunityAccessible;
        this.isPostAccessible = isPostAccessible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommunityPostAccess)) {
            return false;
        }
        CommunityPostAccess other = (CommunityPostAccess) o;
        // Flags are checked in declaration order and the first mismatch returns false.
        if (this.isCommunityAccessible != other.isCommunityAccessible) {
            return false;
        }
        return this.isPostAccessible == other.isPostAccessible;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; e.g. (true,
        // false) gives 1231*31+1237 = 39398.
        return (this.isCommunityAccessible ? 1231 : 1237) * 31 + (this.isPostAccessible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "CommunityPostAccess(isCommunityAccessible=" + this.isCommunityAccessible + ", isPostAccessible=" + this.isPostAccessible + ")";
    }
}
