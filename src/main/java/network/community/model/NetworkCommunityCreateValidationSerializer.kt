/*
 * Converts NetworkCommunityCreateValidation to and from any kotlinx.serialization format as a
 * structure of two fields, result (Boolean) and reason (String). The descriptor fixes the field
 * indices that deserialize and serialize both use, so all three must stay in step. A field missing
 * on input falls back to false or "", and serialize leaves out exactly those values unless the
 * format asks for defaults, so an omitted field reads back unchanged.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkCommunityCreateValidationSerializer :
    GeneratedSerializer<NetworkCommunityCreateValidation> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityCreateValidation", this, 2).apply {
            // Both elements are marked optional, so input missing either key still decodes; index
            // 0 is result and index 1 is reason.
            addElement("result", true)
            addElement("reason", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): NetworkCommunityCreateValidation {
        val dec = decoder.beginStructure(descriptor)
        // 읽은 필드를 비트로 기록
        var bitMask0 = 0
        var result = false
        var reason: String? = null
        loop@ while (true) {
            // Keys are read in whatever order the input gives; -1 ends the structure, and any
            // index other than 0 or 1 throws UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    result = dec.decodeBooleanElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    reason = dec.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }

                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // A field's bit is set only when its key was read, so each cast below runs only on a value
        // that was assigned. For input holding only reason "x", bitMask0 is 0x2, giving result
        // false and reason "x".
        return NetworkCommunityCreateValidation(
            result = if ((bitMask0 and 1) == 0) false else result as Boolean,
            reason = if ((bitMask0 and 2) == 0) "" else reason as String
)
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkCommunityCreateValidation,
    ) {
        val output = encoder.beginStructure(descriptor)
        // 기본값과 다른 필드만 인코딩
        if ((output.shouldEncodeElementDefault(descriptor, 0) || value.result)) output.encodeBooleanElement(descriptor, 0, value.result)
        if ((output.shouldEncodeElementDefault(descriptor, 1) || value.reason != "")) output.encodeStringElement(descriptor, 1, value.reason)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
