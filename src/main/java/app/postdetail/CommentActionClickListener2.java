/*
 * Handles a click on a top-level comment row of the second-level comment list. Kind 0 forwards a
 * like and any other kind forwards a report together with the row's current adapter position. Both
 * paths cast the adapter's listener to CommunityCommentDep2Fragment, so the listener has to be
 * that fragment or the click throws ClassCastException.
 */
package app.postdetail;

import android.view.View;

import app.community2.CommunityComment;
import kotlin.jvm.internal.Intrinsics;
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment;

public final class CommentActionClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction: CommentDep2Adapter passes 0 for the like count view and 1 for the
     * report icon.
     */
    public final int kind;
    public final CommentDep2Adapter adapter;
    public final CommunityComment comment;
    public final CommentViewHolder holder;

    public CommentActionClickListener2(CommentDep2Adapter adapter, CommunityComment comment, CommentViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CommentViewHolder holder = this.holder;
        CommunityComment comment = this.comment;
        CommentDep2Adapter adapter = this.adapter;
        if (this.kind != 0) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(comment, "$data");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // The position is read when the click happens, not when the row was bound, so it
            // follows moves made since then; RecyclerView gives NO_POSITION (-1) if the item is
            // gone or a layout is pending.
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            ((CommunityCommentDep2Fragment) adapter.listener).onReportClick(comment, bindingAdapterPosition);
            return;
        }
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(comment, "$data");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // The like callback takes only the comment, so the position read here is not passed on.
        holder.getBindingAdapterPosition();
        ((CommunityCommentDep2Fragment) adapter.listener).onLikeClick(comment);
    }
}
