/*
 * Groups a celebrity channel's details with its member entries and a separate group entry, with
 * value equality across all three.
 */
package app.community2;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor makes no W calls, and hashCode accepts a null celebChannelInfo or groupInfo,
 * as equals and toString do.
 */
public final class ChannelInfo {
    public final CelebChannelInfo celebChannelInfo;
    public final List<ChannelMemberInfo> channelMemberInfos;
    public final ChannelMemberInfo groupInfo;

    /**
     * Stores the passed references directly, so later changes to the caller's list show through
     * this object and change its hashCode.
     */
    public ChannelInfo(CelebChannelInfo celebChannelInfo, ArrayList<ChannelMemberInfo> channelMemberInfos, ChannelMemberInfo groupInfo) {
        this.celebChannelInfo = celebChannelInfo;
        this.channelMemberInfos = channelMemberInfos;
        this.groupInfo = groupInfo;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ChannelInfo)) {
            return false;
        }
        // areEqual is null-safe, so two instances with null in the same fields compare equal.
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.celebChannelInfo, ((ChannelInfo)other).celebChannelInfo)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.channelMemberInfos, ((ChannelInfo)other).channelMemberInfos)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.groupInfo, ((ChannelInfo)other).groupInfo);
    }

    @Override
    public int hashCode() {
        // Only celebChannelInfo is scaled, by 961; the other two hashes are added unscaled.
        // Example: hashes 1, 2 and 3 for celebChannelInfo, channelMemberInfos and groupInfo give
        // 961 + 2 + 3 = 966.
        return java.util.Objects.hashCode(this.groupInfo) + java.util.Objects.hashCode(this.channelMemberInfos) + (java.util.Objects.hashCode(this.celebChannelInfo) * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ChannelInfo(celebChannelInfo=");
        builder.append(this.celebChannelInfo);
        builder.append(", channelMemberInfos=");
        builder.append(this.channelMemberInfos);
        builder.append(", groupInfo=");
        builder.append(this.groupInfo);
        builder.append(")");
        return builder.toString();
    }
}
