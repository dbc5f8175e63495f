/*
 * DiffUtil callback for ChannelMemberInfo items: two items are the same member when their id
 * fields match with ==, and their contents match when Intrinsics.areEqual finds the whole objects
 * equal. Both methods cast their arguments, so other item types throw.
 */
package channelmembers;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import app.community2.ChannelMemberInfo;

public final class ChannelMemberDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ChannelMemberInfo channelMemberInfo = (ChannelMemberInfo) oldItem;
        ChannelMemberInfo channelMemberInfo2 = (ChannelMemberInfo) newItem;
        return channelMemberInfo.id == channelMemberInfo2.id;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ChannelMemberInfo channelMemberInfo = (ChannelMemberInfo) oldItem;
        ChannelMemberInfo channelMemberInfo2 = (ChannelMemberInfo) newItem;
        return Intrinsics.areEqual(channelMemberInfo, channelMemberInfo2);
    }
}
