/*
 * Routes a click on a comment row to the comment fragment held by the adapter, with kind, fixed at
 * construction, choosing the action. Kind 0 likes the comment; every other kind opens the report
 * dialog with the row's current adapter position. The adapter's listener must be a
 * CommunityCommentFragment, or the cast throws a ClassCastException.
 */
package app.postdetail;

import android.view.View;

import app.community2.CommunityComment;
import kotlin.jvm.internal.Intrinsics;
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment;

public final class CommentItemClickListener implements View.OnClickListener {
    /**
     * 0 selects like; any other value selects report.
     */
    public final int kind;
    public final CommunityCommentsAdapter owner;
    public final CommunityComment item;
    public final CommentRowViewHolder holder;

    public CommentItemClickListener(CommunityCommentsAdapter communityCommentsAdapter, CommunityComment communityComment, CommentRowViewHolder commentRowViewHolder, int kind) {
        this.kind = kind;
        this.owner = communityCommentsAdapter;
        this.item = communityComment;
        this.holder = commentRowViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CommentRowViewHolder commentRowViewHolder = this.holder;
        CommunityComment communityComment = this.item;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(communityComment, "$data");
                Intrinsics.checkNotNullParameter(commentRowViewHolder, "this$1");
                commentRowViewHolder.getBindingAdapterPosition();
                ((CommunityCommentFragment) ((CommunityCommentsAdapter) owner).listener).onLikeClicked(communityComment);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(communityComment, "$data");
                Intrinsics.checkNotNullParameter(commentRowViewHolder, "this$1");
                // The position is read at click time, not bind time, so it reflects any moves
                // since binding; RecyclerView returns NO_POSITION (-1) if the row is no longer
                // bound to the adapter.
                int bindingAdapterPosition = commentRowViewHolder.getBindingAdapterPosition();
                ((CommunityCommentFragment) ((CommunityCommentsAdapter) owner).listener).showReportDialog(communityComment, bindingAdapterPosition);
                return;
        }
    }
}
