/*
 * Forwards clicks on a comment in the second-depth list to the fragment held as
 * CommentDep2Adapter's listener, choosing the action from the kind fixed at construction. Kinds 0,
 * 1, 4 and 5 open the author's profile, kinds 2 and 6 open the delete dialog, and kind 3 and every
 * other value start editing the comment. The listener must be a CommunityCommentDep2Fragment, or
 * the cast throws a ClassCastException.
 */
package app.postdetail;

import android.view.View;

import app.community2.CommunityComment;
import kotlin.jvm.internal.Intrinsics;
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment;

public final class Dep2CommentClickListener implements View.OnClickListener {
    /**
     * Several kinds map to the same action, so one listener class can serve separate views of a
     * row; for example, kind 5 and kind 0 both call showUserProfile.
     */
    public final int kind;
    public final CommentDep2Adapter owner;
    public final CommunityComment item;

    public Dep2CommentClickListener(CommentDep2Adapter commentDep2Adapter, CommunityComment communityComment, int i) {
        this.kind = i;
        this.owner = commentDep2Adapter;
        this.item = communityComment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CommunityComment communityComment = this.item;
        // Typed as Object here and cast back to CommentDep2Adapter in each branch to reach its
        // listener field.
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Each branch checks the captured adapter and comment for null first, throwing a
                // NullPointerException that names the missing capture.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(communityComment, "$data");
                ((CommunityCommentDep2Fragment) ((CommentDep2Adapter) owner).listener).showUserProfile(communityComment);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(communityComment, "$data");
                ((CommunityCommentDep2Fragment) ((CommentDep2Adapter) owner).listener).showUserProfile(communityComment);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(communityComment, "$data");
                ((CommunityCommentDep2Fragment) ((CommentDep2Adapter) owner).listener).showDeleteCommentDialog(communityComment);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(communityComment, "$data");
                ((CommunityCommentDep2Fragment) ((CommentDep2Adapter) owner).listener).startEditComment(communityComment);
                return;
            case 4: {
                int unset = Dep2CommentViewHolder.UNSET;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(communityComment, "$data");
                ((CommunityCommentDep2Fragment) ((CommentDep2Adapter) owner).listener).showUserProfile(communityComment);
                return;
            }
            case 5: {
                int unset = Dep2CommentViewHolder.UNSET;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(communityComment, "$data");
                ((CommunityCommentDep2Fragment) ((CommentDep2Adapter) owner).listener).showUserProfile(communityComment);
                return;
            }
            case 6: {
                int unset = Dep2CommentViewHolder.UNSET;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(communityComment, "$data");
                ((CommunityCommentDep2Fragment) ((CommentDep2Adapter) owner).listener).showDeleteCommentDialog(communityComment);
                return;
            }
            // Reached for kind 7 and any value outside 0 to 6, including negatives, so an
            // unexpected kind starts an edit rather than failing.
            default: {
                int unset = Dep2CommentViewHolder.UNSET;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(communityComment, "$data");
                ((CommunityCommentDep2Fragment) ((CommentDep2Adapter) owner).listener).startEditComment(communityComment);
                return;
            }
        }
    }
}
