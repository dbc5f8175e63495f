/*
 * Holds no state; serializer() returns NetworkVoteHonorSerializer.INSTANCE on each call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteHonorCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteHonorSerializer.INSTANCE;
    }
}
