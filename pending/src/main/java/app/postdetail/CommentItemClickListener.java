package app.postdetail;

import android.view.View;

import app.community2.CommunityComment;
import app.obritec.ui2.AddressFormKt;
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment;

/**
 * Kind 0 sends a like for the comment; any other kind opens the report dialog for it.
 */
public final class CommentItemClickListener implements View.OnClickListener {
    public final int kind;
    public final CommunityCommentsAdapter owner;
    public final CommunityComment item;
    public final CommentRowViewHolder holder;

    public CommentItemClickListener(CommunityCommentsAdapter communityCommentsAdapter, CommunityComment communityComment, CommentRowViewHolder commentRowViewHolder, int i) {
        this.kind = i;
        this.owner = communityCommentsAdapter;
        this.item = communityComment;
        this.holder = commentRowViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CommentRowViewHolder commentRowViewHolder = this.holder;
        CommunityComment communityComment = this.item;
        Object obj = this.owner;
        switch (i) {
            case 0:
                AddressFormKt.checkParameterNotNull(obj, "this$0");
                AddressFormKt.checkParameterNotNull(communityComment, "$data");
                AddressFormKt.checkParameterNotNull(commentRowViewHolder, "this$1");
                commentRowViewHolder.getBindingAdapterPosition();
                ((CommunityCommentFragment) ((CommunityCommentsAdapter) obj).listener).onLikeClick(communityComment);
                return;
            default:
                AddressFormKt.checkParameterNotNull(obj, "this$0");
                AddressFormKt.checkParameterNotNull(communityComment, "$data");
                AddressFormKt.checkParameterNotNull(commentRowViewHolder, "this$1");
                // The position is read at click time, so it reflects moves since bind. It is
                // RecyclerView.NO_POSITION (-1) when the holder no longer maps to an item.
                int bindingAdapterPosition = commentRowViewHolder.getBindingAdapterPosition();
                ((CommunityCommentFragment) ((CommunityCommentsAdapter) obj).listener).showReportDialog(communityComment, bindingAdapterPosition);
                return;
        }
    }
}
