/*
 * Holds a channel's celebrity channel info, its member list and a group entry. Every field has a
 * default (a fresh no-arg instance or the shared empty list), so input may omit any of them.
 * equals, hashCode and toString treat the three fields in the order celebChannelInfo,
 * channelMemberInfos, groupInfo.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import serializers.ElementListSerializer;

@Serializable
public final class NetworkChannelInfo {
    public static final CommunityCompanion Companion = new CommunityCompanion();

    /**
     * Raw List whose elements are written and read with NetworkChannelMemberInfoSerializer, as
     * slot 1 of serializers shows.
     */
    public final List channelMemberInfos;

    public final NetworkChannelMemberInfo groupInfo;

    public final NetworkCelebChannelInfo celebChannelInfo;
    /**
     * Per-field serializer slots in the same order as the seen1 bits. Only slot 1,
     * channelMemberInfos, needs an explicit list serializer; the other two slots are null.
     */
    public static final KSerializer[] serializers = {null, new ElementListSerializer(NetworkChannelMemberInfoSerializer.INSTANCE, 0), null};

    public NetworkChannelInfo() {
        NetworkCelebChannelInfo celebChannelInfo = new NetworkCelebChannelInfo();
        List channelMemberInfos = kotlin.collections.EmptyList.INSTANCE;
        NetworkChannelMemberInfo groupInfo = new NetworkChannelMemberInfo();
        this.celebChannelInfo = celebChannelInfo;
        this.channelMemberInfos = channelMemberInfos;
        this.groupInfo = groupInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkChannelInfo)) return false;
        NetworkChannelInfo that = (NetworkChannelInfo) obj;
        if (!Intrinsics.areEqual(this.celebChannelInfo, that.celebChannelInfo)) return false;
        if (!Intrinsics.areEqual(this.channelMemberInfos, that.channelMemberInfos)) return false;
        if (!Intrinsics.areEqual(this.groupInfo, that.groupInfo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (celebChannelInfo * 31 + channelMemberInfos) * 31 + groupInfo, following the
        // same field order as equals.
        return this.groupInfo.hashCode() + ((this.channelMemberInfos).hashCode() + (this.celebChannelInfo.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "NetworkChannelInfo(celebChannelInfo=" + this.celebChannelInfo + ", channelMemberInfos=" + this.channelMemberInfos + ", groupInfo=" + this.groupInfo + ")";
    }

    /**
     * seen1 bit 1 marks celebChannelInfo, bit 2 channelMemberInfos and bit 4 groupInfo, and a
     * clear bit discards the argument. So seen1 = 2 keeps only the given list and builds the other
     * two fields from their no-arg constructors.
     */
    public NetworkChannelInfo(int seen1, NetworkCelebChannelInfo celebChannelInfo, List channelMemberInfos, NetworkChannelMemberInfo groupInfo) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, NetworkChannelInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.celebChannelInfo = (seen1 & 1) == 0 ? new NetworkCelebChannelInfo() : celebChannelInfo;
        this.channelMemberInfos = (seen1 & 2) == 0 ? kotlin.collections.EmptyList.INSTANCE : channelMemberInfos;
        this.groupInfo = (seen1 & 4) == 0 ? new NetworkChannelMemberInfo() : groupInfo;
    }
}
