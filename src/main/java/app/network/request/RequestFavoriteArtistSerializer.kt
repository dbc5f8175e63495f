/*
 * Converts RequestFavoriteArtist to and from a two-element structure, a Long under "id" and an Int
 * under "order", through the kotlinx.serialization encoder and decoder calls. The descriptor fixes
 * the element names and indices, and childSerializers lists one serializer per index in the same
 * order. Both deserialize and serialize address elements by those same indices, so all four must
 * change together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RequestFavoriteArtistSerializer : GeneratedSerializer<RequestFavoriteArtist> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.request.RequestFavoriteArtist", this ,2 ).also {
            it.addElement("id", isOptional = false)
            it.addElement("order", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            Int.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): RequestFavoriteArtist {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // The zero starting values only hold until an element is read; readFields, not these
        // values, records which elements arrived.
        var iD_value = 0L
        var order_value = 0
        // One bit per element that was read
        var readFields = 0
        loop@ while (true) {
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {iD_value = (dec.decodeLongElement(descriptor, 0)); readFields = readFields or 1;}
                1 -> {order_value = (dec.decodeIntElement(descriptor, 1)); readFields = readFields or 2;}
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // The constructor receives the bit mask as its first argument, and this method makes no
        // missing-field check of its own. For example, input with only "order" gives readFields 2,
        // and id stays 0 here.
        val result = RequestFavoriteArtist(
            readFields,
            iD_value,
            order_value,
        )
        return result
    }

    override fun serialize(encoder: Encoder, value: RequestFavoriteArtist) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeLongElement(descriptor, 0, value.id)
        enc.encodeIntElement(descriptor, 1, value.order)
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
