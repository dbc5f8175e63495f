/*
 * Returns the KSerializer stored in NetworkCommunityInvitedUserSerializer.INSTANCE whenever
 * serializer is called.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityInvitedUserSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityInvitedUserSerializer.INSTANCE;
    }
}
