package app.postdetail;

import android.view.View;

import app.community2.CommunityComment;
import app.obritec.ui2.AddressFormKt;
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment;

/**
 * One listener class shared by several comment buttons, where mode picks the action.
 */
public final class CommentClickListener implements View.OnClickListener {
    public final CommunityCommentsAdapter host;
    public final CommunityComment comment;
    public final int mode;

    public CommentClickListener(CommunityCommentsAdapter host, CommunityComment comment, int mode) {
        this.mode = mode;
        this.host = host;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CommunityComment comment = this.comment;
        CommunityCommentsAdapter host = this.host;
        int unset;
        // Modes 0, 1, 4 and 5 reply and modes 2 and 6 open the delete dialog. Mode 3 and any
        // unlisted value open reply detail. host.listener must be a CommunityCommentFragment, or
        // the cast throws on click.
        switch (mode) {
            case 0:
                AddressFormKt.checkParameterNotNull(host, "this$0");
                AddressFormKt.checkParameterNotNull(comment, "$data");
                ((CommunityCommentFragment) host.listener).onReplyClick(comment);
                break;
            case 1:
                AddressFormKt.checkParameterNotNull(host, "this$0");
                AddressFormKt.checkParameterNotNull(comment, "$data");
                ((CommunityCommentFragment) host.listener).onReplyClick(comment);
                break;
            case 2:
                AddressFormKt.checkParameterNotNull(host, "this$0");
                AddressFormKt.checkParameterNotNull(comment, "$data");
                ((CommunityCommentFragment) host.listener).showDeleteDialog(comment);
                break;
            case 3:
                AddressFormKt.checkParameterNotNull(host, "this$0");
                AddressFormKt.checkParameterNotNull(comment, "$data");
                ((CommunityCommentFragment) host.listener).navigateToReplyDetail(comment);
                break;
            case 4:
            case 5:
                unset = CommentViewHolder.UNSET;
                AddressFormKt.checkParameterNotNull(host, "this$0");
                AddressFormKt.checkParameterNotNull(comment, "$data");
                ((CommunityCommentFragment) host.listener).onReplyClick(comment);
                break;
            case 6:
                unset = CommentViewHolder.UNSET;
                AddressFormKt.checkParameterNotNull(host, "this$0");
                AddressFormKt.checkParameterNotNull(comment, "$data");
                ((CommunityCommentFragment) host.listener).showDeleteDialog(comment);
                break;
            default:
                unset = CommentViewHolder.UNSET;
                AddressFormKt.checkParameterNotNull(host, "this$0");
                AddressFormKt.checkParameterNotNull(comment, "$data");
                ((CommunityCommentFragment) host.listener).navigateToReplyDetail(comment);
                 break;
        }
    }
}
