/*
 * Tells ListAdapter's diffing that two CommunityPostItems are the same post when their ids are
 * equal, and unchanged when they are equal as objects, so only changed posts rebind.
 */
package hotpost;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import app.community2.CommunityPostItem;

public final class HotPostDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        CommunityPostItem postItem = (CommunityPostItem) oldItem;
        CommunityPostItem postItem2 = (CommunityPostItem) newItem;
        return Intrinsics.areEqual(postItem, postItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CommunityPostItem postItem = (CommunityPostItem) oldItem;
        CommunityPostItem postItem2 = (CommunityPostItem) newItem;
        return postItem.id == postItem2.id;
    }
}
