/*
 * Exposes the KSerializer held in NetworkCommunityInvitationStatusTypeSerializer.INSTANCE through
 * its serializer method.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommunityInvitationStatusTypeSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityInvitationStatusTypeSerializer.INSTANCE;
    }
}
