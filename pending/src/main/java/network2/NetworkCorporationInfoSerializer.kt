/*
 * Converts corporation details to and from any kotlinx.serialization format as a structure of
 * seven optional string elements. The descriptor fixes each element's name and index,
 * childSerializers gives one String serializer per index, and deserialize and serialize both reach
 * elements by those same indices. The three must therefore stay in the same order. Decoding
 * collects whichever elements arrive into locals, plus a bit mask of the indices it saw, and hands
 * both to the constructor. Encoding skips any string equal to "" unless the format asks for
 * defaults.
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
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A serializer for the [NetworkCorporationInfo] class.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object NetworkCorporationInfoSerializer : GeneratedSerializer<NetworkCorporationInfo> {
    /**
     * Passing true to addElement marks every element optional, so input that lacks any of these
     * names still decodes instead of failing for a missing field.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.solroro.model.NetworkCorporationInfo",
        this,
        7,
    ).apply {
        addElement("address", true)
        addElement("businessNumber", true)
        addElement("companyName", true)
        addElement("contactNumber", true)
        addElement("email", true)
        addElement("mosNumber", true)
        addElement("ownerName", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    /**
     * Position n in this array must serve descriptor index n; all seven are non-null String
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )
    override fun deserialize(decoder: Decoder): NetworkCorporationInfo {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var bitMask0 = 0
        var flag = true
        // Bit n of i is set once element n is read. For example, input holding only address and
        // email leaves i = 0x1 or 0x10 = 0x11, and every other local stays null.
        var i = 0
        var p0: String? = null
        var p1: String? = null
        var p2: String? = null
        var p3: String? = null
        var p4: String? = null
        var p5: String? = null
        var p6: String? = null
        // The loop reads elements in whatever order the input gives them until the decoder reports
        // DECODE_DONE. A repeated name overwrites the earlier value and sets the same bit again.
        while (flag) {
            // An index outside 0 to 6 that is not DECODE_DONE ends decoding with
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    p0 = input.decodeStringElement(descriptor, 0)
                    i = i or 0x1
                }
                1 -> {
                    p1 = input.decodeStringElement(descriptor, 1)
                    i = i or 0x2
                }
                2 -> {
                    p2 = input.decodeStringElement(descriptor, 2)
                    i = i or 0x4
                }
                3 -> {
                    p3 = input.decodeStringElement(descriptor, 3)
                    i = i or 0x8
                }
                4 -> {
                    p4 = input.decodeStringElement(descriptor, 4)
                    i = i or 0x10
                }
                5 -> {
                    p5 = input.decodeStringElement(descriptor, 5)
                    i = i or 0x20
                }
                6 -> {
                    p6 = input.decodeStringElement(descriptor, 6)
                    i = i or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        bitMask0 = i
        // endStructure has to come after the loop so the decoder finishes the object before the
        // result is built.
        input.endStructure(descriptor)
        // The mask goes first so the constructor can tell which of the seven arguments came from
        // input; the nulls it receives stand for elements that were not seen.
        return NetworkCorporationInfo(bitMask0, p0, p1, p2, p3, p4, p5, p6)
    }
    override fun serialize(encoder: Encoder, value: NetworkCorporationInfo) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written when the format asks for defaults or when the value differs from
        // "". An empty companyName, for example, is left out, and on decoding it arrives only as
        // an unset bit.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.address != "") {
            output.encodeStringElement(descriptor, 0, value.address)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.businessNumber != "") {
            output.encodeStringElement(descriptor, 1, value.businessNumber)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.companyName != "") {
            output.encodeStringElement(descriptor, 2, value.companyName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.contactNumber != "") {
            output.encodeStringElement(descriptor, 3, value.contactNumber)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.email != "") {
            output.encodeStringElement(descriptor, 4, value.email)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.mosNumber != "") {
            output.encodeStringElement(descriptor, 5, value.mosNumber)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.ownerName != "") {
            output.encodeStringElement(descriptor, 6, value.ownerName)
        }
        // endStructure closes the object after the last optional element; calls between
        // beginStructure and endStructure must use this same descriptor.
        output.endStructure(descriptor)
    }
}
