/*
 * Compares comments for DiffUtil exactly as CommentDiffCallback does: matching ids mark the same
 * item, and equals over the whole comment marks unchanged content.
 */
package app.postdetail;

import app.community2.CommunityComment;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class CommentDiffCallbackAlt extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((CommunityComment) obj, (CommunityComment) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((CommunityComment) obj).id == ((CommunityComment) obj2).id;
    }
}
