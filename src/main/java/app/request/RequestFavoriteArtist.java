/*
 * Serializable request item pairing an artist id with its order position. Two items are equal only
 * when both values match.
 */
package app.request;

import kotlinx.serialization.Serializable;

@Serializable
public final class RequestFavoriteArtist {
    public static final RequestFavoriteArtistCompanion Companion = new RequestFavoriteArtistCompanion();
    public final long artistId;
    public final int order;

    // Used by the generated serializer; fails when a required field is missing.
    public RequestFavoriteArtist(int seen0, long artistId, int order) {
        // Two low bits of seen0 stand for the two fields. A seen0 of 1 masks to 1, not 3, so
        // decoding without both fields throws.
        if (3 != (seen0 & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 3, RequestFavoriteArtistSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.artistId = artistId;
        this.order = order;
    }

    public RequestFavoriteArtist(long artistId, int order) {
        this.artistId = artistId;
        this.order = order;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestFavoriteArtist)) {
            return false;
        }
        RequestFavoriteArtist requestFavoriteArtist = (RequestFavoriteArtist) obj;
        return this.artistId == requestFavoriteArtist.artistId && this.order == requestFavoriteArtist.order;
    }

    @Override
    public final int hashCode() {
        long artistId = this.artistId;
        // For example, artistId 10 and order 2 give 10*31+2 = 312. Ids above 32 bits fold their
        // high half in first.
        return (((int) (artistId ^ (artistId >>> 32))) * 31) + this.order;
    }

    @Override
    public final String toString() {
        // The output labels artistId as id, not by its field name.
        return new StringBuilder("RequestFavoriteArtist(id=").append(this.artistId).append(", order=").append(this.order).append(")").toString();
    }
}
