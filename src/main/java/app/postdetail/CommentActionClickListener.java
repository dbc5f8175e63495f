/*
 * Click handler for a comment row that forwards to the comments fragment stored as the adapter's
 * listener. Mode 0 opens the report dialog for the comment at the row's current adapter position;
 * any other mode sends a like for the comment.
 */
package app.postdetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.community2.CommunityComment;
import kotlin.jvm.internal.Intrinsics;
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment;

public final class CommentActionClickListener implements View.OnClickListener {
    public final CommunityCommentsAdapter host;
    public final CommunityComment comment;
    public final CommunityCommentViewHolder holder;
    /**
     * 0 selects report; every other value selects like.
     */
    public final int mode;

    public CommentActionClickListener(CommunityCommentsAdapter host, CommunityComment comment, CommunityCommentViewHolder holder, int mode) {
        this.mode = mode;
        this.host = host;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        RecyclerView.ViewHolder holder = this.holder;
        CommunityComment comment = this.comment;
        CommunityCommentsAdapter host = this.host;
        switch (mode) {
            case 0:
                // Each check throws NullPointerException if its value is null, so a listener built
                // with a null argument only fails when clicked.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$data");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // Read at click time rather than bind time, so the position reflects inserts or
                // removals since binding; it is RecyclerView.NO_POSITION (-1) if the holder is no
                // longer bound.
                int position = holder.getBindingAdapterPosition();
                ((CommunityCommentFragment) host.listener).showReportDialog(comment, position);
                break;
            default:
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$data");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                int position1 = holder.getBindingAdapterPosition();
                ((CommunityCommentFragment) host.listener).onLikeClicked(comment);
                break;
        }
    }



}
