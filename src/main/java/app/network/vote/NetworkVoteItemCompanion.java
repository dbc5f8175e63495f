/*
 * Holds no fields; serializer() returns NetworkVoteItemSerializer.INSTANCE on every call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteItemCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteItemSerializer.INSTANCE;
    }
}
