/*
 * Reads and writes ErcDestination as a structure of three string elements named address, name and
 * phone, using the low-level encoder and decoder calls of kotlinx.serialization. Deserialize fills
 * in whichever strings appear and uses an empty string for each one that is absent. Serialize
 * skips any empty string unless the format requests defaults, so an empty value and a missing one
 * read back the same.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object NetworkGoodsErcDestinationSerializer : GeneratedSerializer<ErcDestination> {
    /**
     * Every element is optional. This order sets the indices 0, 1 and 2 that both methods use.
     */
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkGoodsERCDestination", this, 3).apply {
            addElement("address", true)
            addElement("name", true)
            addElement("phone", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): ErcDestination {
        val dec = decoder.beginStructure(descriptor)
        var address: String? = null
        var name: String? = null
        var phone: String? = null

        while (true) {
            when (val idx = dec.decodeElementIndex(descriptor)) {
                0 -> address = dec.decodeStringElement(descriptor, 0)
                1 -> name = dec.decodeStringElement(descriptor, 1)
                2 -> phone = dec.decodeStringElement(descriptor, 2)
                CompositeDecoder.DECODE_DONE -> {
                    // 0x7 marks all three elements, whether or not they were present in the input.
                    dec.endStructure(descriptor); return ErcDestination(0x7, address ?: "", name ?: "",
                        phone ?: ""
                    )
                }
                else -> throw SerializationException("An unknown field for index $idx")
            }
        }
    }

    override fun serialize(encoder: Encoder, value: ErcDestination) {
        val c = encoder.beginStructure(descriptor)
        // Each check compares against the empty string only, so a value made of a single space is
        // still written.
        if (c.shouldEncodeElementDefault(descriptor, 0) || value.address != "") c.encodeStringElement(descriptor, 0, value.address)
        if (c.shouldEncodeElementDefault(descriptor, 1) || value.name != "") c.encodeStringElement(descriptor, 1, value.name)
        if (c.shouldEncodeElementDefault(descriptor, 2) || value.phone != "") c.encodeStringElement(descriptor, 2, value.phone)
        c.endStructure(descriptor)
    }
}
