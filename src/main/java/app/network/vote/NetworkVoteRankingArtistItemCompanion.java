/*
 * Holds no state; serializer() returns NetworkVoteRankingArtistItemSerializer.INSTANCE each time
 * it is called.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteRankingArtistItemCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteRankingArtistItemSerializer.INSTANCE;
    }
}
