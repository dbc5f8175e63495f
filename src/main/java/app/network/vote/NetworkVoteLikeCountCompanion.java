/*
 * Reached through NetworkVoteLikeCount.Companion; serializer() returns
 * NetworkVoteLikeCountSerializer.INSTANCE on each call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteLikeCountCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteLikeCountSerializer.INSTANCE;
    }
}
