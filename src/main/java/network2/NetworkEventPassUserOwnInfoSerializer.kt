/*
 * Converts the id of an event pass the user owns to and from a structure with a single optional
 * Long element named "id". The one descriptor index, the single childSerializers entry and the one
 * branch in each of deserialize and serialize all refer to index 0. Decoding reads the id if
 * present, records it in bit 0x1, and passes the mask and value to the constructor. Encoding
 * writes passItemId only when it is not 0 or when defaults are requested.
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
 * A serializer for the [NetworkEventPassUserOwnInfo] class.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object NetworkEventPassUserOwnInfoSerializer : GeneratedSerializer<NetworkEventPassUserOwnInfo> {
    /**
     * The wire name id is tied to the passItemId property through index 0, not by name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.solroro.model.NetworkEventPassUserOwnInfo",
        this,
        1,
    ).apply {
        addElement("id", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())
    override fun deserialize(decoder: Decoder): NetworkEventPassUserOwnInfo {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var bitMask0 = 0
        var flag = true
        var i = 0
        // p0 starts at 0, and that 0 is what the constructor receives, with mask 0, when the input
        // has no id.
        var p0 = 0L
        while (flag) {
            // Any index other than 0 or DECODE_DONE throws UnknownFieldException, so this
            // structure accepts only its one element.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    p0 = input.decodeLongElement(descriptor, 0)
                    i = i or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        bitMask0 = i
        input.endStructure(descriptor)
        return NetworkEventPassUserOwnInfo(bitMask0, p0)
    }
    override fun serialize(encoder: Encoder, value: NetworkEventPassUserOwnInfo) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // An id of 0 is left out, so a value with passItemId 0 encodes as an empty object unless
        // defaults are requested; decoding that object gives mask 0.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.passItemId != 0L) {
            output.encodeLongElement(descriptor, 0, value.passItemId)
        }
        output.endStructure(descriptor)
    }
}
