/*
 * Serializable wrapper around a list of favorite-artist items. The list is serialized as one array
 * whose elements use the RequestFavoriteArtist serializer.
 */
package app.request;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class RequestFavoriteArtists {
    public static final RequestFavoriteArtistsCompanion Companion = new RequestFavoriteArtistsCompanion();
    /**
     * Holds one serializer per field in declaration order. The single entry turns the list into an
     * ArrayList of favorite-artist items.
     */
    public static final KSerializer[] childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(RequestFavoriteArtistSerializer.INSTANCE)};
    public final List favoriteArtists;

    // Used by the generated serializer; fails when a required field is missing.
    public RequestFavoriteArtists(int seen0, List favoriteArtists) {
        // Only bit 0 matters here. It must be set because the list is a required field.
        if (1 != (seen0 & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 1, RequestFavoriteArtistsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.favoriteArtists = favoriteArtists;
    }

    public RequestFavoriteArtists(ArrayList favoriteArtists) {
        // The public constructor accepts only a non-null ArrayList, while the serializer path
        // stores whatever List it decoded.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteArtists, "favoriteArtists");
        this.favoriteArtists = favoriteArtists;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RequestFavoriteArtists) && java.util.Objects.equals(this.favoriteArtists, ((RequestFavoriteArtists) obj).favoriteArtists);
    }

    @Override
    public final int hashCode() {
        return this.favoriteArtists.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestFavoriteArtists(favoriteArtists=" + this.favoriteArtists + ")";
    }
}
