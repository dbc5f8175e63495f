/*
 * Tells ListAdapter's diffing which rows are the same item, by Reply id, and whether a row's data
 * changed, by equals on the whole Reply.
 */
package app.galnenor.comment;

import androidx.recyclerview.widget.DiffUtil;
import app.comment.Reply;

public final class CommentDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return kotlin.jvm.internal.Intrinsics.areEqual((Reply) oldItem, (Reply) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Reply oldReply = (Reply) oldItem;
        Reply newReply = (Reply) newItem;
        // Only the id is compared. A Reply with the same id but, for example, a new like count
        // counts as the same row, so its contents check decides whether to rebind.
        return oldReply.id == newReply.id;
    }
}
