/*
 * Turns a NetworkQuizRetryInfo into a four-element structure (canRetry, retryNo, maxRetryNo and
 * retryCost at indexes 0–3) and back. The nested retryCost goes through
 * NetworkQuizRetryCost.serializer() in all four members, and its default is a newly built
 * NetworkQuizRetryCost(). Serialize skips defaulted elements unless the format asks for them, and
 * deserialize rebuilds those same defaults, so an omitted element reads back equal.
 */
package quiz.serializers

import app.quiz.model.NetworkQuizRetryInfo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object QuizRetryInfoSerializer : GeneratedSerializer<NetworkQuizRetryInfo> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkQuizRetryInfo") {
        element("canRetry", Boolean.serializer().descriptor, isOptional = true)
        element("retryNo", Long.serializer().descriptor, isOptional = true)
        element("maxRetryNo", Long.serializer().descriptor, isOptional = true)
        element("retryCost", NetworkQuizRetryCost.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizRetryInfo) {
        encoder.encodeStructure(descriptor) {
            // Fields holding their default are written only when the format asks for defaults
            if (shouldEncodeElementDefault(descriptor, 0) || value.canRetry) {
                // Example with defaults not requested: canRetry false, retryNo 2, maxRetryNo 0 and
                // a default retryCost write only retryNo. Decoding that gives false, 2, 0 and
                // NetworkQuizRetryCost() again.
                encodeBooleanElement(descriptor, 0, value.canRetry)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.retryNo != 0L) {
                encodeLongElement(descriptor, 1, value.retryNo)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.maxRetryNo != 0L) {
                encodeLongElement(descriptor, 2, value.maxRetryNo)
            }
            // The skip test compares through equals with a fresh NetworkQuizRetryCost(), the same
            // value deserialize substitutes when the element is absent.
            if (shouldEncodeElementDefault(descriptor, 3) || value.retryCost != NetworkQuizRetryCost()) {
                encodeSerializableElement(descriptor, 3, NetworkQuizRetryCost.serializer(), value.retryCost)
            }
        }
    }

    override fun deserialize(decoder: Decoder): NetworkQuizRetryInfo {
        return decoder.decodeStructure(descriptor) {
            var canRetry = false
            var retryNo = 0L
            var maxRetryNo = 0L
            // Null marks retryCost as not yet read, and after the loop it is replaced by
            // NetworkQuizRetryCost().
            var retryCost: NetworkQuizRetryCost? = null

            while (true) {
                // Elements may come in any order, and any other index throws
                // SerializationException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> canRetry = decodeBooleanElement(descriptor, 0)
                    1 -> retryNo = decodeLongElement(descriptor, 1)
                    2 -> maxRetryNo = decodeLongElement(descriptor, 2)
                    // The current retryCost is handed to the decoder as the previous value. It is
                    // null unless the element was read earlier.
                    3 -> retryCost = decodeSerializableElement(descriptor, 3, NetworkQuizRetryCost.serializer(), retryCost)
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            NetworkQuizRetryInfo(
                canRetry = canRetry,
                retryNo = retryNo,
                maxRetryNo = maxRetryNo,
                retryCost = retryCost ?: NetworkQuizRetryCost()
            )
        }
    }

    /**
     * Returns the serializers in descriptor order; the two Long slots serve retryNo and
     * maxRetryNo.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            Long.serializer(),
            Long.serializer(),
            NetworkQuizRetryCost.serializer()
        )
    }
}
