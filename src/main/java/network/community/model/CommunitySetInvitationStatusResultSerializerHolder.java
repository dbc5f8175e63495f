/*
 * Returns the KSerializer stored in NetworkCommunitySetInvitationStatusResultSerializer.INSTANCE
 * whenever serializer is called.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunitySetInvitationStatusResultSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunitySetInvitationStatusResultSerializer.INSTANCE;
    }
}
