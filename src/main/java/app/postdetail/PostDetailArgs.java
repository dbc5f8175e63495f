/*
 * Carries the post detail screen's three navigation arguments and rebuilds them from a Bundle,
 * with value-based equals, hashCode and toString so two argument sets compare by content.
 */
package app.postdetail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class PostDetailArgs implements NavArgs {
    public final long communityId;
    public final long postId;
    public final int fromHome;

    public PostDetailArgs(long communityId, long postId, int fromHome) {
        this.communityId = communityId;
        this.postId = postId;
        this.fromHome = fromHome;
    }

    public static final PostDetailArgs fromBundle(Bundle bundle) {
        long j;
        int i2;
        // Sets the class loader before any read so the Bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(PostDetailArgs.class.getClassLoader());
        // Each missing key falls back to a fixed default: communityId 1, postId 2, fromHome 103.
        long communityId = bundle.containsKey("communityId") ? bundle.getLong("communityId") : 1L;
        if (bundle.containsKey("postId")) {
            j = bundle.getLong("postId");
        } else {
            j = 2;
        }
        if (bundle.containsKey("fromHome")) {
            i2 = bundle.getInt("fromHome");
        } else {
            i2 = 103;
        }
        return new PostDetailArgs(communityId, j, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostDetailArgs)) {
            return false;
        }
        PostDetailArgs postDetailArgs = (PostDetailArgs) obj;
        if (this.communityId != postDetailArgs.communityId) {
            return false;
        }
        // All three fields must match; two argument sets that differ only in fromHome are unequal.
        return this.postId == postDetailArgs.postId && this.fromHome == postDetailArgs.fromHome;
    }

    @Override
    public final int hashCode() {
        long communityId = this.communityId;
        long postId = this.postId;
        // Folds each long into an int as Long.hashCode does, then combines with 31; for
        // communityId 5, postId 7 and fromHome 0 this gives (5*31+7)*31+0 = 5022.
        return (((((int) (communityId ^ (communityId >>> 32))) * 31) + ((int) (postId ^ (postId >>> 32)))) * 31) + this.fromHome;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommunityPostsDetailFragmentArgs(communityId=");
        sb.append(this.communityId);
        sb.append(", postId=");
        sb.append(this.postId);
        sb.append(", fromHome=");
        sb.append(this.fromHome);
        sb.append(")");
        return sb.toString();
    }
}
