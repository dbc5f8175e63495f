/*
 * Holds no fields; serializer() returns NetworkVotingInfoSerializer.INSTANCE on every call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVotingInfoCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVotingInfoSerializer.INSTANCE;
    }
}
