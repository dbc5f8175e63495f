package app.friendlist;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import app.model2.Friend;

/**
 * Diff rules that the friend list adapter uses to work out row changes.
 */
public final class FriendDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((Friend) obj, (Friend) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((Friend) obj).id == ((Friend) obj2).id;
    }
}
