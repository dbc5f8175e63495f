/*
 * Carries three serializable access flags, for the community, the post and the comment, and
 * compares, hashes and prints them as one value. The presence mask comes last in the constructor,
 * after the three flags, with bit 0 for the community flag, bit 1 for the post flag and bit 2 for
 * the comment flag. An instance built with mask 0 has every flag false, whatever arguments were
 * passed.
 */
package network.community.model;

import kotlinx.serialization.Serializable;


import org.jetbrains.annotations.NotNull;

@Serializable
public final class CommunityPostCommentAccess {
    @NotNull
    public static final NetworkSessionCompanion Companion = new NetworkSessionCompanion();
    public final boolean isCommentAccessible;
    public final boolean isCommunityAccessible;
    public final boolean isPostAccessible;

    public CommunityPostCommentAccess() {
        // Mask 7 is binary 111, marking all three flags as supplied; each passed value is false,
        // so all three end up false.
        this(false, false, false, 7);
    }

    // Each bit of presentMask marks a supplied value; values whose bit is unset default to false.
    public CommunityPostCommentAccess(boolean isCommunityAccessible, boolean isPostAccessible, boolean isCommentAccessible, int presentMask) {
        // Example: mask 5 (binary 101) with all arguments true keeps community and comment true,
        // but the post flag becomes false because bit 1 is clear.
        this.isCommunityAccessible = (presentMask & 1) == 0 ? false : isCommunityAccessible;
        this.isPostAccessible = (presentMask & 2) == 0 ? false : isPostAccessible;
        this.isCommentAccessible = (presentMask & 4) == 0 ? false : isCommentAccessible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityPostCommentAccess)) {
            return false;
        }
        CommunityPostCommentAccess communityPostCommentAccess = (CommunityPostCommentAccess) other;
        // All three flags take part in equality, and any one mismatch returns false.
        if (this.isCommunityAccessible != communityPostCommentAccess.isCommunityAccessible || this.isPostAccessible != communityPostCommentAccess.isPostAccessible || this.isCommentAccessible != communityPostCommentAccess.isCommentAccessible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag maps to 1231 or 1237 as in Boolean.hashCode, and the values are combined in
        // field order with multiplier 31; with all three true the result is (1231*31+1231)*31+1231
        // = 1222383.
        return ((((this.isCommunityAccessible ? 1231 : 1237) * 31) + (this.isPostAccessible ? 1231 : 1237)) * 31) + (this.isCommentAccessible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text form prints the flags in constructor order: community, post, comment.
        StringBuilder sb = new StringBuilder("NetworkCommunityPostCommentAccess(isCommunityAccessible=");
        sb.append(this.isCommunityAccessible);
        sb.append(", isPostAccessible=");
        sb.append(this.isPostAccessible);
        sb.append(", isCommentAccessible=");
        sb.append(this.isCommentAccessible);
        sb.append(")");
        return sb.toString();
    }
}
