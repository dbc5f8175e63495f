/*
 * Converts NetworkZenviRexOrderInfo to and from any kotlinx.serialization format as a structure of
 * two strings, orderNo at index 0 and projectTitle at index 1. deserialize and serialize both work
 * through the descriptor below, so its element order must match childSerializers and the indices
 * used in both methods. Both elements are declared optional: an empty string is left out on write
 * and restored as "" on read, so a round trip keeps the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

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
object InquiryOrderInfoSerializer : GeneratedSerializer<NetworkZenviRexOrderInfo> {

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): NetworkZenviRexOrderInfo {

        val descriptor = this.descriptor
        val decoder = decoder.beginStructure(descriptor)

        var orderNo = ""
        var projectTitle = ""

        // Elements are read in whatever order the format yields them. A repeated key overwrites
        // the earlier value, and an empty structure leaves both fields as "".
        while (true) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> orderNo = decoder.decodeStringElement(descriptor, index)
                1 -> projectTitle = decoder.decodeStringElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
        }

        // Closes the structure opened by beginStructure; every beginStructure call needs this
        // matching call before the result is returned.
        decoder.endStructure(descriptor)
        return NetworkZenviRexOrderInfo(
            orderNo = orderNo,
            projectTitle = projectTitle )
    }

    override fun serialize(encoder: Encoder, value: NetworkZenviRexOrderInfo) {
        val descriptor = this.descriptor
        val encoder = encoder.beginStructure(descriptor)

        // Default values are only written when the format asks for them
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || value.orderNo != "") {
            encoder.encodeStringElement(descriptor, 0, value.orderNo)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || value.projectTitle != "") {
            encoder.encodeStringElement(descriptor, 1, value.projectTitle)
        }
        encoder.endStructure(descriptor)
    }

    /**
     * The class has no generic parameters, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Formats see this serial name, which differs from the Kotlin class name NetworkZenviRexOrderInfo.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.punch.model.NetworkZenviRexOrderInfo", this, 2
    ).apply {
        addElement("orderNo", true)
        addElement("projectTitle", true)
    }

}
