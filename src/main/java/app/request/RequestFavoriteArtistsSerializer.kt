/*
 * Encodes a RequestFavoriteArtists as a structure with one required element, celebList, which
 * holds its favoriteArtists list, and decodes it back. The list's serializer is never built here:
 * serialize, deserialize and childSerializers all take entry 0 of
 * RequestFavoriteArtists.childSerializers, so one place decides how the list is written. Decoding
 * gathers the list and a presence mask and passes both to the RequestFavoriteArtists constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

object RequestFavoriteArtistsSerializer : GeneratedSerializer<RequestFavoriteArtists> {
    override val descriptor: SerialDescriptor = run {
        val elemDesc = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.request.RequestFavoriteArtists", this, 1)
        elemDesc.addElement("celebList", false)
        elemDesc
    }

    override fun serialize(encoder: Encoder, value: RequestFavoriteArtists) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, RequestFavoriteArtists.childSerializers[0], value.favoriteArtists)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestFavoriteArtists {
        var flag = true
        var index = 0
        // This stays null when celebList never appears, and the null and a mask of 0 are then
        // passed on unchanged.
        var favoriteArtistsValue: List<RequestFavoriteArtist>? = null
        val structure = decoder.beginStructure(descriptor)
        structure.decodeSequentially()
        loop@ while (flag) {
            when (val i = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    // The value read so far is handed in as the previous value. The cast gives the
                    // decoded result its list element type.
                    favoriteArtistsValue = structure.decodeSerializableElement(descriptor, 0, RequestFavoriteArtists.childSerializers[0], favoriteArtistsValue) as List<RequestFavoriteArtist>?
                    index = index or 0x0001
                }
                else -> throw UnknownFieldException(i)
            }
        }
        structure.endStructure(descriptor)
        // A mask of 1 means the list was read, and 0 means it was absent.
        return RequestFavoriteArtists(index, favoriteArtistsValue)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            RequestFavoriteArtists.childSerializers[0],
        )
    }
}
