/*
 * Converts NetworkQuizComboRange to and from a structure of three Long keys: end, score and start,
 * in that index order. deserialize fills three locals by index until DECODE_DONE and passes them
 * positionally to the constructor. serialize writes each key only when it is nonzero or the format
 * asks for defaults, calling the composite encoder directly.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.quiz.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import quiz.serializers.NetworkQuizComboRange

public object NetworkQuizComboRangeSerializer : GeneratedSerializer<NetworkQuizComboRange> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.quiz.model.NetworkQuizComboRange",
        this, 3).apply {
            addElement("end", true)
            addElement("score", true)
            addElement("start", true)
        }

    /**
     * Three LongSerializer entries, one per element, following the end, score, start order of the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
        LongSerializer,
        LongSerializer,
    )

    override fun deserialize(decoder: Decoder): NetworkQuizComboRange {
            val local0 = descriptor
              val local5 = decoder.beginStructure(
                local0
            )
            // An absent key leaves its local at 0L, the value serialize omits, so input with only
            // score 10 decodes to end 0, score 10, start 0 and encodes back to that single key
            // when defaults are off.
            var value_0_0 = 0L
              var value_1_0 = 0L
              var value_2_0 = 0L
              // One bit per element seen: 0x1 end, 0x2 score, 0x4 start.
              var state_0_0 = 0
              loop@ while (true) {
                val local10 = local5.decodeElementIndex(
                    descriptor
                )
                // Keys may arrive in any order; index 0 is end even if it appears last in the
                // input, and a repeated key keeps its last value.
                when (local10) {
                    0 -> {
                        value_0_0 = local5.decodeLongElement(local0, local10)
                    state_0_0 = state_0_0 or 0x1}
                    1 -> {
                        value_1_0 = local5.decodeLongElement(local0, local10)
                    state_0_0 = state_0_0 or 0x2}
                    2 -> {
                        value_2_0 = local5.decodeLongElement(local0, local10)
                    state_0_0 = state_0_0 or 0x4}
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(local10)
                }
              }
              local5.endStructure(local0)
              // Arguments are positional: end, score, start; since all three are Long, swapping
              // them would mix up ranges with no type error.
              return NetworkQuizComboRange(
                value_0_0,
                value_1_0,
                value_2_0
            )
        
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizComboRange) {
            val local0 = descriptor
              val local3 = encoder.beginStructure(
                local0
            )
            if (local3.shouldEncodeElementDefault(descriptor, 0) || value.end != 0L) {
                local3.encodeLongElement(local0, 0, value.end)
            }
              if (local3.shouldEncodeElementDefault(descriptor, 1) || value.score != 0L) {
                local3.encodeLongElement(local0, 1, value.score)
            }
              if (local3.shouldEncodeElementDefault(descriptor, 2) || value.start != 0L) {
                local3.encodeLongElement(local0, 2, value.start)
            }
              local3.endStructure(local0)
        
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
