/*
 * Reads and writes NetworkQuizChoice by hand as a four-field kotlinx.serialization structure. The
 * descriptor fixes the element names and the indices 0 to 3, and childSerializers, deserialize and
 * serialize all rely on those same indices, so they must stay in step. Decoding starts from the
 * constructor defaults and overwrites only the keys that are present. Encoding leaves out a field
 * still at its default unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.quiz.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("PropertyName", "RedundantVisibilityModifier", "LocalVariableName", "EqualsOrHashCode", "RemoveRedundantQualifierName")
object NetworkQuizChoiceSerializer : GeneratedSerializer<NetworkQuizChoice> {
    /**
     * Every element is added as optional, so input that lacks a key is accepted and that field
     * keeps its default.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.quiz.model.NetworkQuizChoice", this, 4).apply {
            addElement("no", true)
            addElement("content", true)
            addElement("contentImage", true)
            addElement("isCorrect", true)
        }

    /**
     * Position in this array is the element index: 0 is no, 1 content, 2 contentImage, 3
     * isCorrect.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): NetworkQuizChoice {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)

        // Bit mask of the fields read so far
        var selectedIndex: Int
        var reading: Boolean = true
        // These start at the same values as the constructor defaults, so a choice missing a key
        // decodes as if the key held its default.
        var no: Long = 0
        var isCorrect: Boolean = false
        var content: String = ""
        var contentImage: String = ""
        selectedIndex = 0

        while (reading) {
            // Keys may arrive in any order, and each returned index names one element; an index
            // outside 0 to 3 ends decoding with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    no = input.decodeLongElement(descriptor, 0)
                    selectedIndex = selectedIndex or 1
                }
                1 -> {
                    content = input.decodeStringElement(descriptor, 1)
                    selectedIndex = selectedIndex or 2
                }
                2 -> {
                    contentImage = input.decodeStringElement(descriptor, 2)
                    selectedIndex = selectedIndex or 4
                }
                3 -> {
                    isCorrect = input.decodeBooleanElement(descriptor, 3)
                    selectedIndex = selectedIndex or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed only after DECODE_DONE, and before the object is built.
        input.endStructure(descriptor)
        return NetworkQuizChoice(
            no = no,
            content = content,
            contentImage = contentImage,
            isCorrect = isCorrect
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizChoice) {
        val composite = encoder.beginStructure(descriptor)

        // For example, when no is 0 and the format does not encode defaults, the key is left out,
        // and deserialize reads it back as 0.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.no != 0L) {
            composite.encodeLongElement(descriptor, 0, value.no)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.content != "") {
            composite.encodeStringElement(descriptor, 1, value.content)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.contentImage != "") {
            composite.encodeStringElement(descriptor, 2, value.contentImage)
        }

        // False is the default for isCorrect, so only true is written unless defaults are
        // requested.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.isCorrect) {
            composite.encodeBooleanElement(descriptor, 3, value.isCorrect)
        }

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = super.typeParametersSerializers()
}
