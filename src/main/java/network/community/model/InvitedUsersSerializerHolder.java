/*
 * Exposes the KSerializer held in InvitedUsersSerializer.INSTANCE through its serializer method.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InvitedUsersSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return InvitedUsersSerializer.INSTANCE;
    }
}
