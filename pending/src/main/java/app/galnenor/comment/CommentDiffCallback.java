package app.galnenor.comment;

import app.comment.Reply;

/**
 * Rows match on id alone. Content changes are judged by comparing the whole Reply.
 */
public final class CommentDiffCallback extends b6.u_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return mb.j0_2.H((Reply) oldItem, (Reply) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        Reply oldReply = (Reply) oldItem;
        Reply newReply = (Reply) newItem;
        return oldReply.id == newReply.id;
    }
}
