package app.inquiry;

import androidx.recyclerview.widget.DiffUtil;

import app.alvatra.AlvaTra;

import kotlin.jvm.internal.Intrinsics;

public final class AlvaTraDiffCallback extends DiffUtil.ItemCallback {

    /**
     * areContentsTheSame compares the whole items; areItemsTheSame compares only uri. Both cast, so items of any other type
     * throw.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((AlvaTra) oldItem, (AlvaTra) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        AlvaTra alvaTra = (AlvaTra) oldItem;
        AlvaTra alvaTra2 = (AlvaTra) newItem;
        return Intrinsics.areEqual((alvaTra).uri, alvaTra2.uri);
    }
}
