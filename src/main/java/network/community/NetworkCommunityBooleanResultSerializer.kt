/*
 * Converts NetworkCommunityBooleanResult to and from a one-element structure holding the boolean
 * result. serialize writes the field only when it is true or the format asks for defaults.
 * deserialize reads elements by index until the decoder reports the end and records each one seen
 * in a bit mask. It then hands the mask and the value to the class constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkCommunityBooleanResultSerializer : GeneratedSerializer<NetworkCommunityBooleanResult> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityBooleanResult", this, 1).apply {
            addElement("result", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkCommunityBooleanResult) {
        val output = encoder.beginStructure(descriptor)
        // false counts as the default, so with a format that skips defaults a false result is left
        // out of the output, while true is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.result) {
            output.encodeBooleanElement(descriptor, 0, value.result)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityBooleanResult {
        val dec = decoder.beginStructure(descriptor)
        dec.decodeSequentially()
        var bitMask0 = 0
        var local0 = false
        var flag = true
        while (flag) {
            when (val decodeElementIndex = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 ->
                    { local0 = dec.decodeBooleanElement(descriptor, 0)
                      // Bit 0x1 marks that result was present; if the input has no result key, the
                      // mask stays 0 and local0 stays false.
                      bitMask0 = bitMask0 or 0x1 }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        dec.endStructure(descriptor)
        return NetworkCommunityBooleanResult(bitMask0, local0)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
