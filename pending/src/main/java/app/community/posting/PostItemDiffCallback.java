package app.community.posting;

import app.community2.PostCategory;
import app.ui.compose.ItemDiffCallbackBase;

/**
 * PostCategory is compared by identity for content and by ordinal for item, and both mean the same
 * constant.
 */
public final class PostItemDiffCallback extends ItemDiffCallbackBase {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return obj == obj2;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((PostCategory) obj).ordinal() == ((PostCategory) obj2).ordinal();
    }
}
