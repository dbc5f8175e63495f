/*
 * Navigation arguments for the community post search screen, read from a Bundle with both
 * communityId and myGrade required, and compared by value.
 */
package app.community.search;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class CommunityPostsSearchFragmentArgs implements NavArgs {
    public final long communityId;
    public final int myGrade;

    public CommunityPostsSearchFragmentArgs(long communityId, int myGrade) {
        this.communityId = communityId;
        this.myGrade = myGrade;
    }

    public static final CommunityPostsSearchFragmentArgs fromBundle(Bundle bundle) {
        // communityId is checked first, so a bundle missing both keys reports communityId; an
        // empty bundle throws IllegalArgumentException.
        if (bundle.containsKey("communityId")) {
            long j = bundle.getLong("communityId");
            if (bundle.containsKey("myGrade")) {
                return new CommunityPostsSearchFragmentArgs(j, bundle.getInt("myGrade"));
            }
            throw new IllegalArgumentException("Required argument \"myGrade\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityPostsSearchFragmentArgs)) {
            return false;
        }
        CommunityPostsSearchFragmentArgs communityPostsSearchFragmentArgs = (CommunityPostsSearchFragmentArgs) obj;
        // Two instances are equal only when both fields match exactly.
        if (this.communityId != communityPostsSearchFragmentArgs.communityId) {
            return false;
        }
        return this.myGrade == communityPostsSearchFragmentArgs.myGrade;
    }

    @Override
    public final int hashCode() {
        long j = this.communityId;
        // The long is folded by xoring its high and low halves, then combined with myGrade; for
        // example communityId 5 and myGrade 2 give 5*31+2 = 157.
        return (((int) (j ^ (j >>> 32))) * 31) + this.myGrade;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommunityPostsSearchFragmentArgs(communityId=");
        sb.append(this.communityId);
        sb.append(", myGrade=");
        // Produces text such as CommunityPostsSearchFragmentArgs(communityId=5, myGrade=2).
        return sb.append(this.myGrade).append(")").toString();
    }
}
