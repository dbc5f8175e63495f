/*
 * Hand-written serializer for NetworkQuizTypeInfo, which has a Long id, a String name and two type
 * fields handled by NetworkQuizQuestionTypeSerializer and NetworkQuizChoiceTypeSerializer. Indexes
 * 0 to 3 mean the same field in the descriptor, childSerializers(), deserialize and serialize.
 * Decoding begins from the same defaults as the data class and overwrites only the keys present.
 * Encoding drops fields still at those defaults unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.quiz.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object NetworkQuizTypeInfoSerializer : GeneratedSerializer<NetworkQuizTypeInfo> {
    /**
     * The two type elements reuse their custom serializers' descriptors, so the shape declared
     * here matches the serializers used at indexes 2 and 3.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.quiz.model.NetworkQuizTypeInfo") {
        element("id", Long.serializer().descriptor, isOptional = true)
        element("name", String.serializer().descriptor, isOptional = true)
        element("questionType", NetworkQuizQuestionTypeSerializer.descriptor, isOptional = true)
        element("choiceType", NetworkQuizChoiceTypeSerializer.descriptor, isOptional = true)
    }

    /**
     * The array order must match the descriptor, so the serializer for element i sits at index i.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            NetworkQuizQuestionTypeSerializer,
            NetworkQuizChoiceTypeSerializer,
        )
    }

    /**
     * Input holding only a name returns id 0, questionType Text and choiceType MultipleChoice,
     * because the locals start at those values and only index 1 is overwritten.
     */
    override fun deserialize(decoder: Decoder): NetworkQuizTypeInfo {
        val composite = decoder.beginStructure(descriptor)
        var id: Long = 0L
        var name: String = ""
        var questionType: NetworkQuizQuestionType = NetworkQuizQuestionType.Text
        var choiceType: NetworkQuizChoiceType = NetworkQuizChoiceType.MultipleChoice
        var shouldLoop = true
        while(shouldLoop){
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> shouldLoop = false
                0 -> {
                    id = composite.decodeLongElement(descriptor, 0)
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                }
                2 -> {
                    // The current questionType goes in as the previous value, and the custom
                    // serializer produces the decoded result.
                    questionType = composite.decodeSerializableElement(descriptor, 2, NetworkQuizQuestionTypeSerializer, questionType)
                }
                3 -> {
                    choiceType = composite.decodeSerializableElement(descriptor, 3, NetworkQuizChoiceTypeSerializer, choiceType)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after decodeElementIndex has reported -1.
        composite.endStructure(descriptor)
        return NetworkQuizTypeInfo(
            id = id,
            name = name,
            questionType = questionType,
            choiceType = choiceType
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizTypeInfo) {
        val composite = encoder.beginStructure(descriptor)
        // Values equal to their defaults are skipped unless the format asks for defaults
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
            composite.encodeLongElement(descriptor, 0, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            composite.encodeStringElement(descriptor, 1, value.name)
        }
        // Text is the default, so a Text question type is written only when defaults are
        // requested, while any other value is always written through its serializer.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.questionType != NetworkQuizQuestionType.Text) {
            composite.encodeSerializableElement(descriptor, 2, NetworkQuizQuestionTypeSerializer, value.questionType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.choiceType != NetworkQuizChoiceType.MultipleChoice) {
            composite.encodeSerializableElement(descriptor, 3, NetworkQuizChoiceTypeSerializer, value.choiceType)
        }
        composite.endStructure(descriptor)
    }
}
