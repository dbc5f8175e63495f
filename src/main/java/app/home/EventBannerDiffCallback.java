/*
 * Compares banners by id to decide whether two entries are the same item, and by full equals to
 * decide whether the content is unchanged. A banner that keeps its id but changes other fields is
 * therefore rebound in place.
 */
package app.home;

import androidx.recyclerview.widget.DiffUtil;

import app.model.EventBanner;

import kotlin.jvm.internal.Intrinsics;

public final class EventBannerDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object baseItem, Object compareItem) {
        return Intrinsics.areEqual((EventBanner) baseItem, (EventBanner) compareItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(((EventBanner) oldItem).getId(), ((EventBanner) newItem).getId());
    }
}
