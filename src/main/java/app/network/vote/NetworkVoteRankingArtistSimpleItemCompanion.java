/*
 * Holds no fields; serializer() hands back NetworkVoteRankingArtistSimpleItemSerializer.INSTANCE
 * on every call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteRankingArtistSimpleItemCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteRankingArtistSimpleItemSerializer.INSTANCE;
    }
}
