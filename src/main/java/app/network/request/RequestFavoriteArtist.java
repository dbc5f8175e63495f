/*
 * Pairs a long id with an int order as a serializable request body whose equality, hash and text
 * form use both fields.
 */
package app.network.request;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class RequestFavoriteArtist {
    @NotNull
    public static final RequestFavoriteArtistCompanion Companion = new RequestFavoriteArtistCompanion();
    public final long id;
    public final int order;

    /**
     * Both fields are required, so seen must have both low bits set. Seen 3 succeeds, while seen 1
     * gives 1 & 3 = 1 and throws MissingFieldException.
     */
    public RequestFavoriteArtist(int seen, long id, int order) {
        if ((seen & 3) == 3) {
            this.id = id;
            this.order = order;
        } else {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, RequestFavoriteArtistSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public RequestFavoriteArtist(long id, int order) {
        this.id = id;
        this.order = order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestFavoriteArtist)) {
            return false;
        }
        RequestFavoriteArtist requestFavoriteArtist = (RequestFavoriteArtist) other;
        if (id != requestFavoriteArtist.id) {
            return false;
        }
        return order == requestFavoriteArtist.order;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the id's high and low halves; for id 5 and order 2 the hash is 5 *
        // 31 + 2 = 157.
        int hashCode = Long.hashCode(id);
        return hashCode * 31 + order;
    }

    @Override
    public String toString() {
        return "RequestFavoriteArtist(id=" + id + ", order=" + order + ")";
    }
}
