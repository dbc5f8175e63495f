package app.home;

import app.model.Slide;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class NewsBannerDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((Slide) oldItem).slideId == ((Slide) newItem).slideId;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Slide oldEvent = (Slide) oldItem;
        Slide newEvent = (Slide) newItem;
        
        // Contents count as equal only when the slides are equal, so a change in any field
        // causes a rebind.
        return Intrinsics.areEqual(oldEvent, newEvent);
    }
}
