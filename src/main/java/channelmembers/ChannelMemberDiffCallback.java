package channelmembers;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import app.community2.ChannelMemberInfo;

/**
 * Diff rules for the member list: rows match by id alone, and a matched row is rebound only when
 * its whole member info differs.
 */
public final class ChannelMemberDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ChannelMemberInfo channelMemberInfo = (ChannelMemberInfo) obj;
        ChannelMemberInfo channelMemberInfo2 = (ChannelMemberInfo) obj2;
        // Identity is the id only, so a member whose name or thumbnail changed keeps the same row.
        return channelMemberInfo.id == channelMemberInfo2.id;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ChannelMemberInfo channelMemberInfo = (ChannelMemberInfo) obj;
        ChannelMemberInfo channelMemberInfo2 = (ChannelMemberInfo) obj2;
        return Intrinsics.areEqual(channelMemberInfo, channelMemberInfo2);
    }
}
