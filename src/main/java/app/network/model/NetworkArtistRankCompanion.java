/*
 * Returns NetworkArtistRankSerializer.INSTANCE from serializer(); callers all receive the
 * identical static reference.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkArtistRankCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkArtistRankSerializer.INSTANCE;
    }
}
