package app.home;

import app.model.Slide;
import app.ui.compose.ItemDiffCallbackBase;

public final class NewsBannerDiffCallback extends ItemDiffCallbackBase {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return mb.j0_2.H((Slide) obj, (Slide) obj2);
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
