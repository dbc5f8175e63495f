/*
 * Reached through NetworkVoteExist.Companion; serializer() returns
 * NetworkVoteExistSerializer.INSTANCE on each call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteExistCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteExistSerializer.INSTANCE;
    }
}
