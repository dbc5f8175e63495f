/*
 * Turns a NetworkQuizData into a one-element structure that holds the string cipherText, and back.
 * Serialize leaves out cipherText when it equals its default unless the format asks for defaults.
 * Deserialize starts from that same default, so a skipped element reads back equal.
 */
package quiz.serializers

import app.quiz.model.NetworkQuizData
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
object QuizDataSerializer : GeneratedSerializer<NetworkQuizData> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkQuizData") {
        // This is the only element, at index 0. Because isOptional is true, input without it
        // decodes to the default instead of throwing.
        element("cipherText", String.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizData) {
        encoder.encodeStructure(descriptor) {
            // The field is written only when it differs from its default or the format asks for defaults
            if (shouldEncodeElementDefault(descriptor, 0) || value.cipherText != "") {
                encodeStringElement(descriptor, 0, value.cipherText)
            }
        }
    }

    override fun deserialize(decoder: Decoder): NetworkQuizData {
        return decoder.decodeStructure(descriptor) {
            var cipherText = ""
            while (true) {
                // Index 0 is the only one accepted, and any other index throws
                // SerializationException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // A repeated cipherText element overwrites the earlier value, so the last one
                    // read wins.
                    0 -> cipherText = decodeStringElement(descriptor, 0)
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            NetworkQuizData(cipherText = cipherText)
        }
    }

    /**
     * Holds one entry, matching the single descriptor element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }
}
