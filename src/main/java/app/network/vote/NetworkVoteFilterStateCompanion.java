/*
 * Holds no fields; serializer() hands back NetworkVoteFilterStateSerializer.INSTANCE on every
 * call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteFilterStateCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteFilterStateSerializer.INSTANCE;
    }
}
