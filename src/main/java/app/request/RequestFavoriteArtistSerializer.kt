/*
 * Turns a RequestFavoriteArtist into a two-element structure, id as a Long and order as an Int,
 * and rebuilds it from one. serialize writes the elements in index order. deserialize reads them
 * in whatever order the decoder reports, records which ones arrived in a bit mask, and hands the
 * mask and the values to the RequestFavoriteArtist constructor. The descriptor, the element
 * indices and childSerializers must stay in step.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

object RequestFavoriteArtistSerializer : GeneratedSerializer<RequestFavoriteArtist> {
    /**
     * Both elements are required (second argument false). The descriptor receives this serializer
     * so that it can take its element descriptors from childSerializers(): index 0 is Long and
     * index 1 is Int.
     */
    override val descriptor: SerialDescriptor = run {
        val elemDesc = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.request.RequestFavoriteArtist", this, 2)
        elemDesc.addElement("id", false)
        elemDesc.addElement("order", false)
        elemDesc
    }

    override fun serialize(encoder: Encoder, value: RequestFavoriteArtist) {
        val output = encoder.beginStructure(descriptor)
        // The property artistId goes out under the element name id.
        output.encodeLongElement(descriptor, 0, value.artistId)
        output.encodeIntElement(descriptor, 1, value.order)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestFavoriteArtist {
        var flag = true
        var index = 0
        // Primitive defaults stand in until an element is read. If order never arrives, orderValue
        // stays 0 and only the mask shows that it was missing.
        var idValue = 0L
        var orderValue = 0
        val structure = decoder.beginStructure(descriptor)
        structure.decodeSequentially()
        loop@ while (flag) {
            // Any index other than 0, 1 or DECODE_DONE ends decoding with UnknownFieldException.
            when (val i = structure.decodeElementIndex(descriptor)) {
                0 -> {
                    idValue = structure.decodeLongElement(descriptor, 0)
                    // Bit 0x1 marks id and bit 0x2 marks order. Reading both gives a mask of 3,
                    // and reading only id gives 1.
                    index = index or 0x0001
                }
                1 -> {
                    orderValue = structure.decodeIntElement(descriptor, 1)
                    index = index or 0x0002
                }
                CompositeDecoder.DECODE_DONE -> flag = false
                else -> throw UnknownFieldException(i)
            }
        }
        structure.endStructure(descriptor)
        return RequestFavoriteArtist(index, idValue, orderValue)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LongSerializer,
            IntSerializer,
        )
    }
}
