/*
 * Gives callers the shared serializer used to encode or decode RequestFavoriteArtists.
 */
package app.request;

import kotlinx.serialization.KSerializer;

public final class RequestFavoriteArtistsCompanion {
    public final KSerializer serializer() {
        return RequestFavoriteArtistsSerializer.INSTANCE;
    }
}
