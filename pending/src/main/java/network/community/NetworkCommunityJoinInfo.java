/*
 * Holds a community membership record and an optional join reward as a value object that
 * kotlinx.serialization can build, compare, hash and print by those two fields. Both constructors
 * give the same defaults, a new default NetworkCommunityJoinMember and a null reward, so two
 * objects built with nothing supplied are equal, because their members match field by field.
 * equals and hashCode read the two fields in the same order, which keeps equal objects at equal
 * hash codes.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class NetworkCommunityJoinInfo {
    public static final ActionCallback Companion = new ActionCallback();
    public final NetworkCommunityJoinMember member;
    public final NetworkCommunityJoinReward communityJoinReward;

    public NetworkCommunityJoinInfo() {
        this.member = new NetworkCommunityJoinMember();
        this.communityJoinReward = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkCommunityJoinInfo)) {
            return false;
        }
        NetworkCommunityJoinInfo networkCommunityJoinInfo = (NetworkCommunityJoinInfo) obj;
        if (!Intrinsics.areEqual(this.member, networkCommunityJoinInfo.member)) {
            return false;
        }
        return Intrinsics.areEqual(this.communityJoinReward, networkCommunityJoinInfo.communityJoinReward);
    }

    public int hashCode() {
        // member must be non-null here, and a null reward adds 0, so a default object hashes to
        // its member's hash times 31.
        int hashCode = this.member.hashCode() * 31;
        NetworkCommunityJoinReward networkCommunityJoinReward = this.communityJoinReward;
        return hashCode + (networkCommunityJoinReward == null ? 0 : networkCommunityJoinReward.hashCode());
    }

    public String toString() {
        return "NetworkCommunityJoinInfo(member=" + this.member + ", communityJoinReward=" + this.communityJoinReward + ")";
    }

    // Used by the generated serializer; each bit of i marks a field present in the input.
    public NetworkCommunityJoinInfo(int i, NetworkCommunityJoinMember networkCommunityJoinMember, NetworkCommunityJoinReward networkCommunityJoinReward) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, NetworkCommunityJoinInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A missing field falls back to the value the no-arg constructor uses; keep the two in
        // step or decoded and default objects stop matching.
        if ((i & 1) == 0) {
            this.member = new NetworkCommunityJoinMember();
        } else {
            this.member = networkCommunityJoinMember;
        }
        if ((i & 2) == 0) {
            this.communityJoinReward = null;
        } else {
            this.communityJoinReward = networkCommunityJoinReward;
        }
    }
}
