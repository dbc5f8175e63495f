/*
 * Holds no state; serializer() returns NetworkMyArtistVoteItemSerializer.INSTANCE each time it is
 * called.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkMyArtistVoteItemCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkMyArtistVoteItemSerializer.INSTANCE;
    }
}
