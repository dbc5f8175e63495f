/*
 * Converts NetworkPunchProjectSpecification to and from a structure with three elements: content,
 * id and title. deserialize records each element it reads in a bit mask and gives absent ones an
 * empty string or -1. serialize omits elements equal to those same values unless the format asks
 * for defaults. An all-default specification therefore encodes as an empty structure and decodes
 * back equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network.punch.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object ProjectSpecificationSerializer : GeneratedSerializer<NetworkPunchProjectSpecification> {
    /**
     * Positions match the descriptor: 0 is content as a String, 1 is id as a Long and 2 is title
     * as a String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        LongSerializer,
        StringSerializer,
    )

    override fun deserialize(decoder: Decoder): NetworkPunchProjectSpecification {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Bit 0x01 marks content, 0x02 id and 0x04 title. For example, input holding only title
        // gives 0x04, so content becomes "" and id becomes -1.
        var bitMask = 0
        var content: String? = null
        // Starts at 0L, but it is read only when bit 0x02 is set, so this starting value never
        // reaches the result.
        var id: Long? = 0L
        var title: String? = null

        var doInput = true
        while (doInput) {
            // An index of -1 ends the loop, and any index above 2 throws UnknownFieldException. A
            // repeated key overwrites the earlier value.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> doInput = false
                0 -> {
                    content = input.decodeStringElement(descriptor, index)
                    bitMask = bitMask or 0x01
                }
                1 -> {
                    id = input.decodeLongElement(descriptor, index)
                    bitMask = bitMask or 0x02
                }

                2 -> {
                    title = input.decodeStringElement(descriptor, index)
                    bitMask = bitMask or 0x04
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Called once, after the loop finishes and before the object is built, to pair with
        // beginStructure.
        input.endStructure(descriptor)
        // Fields missing from the input take their defaults, driven by bitMask
        return NetworkPunchProjectSpecification(
            content = if ((bitMask and 1) == 0) "" else content as String,
            id = if ((bitMask and 2) == 0) -1 else id as Long,
            title = if ((bitMask and 4) == 0) "" else title as String
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchProjectSpecification) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)

        if (output.shouldEncodeElementDefault(descriptor, 0) || value.content != "") {
            output.encodeStringElement(descriptor, 0, value.content)
        }

        // Only -1 is skipped, so an id of 0 is a real value and gets written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.id != -1L) {
            output.encodeLongElement(descriptor, 1, value.id)
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || value.title != "") {
            output.encodeStringElement(descriptor, 2, value.title)
        }

        output.endStructure(descriptor)
    }

    /**
     * Builds the serial name and three optional elements. The element names are the keys on the
     * wire, and their order sets indices 0 to 2.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectSpecification",
        this,
        3,
    ).apply {
        addElement("content", true)
        addElement("id", true)
        addElement("title", true)
    }
}
