package app.postdetail;

import app.community2.CommunityComment;
import app.obritec.ui2.AddressFormKt;
import app.ui.compose.ItemDiffCallbackBase;

/**
 * Two comments are the same item only when their ids match; their contents match only when the
 * whole comments are equal.
 */
public final class CommentDiffCallbackAlt extends ItemDiffCallbackBase {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return AddressFormKt.safeEquals((CommunityComment) obj, (CommunityComment) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((CommunityComment) obj).id == ((CommunityComment) obj2).id;
    }
}
