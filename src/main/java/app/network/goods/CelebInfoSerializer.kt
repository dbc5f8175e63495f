/*
 * Converts NetworkCelebInfo values to and from a two-element structure, with id as a Long at index
 * 0 and name as a String at index 1, through the kotlinx.serialization encoder and decoder API.
 * The descriptor fixes the element names and order, and serialize and deserialize both index by
 * it; childSerializers lists the element serializers in that same order. Encoding skips an element
 * that holds its default value unless the format asks for defaults. Decoding gathers the elements
 * it meets into locals and a presence bitmask, then hands all of them to the NetworkCelebInfo
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CelebInfoSerializer :
    GeneratedSerializer<app.network.goods.NetworkCelebInfo> {
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            String.serializer()
        )
    }

    override val descriptor: SerialDescriptor =
        object : PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.obritec.model.NetworkCelebInfo",
            app.network.goods.CelebInfoSerializer, 2
        ) {
            init {
                addElement("id", true)
                addElement("name", true)
            }
        }

    override fun serialize(encoder: Encoder, value: app.network.goods.NetworkCelebInfo) {
        val structenc = encoder.beginStructure(descriptor)
        // Example: with a format that does not encode defaults, id -1 and name "Ann" write only
        // the name element.
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                0
            ) || value.id != -1L
        )
            structenc.encodeLongElement(descriptor, 0, value.id)
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                1
            ) || value.name != ""
        )
            structenc.encodeStringElement(descriptor, 1, value.name)
        structenc.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): app.network.goods.NetworkCelebInfo {
        var i: Int = 0
        var local0: kotlin.Long = 0L
        var local1: kotlin.String? = null
        val structdec = decoder.beginStructure(descriptor)
        // The result is not used: elements are always read by index.
        structdec.decodeSequentially()
        var localindex = 0
        loop@ while (true) {
            // Elements may come in any order and may be missing; the loop ends on DECODE_DONE, and
            // any index other than 0 or 1 throws UnknownFieldException.
            val index0 = structdec.decodeElementIndex(descriptor)
            when (index0) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = structdec.decodeLongElement(descriptor, 0)
                    localindex = localindex or 1
                }
                1 -> {
                    local1 = structdec.decodeStringElement(descriptor, 1)
                    localindex = localindex or 2
                }
                else -> throw UnknownFieldException(index0)
            }
        }
        // Bit 1 marks id and bit 2 marks name. An input with only a name gives 2, and the missing
        // id leaves local0 at 0L; a missing name leaves local1 at null.
        i = localindex
        structdec.endStructure(descriptor)
        return app.network.goods.NetworkCelebInfo(i, local0, local1)
    }
}
