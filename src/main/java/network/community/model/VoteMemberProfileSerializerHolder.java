/*
 * Exposes the KSerializer held in NetworkVoteMemberProfileSerializer.INSTANCE through its
 * serializer method.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class VoteMemberProfileSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkVoteMemberProfileSerializer.INSTANCE;
    }
}
