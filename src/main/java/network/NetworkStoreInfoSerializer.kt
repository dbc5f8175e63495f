/*
 * Reads and writes NetworkStoreInfo as a seven-element structure made of a Long id followed by six
 * strings. Decoding sets id to -1 and each string to "", replaces the elements that arrive, and
 * builds the object with every field marked present. Encoding writes a field only when it differs
 * from that default or the format encodes defaults, so an omitted field reads back unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkStoreInfoSerializer : GeneratedSerializer<NetworkStoreInfo> {
    /**
     * The count 7 must equal the addElement calls, and every element is optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkStoreInfo", this, 7).apply {
        addElement("id", true)
        addElement("name", true)
        addElement("email", true)
        addElement("officeNumber", true)
        addElement("kakaoUrl", true)
        addElement("officeHour", true)
        addElement("notice", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Index 0 is the Long id, and indices 1 to 6 are the string fields in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer()
    )

    @OptIn(ExperimentalSerializationApi::class) override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        // The sequential-decoding hint is queried but not used; elements are always read by index.
        decodeSequentially()
        // Only id has a non-empty default, -1, and all six strings start as "".
        var id: Long = -1
        var name: String = ""
        var email: String = ""
        var officeNumber: String = ""
        var kakaoUrl: String = ""
        var officeHour: String = ""
        var notice: String = ""
        loop@ while (true) {
            // A repeated key overwrites the earlier value, and an index outside 0..6 other than
            // DECODE_DONE throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor = descriptor)) {
                0 -> {
                    id = decodeLongElement(descriptor = descriptor, index = 0)
                }
                1 -> {
                    name = decodeStringElement(descriptor = descriptor, index = 1)
                }
                2 -> {
                    email = decodeStringElement(descriptor = descriptor, index = 2)
                }
                3 -> {
                    officeNumber = decodeStringElement(descriptor = descriptor, index = 3)
                }
                4 -> {
                    kakaoUrl = decodeStringElement(descriptor = descriptor, index = 4)
                }
                5 -> {
                    officeHour = decodeStringElement(descriptor = descriptor, index = 5)
                }
                6 -> {
                    notice = decodeStringElement(descriptor = descriptor, index = 6)
                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        // 127 has the seven low bits set, one per element, so every field is passed as present.
        NetworkStoreInfo(127, id, name, email, officeNumber, kakaoUrl, officeHour, notice)
    }

    @OptIn(ExperimentalSerializationApi::class) override fun serialize(encoder: Encoder, value: NetworkStoreInfo) = encoder.encodeStructure(descriptor) {
        // For example, id = 7 is written, while id = -1 is skipped unless defaults are encoded,
        // and a missing id decodes to -1.
        if (shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            encodeLongElement(descriptor, 0, value.id)
        }
        // An empty string field is skipped here and in the checks below, and decodes back to "".
        if (shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            encodeStringElement(descriptor, 1, value.name)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.email != "") {
            encodeStringElement(descriptor, 2, value.email)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.officeNumber != "") {
            encodeStringElement(descriptor, 3, value.officeNumber)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.kakaoUrl != "") {
            encodeStringElement(descriptor, 4, value.kakaoUrl)
        }
        if (shouldEncodeElementDefault(descriptor, 5) || value.officeHour != "") {
            encodeStringElement(descriptor, 5, value.officeHour)
        }
        if (shouldEncodeElementDefault(descriptor, 6) || value.notice != "") {
            encodeStringElement(descriptor, 6, value.notice)
        }
    }
}
