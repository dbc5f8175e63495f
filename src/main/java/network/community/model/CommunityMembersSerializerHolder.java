/*
 * Returns the KSerializer stored in NetworkCommunityMembersSerializer.INSTANCE whenever serializer
 * is called.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityMembersSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityMembersSerializer.INSTANCE;
    }
}
