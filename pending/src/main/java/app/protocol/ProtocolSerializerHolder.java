/*
 * Returns the shared VoteCommentsNavRouteSerializer instance as this holder's KSerializer.
 */
package app.protocol;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProtocolSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return VoteCommentsNavRouteSerializer.INSTANCE;
    }
}
