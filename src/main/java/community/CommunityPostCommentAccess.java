/*
 * Immutable triple of flags for whether a community, a post and a comment may be accessed, with
 * equality, hashing and a text form over all three.
 */
package community;


public final class CommunityPostCommentAccess {

    public final boolean isCommunityAccessible;

    public final boolean isPostAccessible;

    public final boolean isCommentAccessible;

    public CommunityPostCommentAccess(boolean isCommunityAccessible, boolean isPostAccessible, boolean isCommentAccessible) {
        this.isCommunityAccessible = isCommunityAccessible;
        this.isPostAccessible = isPostAccessible;
        this.isCommentAccessible = isCommentAccessible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommunityPostCommentAccess)) {
            return false;
        }
        CommunityPostCommentAccess other = (CommunityPostCommentAccess) o;
        // Flags are checked in declaration order and the first mismatch returns false.
        if (this.isCommunityAccessible != other.isCommunityAccessible) {
            return false;
        }
        if (this.isPostAccessible != other.isPostAccessible) {
            return false;
        }
        return this.isCommentAccessible == other.isCommentAccessible;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier chain with the Boolean hash values 1231 and 1237; e.g. all true gives
        // (38161+1231)*31+1231 = 1222383.
        return ((((this.isCommunityAccessible ? 1231 : 1237) * 31) + (this.isPostAccessible ? 1231 : 1237)) * 31) + (this.isCommentAccessible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The builder starts with the class name, so the text reads like
        // CommunityPostCommentAccess(isCommunityAccessible=true, ...).
        StringBuilder sb = new StringBuilder("CommunityPostCommentAccess(isCommunityAccessible=");
        sb.append(this.isCommunityAccessible);
        sb.append(", isPostAccessible=");
        sb.append(this.isPostAccessible);
        sb.append(", isCommentAccessible=");
        return sb.append(this.isCommentAccessible).append(")").toString();
    }
}
