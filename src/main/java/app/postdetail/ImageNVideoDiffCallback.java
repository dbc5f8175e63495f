/*
 * Diff rules for a list of ImageNVideo items: both identity and content compare by equals through
 * Intrinsics.areEqual, which treats two nulls as equal. Any item that is not an ImageNVideo makes
 * the cast throw ClassCastException.
 */
package app.postdetail;

import androidx.recyclerview.widget.DiffUtil;
import kr.landebex.solroro.model.ImageNVideo;

public final class ImageNVideoDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return kotlin.jvm.internal.Intrinsics.areEqual((ImageNVideo) oldItem, (ImageNVideo) newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return kotlin.jvm.internal.Intrinsics.areEqual((ImageNVideo) oldItem, (ImageNVideo) newItem);
    }


}
