/*
 * Exposes the KSerializer held in NetworkCommunityMemberActivitySerializer.INSTANCE through its
 * serializer method.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityMemberActivitySerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityMemberActivitySerializer.INSTANCE;
    }
}
