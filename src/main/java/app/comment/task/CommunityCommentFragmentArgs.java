/*
 * Navigation arguments of the comment screen: the community id, the post id and the user's grade.
 * fromBundle requires all three keys and throws IllegalArgumentException for the first missing
 * one. equals, hashCode and toString compare and print by value over the three fields.
 */
package app.comment.task;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class CommunityCommentFragmentArgs implements NavArgs {
    public final long communityId;
    public final long postId;
    public final int myGrade;

    public CommunityCommentFragmentArgs(long communityId, long postId, int myGrade) {
        this.communityId = communityId;
        this.postId = postId;
        this.myGrade = myGrade;
    }

    public static final CommunityCommentFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle unparcel its contents with this app's classes.
        bundle.setClassLoader(CommunityCommentFragmentArgs.class.getClassLoader());
        // The presence check is needed because getLong returns 0 for a missing key, which could
        // not be told apart from a real 0.
        if (!bundle.containsKey("communityId")) {
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }
        long j = bundle.getLong("communityId");
        // Keys are checked in order, so a bundle missing both postId and myGrade reports postId.
        if (!bundle.containsKey("postId")) {
            throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
        }
        long j2 = bundle.getLong("postId");
        if (!bundle.containsKey("myGrade")) {
            throw new IllegalArgumentException("Required argument \"myGrade\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("myGrade");
        return new CommunityCommentFragmentArgs(j, j2, i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityCommentFragmentArgs)) {
            return false;
        }
        CommunityCommentFragmentArgs communityCommentFragmentArgs = (CommunityCommentFragmentArgs) obj;
        return this.communityId == communityCommentFragmentArgs.communityId && this.postId == communityCommentFragmentArgs.postId && this.myGrade == communityCommentFragmentArgs.myGrade;
    }

    public final int hashCode() {
        // Example: communityId 1, postId 2 and myGrade 3 give (1*31+2)*31+3 = 1026.
        return (((Long.hashCode(this.communityId) * 31) + Long.hashCode(this.postId)) * 31) + this.myGrade;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CommunityCommentFragmentArgs(communityId=");
        sb2.append(this.communityId);
        sb2.append(", postId=");
        sb2.append(this.postId);
        sb2.append(", myGrade=");
        sb2.append(this.myGrade);
        return sb2.append(")").toString();
    }
}
