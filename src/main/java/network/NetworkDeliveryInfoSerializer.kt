/*
 * Converts NetworkDeliveryInfo to and from a structured format by hand, in the shape of a
 * plugin-generated serializer. The descriptor lists eight optional elements, and their indices tie
 * together childSerializers, the decode switch and the encode checks, so all three must change
 * together. Decoding starts every field at a default, overwrites whichever indices the decoder
 * reports, and builds the object with every field marked present. Encoding skips a field equal to
 * that same default unless the format asks for defaults, so an omitted field decodes back to the
 * value it had.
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
object NetworkDeliveryInfoSerializer : GeneratedSerializer<NetworkDeliveryInfo> {
    /**
     * Passing this lets the descriptor get element types from childSerializers, and the count 8
     * must match the number of addElement calls. The true flag marks each element optional, so
     * input lacking any of these keys is not an error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkDeliveryInfo", this, 8).apply {
        addElement("post", true)
        addElement("jibunAddress", true)
        addElement("roadAddress", true)
        addElement("detailAddress", true)
        addElement("memo", true)
        addElement("name", true)
        addElement("phone", true)
        addElement("useDeliveryInfo", true)
    }

    /**
     * Empty because NetworkDeliveryInfo takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Position i holds the serializer for descriptor element i: seven strings, then the Boolean
     * for useDeliveryInfo at index 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer()
    )

    @OptIn(ExperimentalSerializationApi::class) override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        // The sequential-decoding hint is queried but not used; elements are always read by index.
        decodeSequentially()
        // These starting values are the defaults that serialize compares against, and a key
        // missing from the input leaves its default in place.
        var post: String = ""
        var jibunAddress: String = ""
        var roadAddress: String = ""
        var detailAddress: String = ""
        var memo: String = ""
        var name: String = ""
        var phone: String = ""
        var useDeliveryInfo: Boolean = false
        loop@ while (true) {
            // A key that appears twice overwrites the earlier value, and any index outside 0..7
            // other than DECODE_DONE raises UnknownFieldException.
            when (val index = decodeElementIndex(descriptor = descriptor)) {
                0 -> {
                    post = decodeStringElement(descriptor = descriptor, index = 0)
                }
                1 -> {
                    jibunAddress = decodeStringElement(descriptor = descriptor, index = 1)
                }
                2 -> {
                    roadAddress = decodeStringElement(descriptor = descriptor, index = 2)
                }
                3 -> {
                    detailAddress = decodeStringElement(descriptor = descriptor, index = 3)
                }
                4 -> {
                    memo = decodeStringElement(descriptor = descriptor, index = 4)
                }
                5 -> {
                    name = decodeStringElement(descriptor = descriptor, index = 5)
                }
                6 -> {
                    phone = decodeStringElement(descriptor = descriptor, index = 6)
                }
                7 -> {
                    useDeliveryInfo = decodeBooleanElement(descriptor = descriptor, index = 7)
                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        // 255 has the eight low bits set, one per element, so every field is passed as present;
        // each local already holds either a decoded value or its default.
        NetworkDeliveryInfo(255, post, jibunAddress, roadAddress, detailAddress, memo, name, phone, useDeliveryInfo)
    }

    @OptIn(ExperimentalSerializationApi::class) override fun serialize(encoder: Encoder, value: NetworkDeliveryInfo) = encoder.encodeStructure(descriptor) {
        // With a format that does not encode defaults, post = "" writes nothing, and decoding then
        // leaves post at "", so the round trip keeps the value.
        if (shouldEncodeElementDefault(descriptor, 0) || value.post != "") {
            encodeStringElement(descriptor, 0, value.post)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.jibunAddress != "") {
            encodeStringElement(descriptor, 1, value.jibunAddress)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.roadAddress != "") {
            encodeStringElement(descriptor, 2, value.roadAddress)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.detailAddress != "") {
            encodeStringElement(descriptor, 3, value.detailAddress)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.memo != "") {
            encodeStringElement(descriptor, 4, value.memo)
        }
        if (shouldEncodeElementDefault(descriptor, 5) || value.name != "") {
            encodeStringElement(descriptor, 5, value.name)
        }
        if (shouldEncodeElementDefault(descriptor, 6) || value.phone != "") {
            encodeStringElement(descriptor, 6, value.phone)
        }
        // A false useDeliveryInfo is left out the same way and reads back as false.
        if (shouldEncodeElementDefault(descriptor, 7) || value.useDeliveryInfo) {
            encodeBooleanElement(descriptor, 7, value.useDeliveryInfo)
        }
    }
}
