/*
 * Holds no fields; serializer() hands back MyArtistVoteRateRakingItemSerializer.INSTANCE on every
 * call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MyArtistVoteRateRakingItemCompanion {
    @NotNull
    public KSerializer serializer() {
        return MyArtistVoteRateRakingItemSerializer.INSTANCE;
    }
}
