/*
 * Tells DiffUtil how to compare Friend rows: items match when the two Friend objects are equal,
 * and contents match when their ids are equal.
 */
package app.friendlist;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import app.model2.Friend;

public final class FriendDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Friend) oldItem, (Friend) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((Friend) oldItem).id == ((Friend) newItem).id;
    }
}
