/*
 * Reached through NetworkVotingResult.Companion; serializer() returns
 * NetworkVotingResultSerializer.INSTANCE on each call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVotingResultCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVotingResultSerializer.INSTANCE;
    }
}
