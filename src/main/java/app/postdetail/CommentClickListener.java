/*
 * Click handler for a comment's action views that forwards to the comments fragment stored as the
 * adapter's listener. The mode chosen at construction picks the action. Modes 0, 1, 4 and 5 start
 * a reply, 2 and 6 open the delete dialog, and 3 and every other value open the comment's replies.
 */
package app.postdetail;

import android.view.View;

import app.community2.CommunityComment;
import kotlin.jvm.internal.Intrinsics;
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment;

public final class CommentClickListener implements View.OnClickListener {
    public final CommunityCommentsAdapter host;
    public final CommunityComment comment;
    /**
     * Several modes share an action, so two views can report the same action while staying
     * distinct listeners.
     */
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
        switch (mode) {
            case 0:
                // These checks run only at click time: a null host or comment is accepted by the
                // constructor and throws NullPointerException on the first click.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$data");
                ((CommunityCommentFragment) host.listener).onReplyClicked(comment);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$data");
                ((CommunityCommentFragment) host.listener).onReplyClicked(comment);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$data");
                ((CommunityCommentFragment) host.listener).showDeleteCommentDialog(comment);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$data");
                ((CommunityCommentFragment) host.listener).navigateToReplies(comment);
                break;
            case 4:
            case 5:
                unset = CommentRowViewHolder.UNSET;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$data");
                ((CommunityCommentFragment) host.listener).onReplyClicked(comment);
                break;
            case 6:
                unset = CommentRowViewHolder.UNSET;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$data");
                ((CommunityCommentFragment) host.listener).showDeleteCommentDialog(comment);
                break;
            // Catches every mode outside 0 to 6, including negatives, so for example mode 7 or -1
            // opens the replies.
            default:
                unset = CommentRowViewHolder.UNSET;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$data");
                ((CommunityCommentFragment) host.listener).navigateToReplies(comment);
                 break;
        }
    }
}
