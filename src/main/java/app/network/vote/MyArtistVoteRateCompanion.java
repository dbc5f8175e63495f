/*
 * Holds no state; serializer() returns NetworkMyArtistVoteRateSerializer.INSTANCE each time it is
 * called.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MyArtistVoteRateCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkMyArtistVoteRateSerializer.INSTANCE;
    }
}
