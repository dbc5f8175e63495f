package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state; returns NetworkVoteSlideBanners.Companion.serializer() on every call.
 */
public final class VoteSlideBannersCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteSlideBanners.Companion.serializer();
    }
}
