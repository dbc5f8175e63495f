/*
 * Reads and writes NetworkAd as a structure of four optional elements: id, image, name and cursor.
 * The descriptor built in init fixes each element's index, and childSerializers, deserialize and
 * serialize all rely on that order. Decoding takes elements in whatever order the format gives
 * them and records each one in a bit mask that is passed to the NetworkAd constructor. Encoding
 * leaves out any element equal to the value it is compared with, unless the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object QualaNiaAdSerializer : GeneratedSerializer<NetworkAd> {
    public override final val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkAd", this, 4)

    /**
     * Each element is registered as optional, so input may omit any of them. These calls fix
     * indices 0 to 3, and the count 4 given to the descriptor must match them.
     */
    init {
        descriptor.addElement("id", true)
        descriptor.addElement("image", true)
        descriptor.addElement("name", true)
        descriptor.addElement("cursor", true)
    }

    /**
     * There is one serializer per element, in index order: id is a Long and the other three are
     * strings.
     */
    public override final fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, StringSerializer, StringSerializer, StringSerializer)

    public override final fun deserialize(decoder: Decoder): NetworkAd {
        val serialDesc = descriptor
        // This is the bit mask of decoded elements, with bit value 1 shl index. Input carrying
        // only id and cursor ends with 1 or 8 = 9.
        var index: Int = 0
        var id: Long = 0
        var image: String? = null
        var name: String? = null
        var cursor: String? = null
        val structDecoder = decoder.beginStructure(serialDesc)
        // The result is ignored; elements are always read by index.
        structDecoder.decodeSequentially()
        var flag = true
        // The loop runs until the decoder reports DECODE_DONE. An index outside 0..3 throws
        // UnknownFieldException, and a repeated element overwrites the earlier value.
        while (flag) {
            when (val elementIndex = structDecoder.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> {
                    flag = false
                }
                0 -> {
                    id = structDecoder.decodeLongElement(serialDesc, 0)
                    index = index or 1
                }
                1 -> {
                    image = structDecoder.decodeStringElement(serialDesc, 1)
                    index = index or 2
                }
                2 -> {
                    name = structDecoder.decodeStringElement(serialDesc, 2)
                    index = index or 4
                }
                3 -> {
                    cursor = structDecoder.decodeStringElement(serialDesc, 3)
                    index = index or 8
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        structDecoder.endStructure(serialDesc)
        return NetworkAd(index, id, image, name, cursor)
    }

    public override final fun serialize(encoder: Encoder, value: NetworkAd) {
        val serialDesc = descriptor
        val structEncoder = encoder.beginStructure(serialDesc)
        // Each element follows the same rule. It is written when the format wants defaults;
        // otherwise id is written only when it is not -1, and each string only when it is not
        // empty.
        var encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 0)
        if (encodeDefault || value.id != -1L) {
            structEncoder.encodeLongElement(serialDesc, 0, value.id)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 1)
        if (encodeDefault || value.imageUrl != "") {
            structEncoder.encodeStringElement(serialDesc, 1, value.imageUrl)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 2)
        if (encodeDefault || value.name != "") {
            structEncoder.encodeStringElement(serialDesc, 2, value.name)
        }
        encodeDefault = structEncoder.shouldEncodeElementDefault(serialDesc, 3)
        if (encodeDefault || value.cursor != "") {
            structEncoder.encodeStringElement(serialDesc, 3, value.cursor)
        }
        structEncoder.endStructure(serialDesc)
    }

    public override final fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
