/*
 * Pairs a community member with a list of community entries whose elements go through
 * NetworkCommunityMemberActivitySerializer. Both fields default to empty values, a fresh
 * NetworkCommunityMember and the shared empty list, so either may be missing from input. equals
 * and hashCode compare member first, then communities.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import serializers.ElementListSerializer;

@Serializable
public final class NetworkCommunityMemberProfile {
    public static final CommunityStatusCompanion Companion = new CommunityStatusCompanion();

    public final List communities;

    public final NetworkCommunityMember member;
    /**
     * Slot 0 belongs to member and needs no explicit serializer; slot 1 gives the element
     * serializer for the communities list.
     */
    public static final KSerializer[] serializers = {null, new ElementListSerializer(NetworkCommunityMemberActivitySerializer.INSTANCE, 0)};

    public NetworkCommunityMemberProfile() {
        NetworkCommunityMember member = new NetworkCommunityMember();
        List communities = kotlin.collections.EmptyList.INSTANCE;
        this.member = member;
        this.communities = communities;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkCommunityMemberProfile)) return false;
        NetworkCommunityMemberProfile that = (NetworkCommunityMemberProfile) obj;
        if (!Intrinsics.areEqual(this.member, that.member)) return false;
        if (!Intrinsics.areEqual(this.communities, that.communities)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals (member.hashCode() * 31) + communities.hashCode(), matching the field order used
        // by equals.
        return this.communities.hashCode() + (this.member.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NetworkCommunityMemberProfile(member=" + this.member + ", communities=" + this.communities + ")";
    }

    /**
     * seen1 bit 1 marks member and bit 2 marks communities. With seen1 = 1 the given member is
     * kept, and communities becomes the empty list whatever was passed.
     */
    public NetworkCommunityMemberProfile(int seen1, NetworkCommunityMember member, List communities) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, NetworkCommunityMemberProfileSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.member = (seen1 & 1) == 0 ? new NetworkCommunityMember() : member;
        this.communities = (seen1 & 2) == 0 ? kotlin.collections.EmptyList.INSTANCE : communities;
    }
}
