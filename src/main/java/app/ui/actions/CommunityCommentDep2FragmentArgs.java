/*
 * Holds the four navigation arguments of the comment fragment and reads them from a Bundle.
 * fromBundle requires communityId, postId and replyId, checked in that order; only fromHome may be
 * missing. equals and hashCode use all four fields, so two argument sets are equal only when every
 * value matches.
 */
package app.ui.actions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class CommunityCommentDep2FragmentArgs implements NavArgs {
    public final long communityId;
    public final long postId;
    public final long replyId;
    public final int fromHome;

    public CommunityCommentDep2FragmentArgs(long communityId, long postId, long replyId, int fromHome) {
        this.communityId = communityId;
        this.postId = postId;
        this.replyId = replyId;
        this.fromHome = fromHome;
    }

    public static final CommunityCommentDep2FragmentArgs fromBundle(Bundle bundle) {
        long communityId;
        long postId;
        long replyId;
        int fromHome;
        // A missing required key throws IllegalArgumentException naming the first one missing; a
        // bundle lacking both postId and replyId reports postId.
        if (bundle.containsKey("communityId")) {
            communityId = bundle.getLong("communityId");
            if (bundle.containsKey("postId")) {
                postId = bundle.getLong("postId");
                if (bundle.containsKey("replyId")) {
                    replyId = bundle.getLong("replyId");
                    if (bundle.containsKey("fromHome")) {
                        fromHome = bundle.getInt("fromHome");
                    } else {
                        // An absent fromHome becomes 103 rather than an error.
                        fromHome = 103;
                    }
                    return new CommunityCommentDep2FragmentArgs(communityId, postId, replyId, fromHome);
                } else {
                    throw new IllegalArgumentException("Required argument \"replyId\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommunityCommentDep2FragmentArgs)) return false;
        CommunityCommentDep2FragmentArgs that = (CommunityCommentDep2FragmentArgs) o;

        if (this.communityId != that.communityId) return false;
        if (this.postId != that.postId) return false;
        if (this.replyId != that.replyId) return false;
        if (this.fromHome != that.fromHome) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Each long folds its high and low 32 bits with XOR, so -1 hashes to 0. Example: ids 1, 2
        // and 3 with fromHome 103 give ((1*31+2)*31+3)*31+103 = 31909.
        return (((int) (this.communityId ^ (this.communityId >>> 32)) * 31 +
                (int) (this.postId ^ (this.postId >>> 32))) * 31 +
                (int) (this.replyId >>> 32 ^ this.replyId)) * 31 + this.fromHome;
    }

    @Override
    public final String toString() {
        // Lists all four fields as name=value pairs in declaration order.
        return (
                new StringBuilder ("CommunityCommentDep2FragmentArgs(communityId=")
                        .append(this.communityId).append(", postId=").append(this.postId)
                        .append(", replyId=").append(this.replyId)
                        .append(", fromHome=")
                        .append(this.fromHome).append(")")
        ).toString();
    }
}
