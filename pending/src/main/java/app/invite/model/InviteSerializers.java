/*
 * Supplies TransferNavRouteSerializer.INSTANCE as the serializer through serializer().
 */
package app.invite.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InviteSerializers {
    @NotNull
    public final KSerializer serializer() {
        return TransferNavRouteSerializer.INSTANCE;
    }
}
