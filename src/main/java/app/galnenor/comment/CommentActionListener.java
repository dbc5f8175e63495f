/*
 * Callbacks that CommentItemClickListener calls, each with the Reply whose view was tapped.
 */
package app.galnenor.comment;

import app.comment.Reply;

public interface CommentActionListener {
    void onDeleteClick(Reply reply);

    void onLikeClick(Reply reply);

    void onMoreClick(Reply reply);

    void onProfileClick(Reply reply);

    void onReplyClick(Reply reply);
}
