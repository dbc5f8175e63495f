/*
 * Sends report or delete clicks for a second-depth comment to the CommunityCommentDep2Fragment
 * behind CommentDep2Adapter, reading the row position from the holder at the moment of the click.
 * Kind 0 reports the comment together with that position; any other kind deletes it by the comment
 * alone.
 */
package app.postdetail;

import android.view.View;

import app.community2.CommunityComment;
import kotlin.jvm.internal.Intrinsics;
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment;

public final class Dep2CommentItemClickListener implements View.OnClickListener {
    public final int kind;
    public final CommentDep2Adapter owner;
    public final CommunityComment item;
    /**
     * Kept so the position is looked up at click time, when earlier inserts or removals may have
     * shifted the row.
     */
    public final Dep2CommentViewHolder holder;

    public Dep2CommentItemClickListener(CommentDep2Adapter commentDep2Adapter, CommunityComment communityComment, Dep2CommentViewHolder dep2CommentViewHolder, int kind) {
        this.kind = kind;
        this.owner = commentDep2Adapter;
        this.item = communityComment;
        this.holder = dep2CommentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dep2CommentViewHolder dep2CommentViewHolder = this.holder;
        CommunityComment communityComment = this.item;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(communityComment, "$data");
                Intrinsics.checkNotNullParameter(dep2CommentViewHolder, "this$1");
                // May be NO_POSITION (-1) if the row was removed from the adapter before the click
                // arrived; the value is passed on unchecked.
                int bindingAdapterPosition = dep2CommentViewHolder.getBindingAdapterPosition();
                ((CommunityCommentDep2Fragment) ((CommentDep2Adapter) owner).listener).reportComment(communityComment, bindingAdapterPosition);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(communityComment, "$data");
                Intrinsics.checkNotNullParameter(dep2CommentViewHolder, "this$1");
                dep2CommentViewHolder.getBindingAdapterPosition();
                ((CommunityCommentDep2Fragment) ((CommentDep2Adapter) owner).listener).deleteComment(communityComment);
                return;
        }
    }
}
