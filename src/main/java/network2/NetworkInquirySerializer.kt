@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object NetworkInquirySerializer : GeneratedSerializer<NetworkInquiry> {
    /**
     * The order here fixes the element numbers used in serialize, the branches in deserialize and
     * the positions in childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkInquiry", this, 8).apply {
        // Encodes and decodes NetworkInquiry through kotlinx.serialization as an object with eight
        // optional keys: category name, creation time, Int id, image, text, title, state and
        // cursor. serialize skips each element whose value matches its default unless the encoder
        // asks for defaults. The defaults are an empty string, 0 for id,
        // NetworkInquiryState.Waiting for state, and ZeroIds.zeroId for the creation time.
        // deserialize collects whatever keys arrive, marks each in a bit mask, and passes the mask
        // with the eight values to the class's constructor. Every child serializer is named
        // directly in this object, with InstantSerializer for the time and InquiryStateSerializer
        // for the state.
        addElement("categoryName", isOptional = true)
        addElement("createTime", isOptional = true)
        addElement("id", isOptional = true)
        addElement("image", isOptional = true)
        // The key is literally "string" and is filled from value.text.
        addElement("string", isOptional = true)
        addElement("title", isOptional = true)
        addElement("state", isOptional = true)
        addElement("cursor", isOptional = true)
    }
    override fun serialize(encoder: Encoder, value: NetworkInquiry) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.categoryName != "") {
            output.encodeStringElement(descriptor, 0, value.categoryName)
        }
        // The creation time is compared with ZeroIds.zeroId, not with an epoch-0 instant, so only
        // a time equal to that value is skipped.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.createTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(descriptor, 1, InstantSerializer, value.createTime)
        }
        // An id of 0 counts as the default and is dropped when defaults are off; any other Int,
        // negative values included, is written.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.id != 0) {
            output.encodeIntElement(descriptor, 2, value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.image != "") {
            output.encodeStringElement(descriptor, 3, value.image)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.text != "") {
            output.encodeStringElement(descriptor, 4, value.text)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.title != "") {
            output.encodeStringElement(descriptor, 5, value.title)
        }
        // The state goes through InquiryStateSerializer, and Waiting is the only state that is
        // left out.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.state != NetworkInquiryState.Waiting) {
            output.encodeSerializableElement(descriptor, 6, InquiryStateSerializer, value.state)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.cursor != "") {
            output.encodeStringElement(descriptor, 7, value.cursor)
        }
        output.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): NetworkInquiry {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        // One bit per element that was present in the input
        var bitMask0 = 0
        var local0: String? = null
        var local1: DateTime? = null
        // local2 is a plain Int starting at 0, so an absent "id" is known only from bit 0b100
        // being clear.
        var local2 = 0
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: NetworkInquiryState? = null
        var local7: String? = null
        var index: Int
        while (true) {
            index = input.decodeElementIndex(descriptor)
            // -1 ends the loop; an index outside 0..7 throws UnknownFieldException.
            when (index) {
                -1 -> break
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0b00000001
                }
                1 -> {
                    local1 = input.decodeSerializableElement(descriptor, 1, InstantSerializer, local1)
                    bitMask0 = bitMask0 or 0b00000010
                }
                2 -> {
                    local2 = input.decodeIntElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0b00000100
                }
                3 -> {
                    local3 = input.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0b00001000
                }
                4 -> {
                    local4 = input.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0b00010000
                }
                5 -> {
                    local5 = input.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0b00100000
                }
                6 -> {
                    local6 = input.decodeSerializableElement(descriptor, 6, InquiryStateSerializer, local6)
                    bitMask0 = bitMask0 or 0b01000000
                }
                7 -> {
                    local7 = input.decodeStringElement(descriptor, 7)
                    bitMask0 = bitMask0 or 0b10000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input carrying only the "title" and "state" keys sets bits 0b00100000 and
        // 0b01000000, a mask of 96, and the other six arguments stay null, or 0 for id.
        return NetworkInquiry(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // Position i must hold the serializer of element i: InstantSerializer at 1, IntSerializer
        // at 2, InquiryStateSerializer at 6, and StringSerializer at every other index.
        return arrayOf<KSerializer<*>>(StringSerializer, InstantSerializer, IntSerializer, StringSerializer, StringSerializer, StringSerializer, InquiryStateSerializer, StringSerializer)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
