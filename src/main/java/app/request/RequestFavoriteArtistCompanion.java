/*
 * Gives callers the shared serializer used to encode or decode RequestFavoriteArtist.
 */
package app.request;

import kotlinx.serialization.KSerializer;

public final class RequestFavoriteArtistCompanion {
    public final KSerializer serializer() {
        return RequestFavoriteArtistSerializer.INSTANCE;
    }
}
