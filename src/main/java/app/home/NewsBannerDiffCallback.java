package app.home;

import app.model.Slide;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class NewsBannerDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((Slide) obj, (Slide) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Slide oldEvent = (Slide) oldItem;
        Slide newEvent = (Slide) newItem;
        
        // Contents count as equal whenever slideId matches, so a change in other fields alone does
        // not cause a rebind.
        return oldEvent.slideId == newEvent.slideId;
    }
}
