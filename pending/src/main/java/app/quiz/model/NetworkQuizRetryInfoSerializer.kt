/*
 * Converts NetworkQuizRetryInfo to and from a four-key structure, nesting
 * NetworkQuizRetryCostSerializer for the retryCost key. deserialize collects values by index into
 * locals, tracks which keys appeared in a bit mask, and builds the result from both. serialize
 * omits each key whose value equals its default unless the format asks for defaults. Both
 * directions make their element calls between beginStructure and endStructure on the same
 * descriptor.
 */
package app.quiz.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import screen.BaseScreenEncoder

public object NetworkQuizRetryInfoSerializer : GeneratedSerializer<NetworkQuizRetryInfo> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.quiz.model.NetworkQuizRetryInfo",
        this, 4).apply {
            addElement("canRetry", true)
            addElement("retryNo", true)
            addElement("maxRetryNo", true)
            addElement("retryCost", true)
        }

    /**
     * Position 3 is the nested cost serializer; the order must match the addElement calls, which
     * fix canRetry as 0 through retryCost as 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer,
        LongSerializer,
        LongSerializer,
        NetworkQuizRetryCostSerializer,
    )

    override fun deserialize(decoder: Decoder): NetworkQuizRetryInfo {
            val local0 = descriptor
              val local5 = decoder.beginStructure(
                local0
            )
            var value_0_0 = false
              var value_1_0 = 0L
              var value_2_0 = 0L
              // Held as null until retryCost is read, so an absent key can be replaced with a
              // freshly built NetworkQuizRetryCost() after the loop.
              var value_3_0: NetworkQuizRetryCost? = null
              var state_0_0 = 0
              loop@ while (true) {
                val local10 = local5.decodeElementIndex(
                    descriptor
                )
                when (local10) {
                    0 -> {
                        value_0_0 = local5.decodeBooleanElement(local0, local10)
                    state_0_0 = state_0_0 or 0x1}
                    1 -> {
                        value_1_0 = local5.decodeLongElement(local0, local10)
                    state_0_0 = state_0_0 or 0x2}
                    2 -> {
                        value_2_0 = local5.decodeLongElement(local0, local10)
                    state_0_0 = state_0_0 or 0x4}
                    3 -> {
                        // value_3_0 is null on the first read of index 3 and holds the earlier
                        // cost if the key repeats.
                        value_3_0 = local5.decodeSerializableElement(
                        local0, local10, NetworkQuizRetryCostSerializer, value_3_0
                    )
                    state_0_0 = state_0_0 or 0x8}
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(local10)
                }
              }
              local5.endStructure(local0)
              // An absent retryCost becomes NetworkQuizRetryCost(), the same value serialize
              // compares against, so it round-trips; bit 0x8 still records whether the key was
              // present.
              return NetworkQuizRetryInfo(
                state_0_0,
                value_0_0,
                value_1_0,
                value_2_0,
                value_3_0 ?: NetworkQuizRetryCost(),
                null
            )
        
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizRetryInfo) {
            val local0 = descriptor
              val local3 = encoder.beginStructure(
                local0
            )
            // Example: canRetry false, retryNo 2, maxRetryNo 3 and a default cost write only
            // retryNo and maxRetryNo when defaults are off.
            if (local3.shouldEncodeElementDefault(descriptor, 0) || value.canRetry) {
                (local3 as BaseScreenEncoder).encodeBooleanElement(local0, 0, value.canRetry)
            }
              if (local3.shouldEncodeElementDefault(descriptor, 1) || value.retryNo != 0L) {
                (local3 as BaseScreenEncoder).encodeLongElement(local0, 1, value.retryNo)
            }
              if (local3.shouldEncodeElementDefault(descriptor, 2) || value.maxRetryNo != 0L) {
                (local3 as BaseScreenEncoder).encodeLongElement(local0, 2, value.maxRetryNo)
            }
              // The cost is compared with != (equals) against a new NetworkQuizRetryCost(), so a
              // cost equal to the no-argument instance is left out when defaults are not encoded.
              if (local3.shouldEncodeElementDefault(descriptor, 3) || value.retryCost != NetworkQuizRetryCost()) {
                (local3 as BaseScreenEncoder).encodeSerializableElement<NetworkQuizRetryCost>(local0, 3, NetworkQuizRetryCostSerializer, value.retryCost)
            }
              local3.endStructure(local0)
        
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
