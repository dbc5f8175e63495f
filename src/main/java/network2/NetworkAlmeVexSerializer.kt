/*
 * Converts NetworkAlmeVex to and from any kotlinx.serialization format through a fixed
 * seven-element descriptor. serialize walks the elements in index order and writes only values
 * that differ from their defaults. deserialize loops over whatever indices the decoder reports,
 * keeps each value in a local, records in bitMask0 which indices arrived, and hands the mask and
 * the values to the NetworkAlmeVex constructor. The type element goes through
 * AlmeVexTypeSerializer, while the others use primitive encode and decode calls. The file-level
 * suppression allows use of the library's internal GeneratedSerializer and
 * PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.ExperimentalSerializationApi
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

/**
 * Serializer for NetworkAlmeVex. The element indices 0 to 6 must stay the same in the
 * descriptor, serialize, deserialize and childSerializers.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkAlmeVexSerializer : GeneratedSerializer<NetworkAlmeVex> {
    /**
     * The first argument is the serial name that formats see, and it need not match this object's
     * package. Each element is added with isOptional set to true, so input may leave any of them
     * out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkAlmeVex", NetworkAlmeVexSerializer, 7).apply {
            addElement("exposedTimeSec", true)
            addElement("id", true)
            addElement("image", true)
            addElement("marketUrlAnd", true)
            addElement("marketUrlIOS", true)
            addElement("type", true)
            addElement("webUrl", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkAlmeVex) {
        val output = encoder.beginStructure(descriptor)

        // An element is left out when it holds its default (0, 0L, "" or AlmeVexType.WEB),
        // unless the encoder asks for defaults. An ad with only id 5 set emits only element 1.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.exposedTimeSec != 0) {
            output.encodeIntElement(descriptor, 0, value.exposedTimeSec)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.id != 0L) {
            output.encodeLongElement(descriptor, 1, value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.image != "") {
            output.encodeStringElement(descriptor, 2, value.image)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.marketUrlAnd != "") {
            output.encodeStringElement(descriptor, 3, value.marketUrlAnd)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.marketUrlIOS != "") {
            output.encodeStringElement(descriptor, 4, value.marketUrlIOS)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.type != AlmeVexType.WEB) {
            // The wire form of type is whatever AlmeVexTypeSerializer writes, which is not
            // necessarily the enum constant's name.
            output.encodeSerializableElement(descriptor, 5, AlmeVexTypeSerializer, value.type)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.webUrl != "") {
            output.encodeStringElement(descriptor, 6, value.webUrl)
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkAlmeVex {
        val dec = decoder.beginStructure(descriptor)
        // The answer is not used; elements are always read by index.
        dec.decodeSequentially()

        // Bit n of bitMask0 is set when element n was read. Input holding only id and type ends
        // with 0x2 or 0x20, giving 0x22.
        var bitMask0 = 0
        var exposedTimeSec = 0
        var id = 0L
        // The string locals and type start as null and stay null when their element is absent, and
        // that null goes straight to the constructor.
        var image: String? = null
        var marketUrlAnd: String? = null
        var marketUrlIOS: String? = null
        var type: AlmeVexType? = null
        var webUrl: String? = null

        var reading = true
        while (reading) {
            // Elements may arrive in any order, and a repeated index overwrites the earlier value
            // while its bit stays set. Any index other than DECODE_DONE and 0 to 6 throws
            // UnknownFieldException, which aborts the whole read.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    exposedTimeSec = dec.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    id = dec.decodeLongElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    image = dec.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    marketUrlAnd = dec.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    marketUrlIOS = dec.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    // The current type is passed as the previous value, so a repeated type element
                    // is decoded with the earlier result available to the serializer.
                    type = dec.decodeSerializableElement(descriptor, 5, AlmeVexTypeSerializer, type)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    webUrl = dec.decodeStringElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure runs only after DECODE_DONE, which lets the format finish the object before
        // the constructor is called.
        dec.endStructure(descriptor)
        return NetworkAlmeVex(bitMask0, exposedTimeSec, id, image, marketUrlAnd, marketUrlIOS, type, webUrl)
    }

    /**
     * The order must match the descriptor indices. Index 5 uses AlmeVexTypeSerializer rather
     * than a built-in serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        AlmeVexTypeSerializer,
        String.serializer(),
    )

    /**
     * NetworkAlmeVex has no type parameters, so no serializers are needed here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
