/*
 * Wraps the favorite-artist list sent as one request body, with a secondary constructor called by
 * RequestFavoriteArtistsSerializer and a cached list serializer that it reads.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = RequestFavoriteArtistsSerializer::class)
data class RequestFavoriteArtists(
    val favoriteArtists: List<RequestFavoriteArtist>
){
    // Used by the serializer; seen holds one bit per element that was read
    constructor(seen: Int, favoriteArtists: List<RequestFavoriteArtist>?) : this(
        if (1 != (seen and 1)) {
            // With bit 1 unset the list element was absent, so the missing field is reported
            // against the serializer's descriptor; the throw after it lets this branch type-check
            // as a List.
            throwMissingFieldException(seen, 1, RequestFavoriteArtistsSerializer.descriptor)
            throw IllegalStateException()
        } else favoriteArtists!!
    )

    companion object{
        // PUBLICATION mode lets concurrent first reads each build a ListSerializer, but all of
        // them see one published value; index 0 matches element 0.
        @JvmField
        val serializers: Array<Lazy<KSerializer<List<RequestFavoriteArtist>>>> =
            arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(RequestFavoriteArtistSerializer) }
            )
    }
}
