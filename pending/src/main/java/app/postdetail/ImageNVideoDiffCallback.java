package app.postdetail;

import app.ui.compose.ItemDiffCallbackBase;
import app.obritec.ui2.AddressFormKt;
import kr.landebex.solroro.model.ImageNVideo;

/**
 * Identity and contents both use full equality, so any edit to an item is handled as a removal
 * plus an insertion instead of a change.
 */
public final class ImageNVideoDiffCallback extends ItemDiffCallbackBase {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return AddressFormKt.safeEquals((ImageNVideo) oldItem, (ImageNVideo) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return AddressFormKt.safeEquals((ImageNVideo) oldItem, (ImageNVideo) newItem);
    }


}
