/*
 * Holds no state; serializer() returns NetworkVoteStateSerializer.INSTANCE on each call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteStateCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteStateSerializer.INSTANCE;
    }
}
