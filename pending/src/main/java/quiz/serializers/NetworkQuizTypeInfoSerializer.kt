/*
 * Converts NetworkQuizTypeInfo to and from a four-element structure of id, name, questionType and
 * choiceType. Each of the two type values is handled by its own serializer. serialize omits values
 * equal to their defaults (0, the empty string, NetworkQuizQuestionType.Text and
 * NetworkQuizChoiceType.MultipleChoice) unless the format requests defaults. deserialize accepts
 * keys in any order, keeps the last value of a repeated key and passes the constructor a mask of
 * the keys it read.
 */
package quiz.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object NetworkQuizTypeInfoSerializer : GeneratedSerializer<NetworkQuizTypeInfo> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkQuizTypeInfo", this, 4).apply {
        addElement("id", true)
        addElement("name", true)
        addElement("questionType", true)
        addElement("choiceType", true)
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizTypeInfo) {
        val composite = encoder.beginStructure(descriptor)
        var shouldEncode: Boolean
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 0)
        val item = value.id
        // With defaults off, an id of 0 and an empty name write nothing.
        if (shouldEncode || item != 0L) {
            composite.encodeLongElement(descriptor, 0, item)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 1)
        val item1 = value.name
        if (shouldEncode || item1 != "") {
            composite.encodeStringElement(descriptor, 1, item1)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 2)
        val item2 = value.questionType
        // With defaults off, a Text question type writes no key. Any other type is written through
        // NetworkQuizQuestionTypeSerializer.
        if (shouldEncode || item2 != NetworkQuizQuestionType.Text) {
            composite.encodeSerializableElement(descriptor, 2, NetworkQuizQuestionTypeSerializer, item2)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 3)
        val item3 = value.choiceType
        // Likewise, MultipleChoice is the value left out for choiceType.
        if (shouldEncode || item3 != NetworkQuizChoiceType.MultipleChoice) {
            composite.encodeSerializableElement(descriptor, 3, NetworkQuizChoiceTypeSerializer, item3)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkQuizTypeInfo {
        var key = 0
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var name: String? = null
        var questionType: NetworkQuizQuestionType? = null
        var choiceType: NetworkQuizChoiceType? = null
        // Bits 1, 2, 4 and 8 follow element indices 0 to 3. A record with only questionType and
        // choiceType gives 4 or 8 = 12.
        var seen = 0
        var id: Long = 0
        var reading = true
        while (reading) {
            key = composite.decodeElementIndex(descriptor)
            // -1 ends the loop. Indices beyond 3 throw UnknownFieldException.
            when (key) {
                -1 -> reading = false
                0 -> {
                    id = composite.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // questionType and choiceType stay null when their keys are absent. On a
                    // repeated key the current value is passed in as the previous value.
                    questionType = composite.decodeSerializableElement(descriptor, 2, NetworkQuizQuestionTypeSerializer, questionType)
                    seen = seen or 4
                }
                3 -> {
                    choiceType = composite.decodeSerializableElement(descriptor, 3, NetworkQuizChoiceTypeSerializer, choiceType)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(key)
            }
        }
        composite.endStructure(descriptor)
        return NetworkQuizTypeInfo(seen, id, name, questionType, choiceType)
    }

    /**
     * The order here must match the descriptor. Swapping the two type serializers would pair each
     * index with the wrong serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(), String.serializer(), NetworkQuizQuestionTypeSerializer, NetworkQuizChoiceTypeSerializer)
    }
}
