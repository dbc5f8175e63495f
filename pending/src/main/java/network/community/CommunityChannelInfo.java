/*
 * Immutable value holding a list of community items and a member total. It is built either empty
 * through the no-argument constructor or from decoded data through the mask constructor. Missing
 * fields fall back to EmptyList and zero, so a decoded list is null only when a set bit carries a
 * null argument. equals, hashCode and toString all cover the same two fields, so a new field has
 * to be added to each of them and to both constructors.
 */
package network.community;

import kotlinx.serialization.internal.PluginExceptionsKt;

import ak.d_2;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class CommunityChannelInfo {
    public static final CommunityChannelInfoCompanion Companion = new CommunityChannelInfoCompanion();
    public static final KSerializer[] childSerializers;
    public final List communityList;
    public final long communityTotalMember;

    static {
        // Index 0 wraps NetworkCommunityItemSerializer for communityList; index 1 is null because
        // the primitive long total needs no child serializer.
        childSerializers = new KSerializer[]{new d_2(NetworkCommunityItemSerializer.INSTANCE, 0), null};
    }

    /**
     * Gives the same values as decoding with a mask of 0, so the two instances compare equal.
     */
    public CommunityChannelInfo() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.communityList = emptyList;
        this.communityTotalMember = 0L;
    }

    // Deserialization constructor: each bit of mask marks a field that was present.
    public CommunityChannelInfo(int mask, long communityTotalMember, List communityList) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkChannelCommunityInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 maps to communityList and bit 2 to communityTotalMember, which is not the
        // parameter order; mask 2 keeps the passed total but replaces the list with EmptyList.
        if ((mask & 1) == 0) {
            this.communityList = EmptyList.INSTANCE;
        } else {
            this.communityList = communityList;
        }
        if ((mask & 2) == 0) {
            this.communityTotalMember = 0L;
        } else {
            this.communityTotalMember = communityTotalMember;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityChannelInfo)) {
            return false;
        }
        CommunityChannelInfo communityChannelInfo = (CommunityChannelInfo) other;
        if (!Intrinsics.areEqual(this.communityList, communityChannelInfo.communityList)) {
            return false;
        }
        return this.communityTotalMember == communityChannelInfo.communityTotalMember;
    }

    @Override
    public final int hashCode() {
        int listHash = this.communityList.hashCode();
        long communityTotalMember = this.communityTotalMember;
        // Folds the 64-bit total into an int by XOR of its two halves; a total of 5 has zero upper
        // bits, so the result is listHash * 31 + 5.
        return (listHash * 31) + ((int) ((communityTotalMember >>> 32) ^ communityTotalMember));
    }

    @Override
    public final String toString() {
        return "NetworkChannelCommunityInfo(communityList=" + this.communityList + ", communityTotalMember=" + this.communityTotalMember + ")";
    }
}
