/*
 * Wraps a single post detail so it can be compared, hashed and printed as one value, delegating
 * all three to the wrapped detail.
 */
package app.community2;

import app.obritec.ui2.AddressFormKt;

public final class CommunityPostInfo {
    public final CommunityPostDetail communityPost;

    public CommunityPostInfo(CommunityPostDetail communityPost) {
        this.communityPost = communityPost;
    }

    public boolean equals(Object obj) {
        boolean same = this == obj;
        if (same) {
            return true;
        }
        if (!(obj instanceof CommunityPostInfo) || !kotlin.jvm.internal.Intrinsics.areEqual(this.communityPost, ((CommunityPostInfo) obj).communityPost)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The wrapped detail is dereferenced directly, so hashing needs it non-null even though
        // equals accepts two nulls as equal.
        return this.communityPost.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommunityPostInfo(communityPost=");
        sb.append(this.communityPost);
        sb.append(")");
        return sb.toString();
    }
}
