/*
 * Turns a NetworkQuizSetting into a structure of comboSetting, perQuestionLimitSec and
 * perQuestionScore, and back. comboSetting is a nested object written and read through
 * NetworkQuizComboSetting.serializer(), while the two Long elements use the primitive encode and
 * decode calls. Serialize skips elements equal to their defaults unless the format asks for them,
 * and deserialize fills them back from those defaults.
 */
package quiz.serializers

import app.quiz.model.NetworkQuizComboSetting
import app.quiz.model.NetworkQuizSetting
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

/**
 * Element indexes 0–2 are shared by the descriptor, both directions and childSerializers.
 * NetworkQuizComboSetting.serializer() must stay in slot 0 in all of them.
 */
@OptIn(InternalSerializationApi::class)
object QuizSettingSerializer : GeneratedSerializer<NetworkQuizSetting> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkQuizSetting") {
        element("comboSetting", NetworkQuizComboSetting.serializer().descriptor, isOptional = true)
        // Index 1 holds the time limit and index 2 the score. Both are Long, so swapping them here
        // without swapping the encode and decode indexes would silently exchange the two values.
        element("perQuestionLimitSec", Long.serializer().descriptor, isOptional = true)
        element("perQuestionScore", Long.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizSetting) {
        encoder.encodeStructure(descriptor) {
            // Fields holding their default are written only when the format asks for defaults
            if (shouldEncodeElementDefault(descriptor, 0) || value.comboSetting != NetworkQuizComboSetting()) {
                // A comboSetting equal to a fresh NetworkQuizComboSetting() is skipped, and
                // deserialize substitutes the same fresh instance when the element is absent.
                encodeSerializableElement(descriptor, 0, NetworkQuizComboSetting.serializer(), value.comboSetting)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.perQuestionLimitSec != 0L) {
                encodeLongElement(descriptor, 1, value.perQuestionLimitSec)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.perQuestionScore != 0L) {
                encodeLongElement(descriptor, 2, value.perQuestionScore)
            }
        }
    }

    override fun deserialize(decoder: Decoder): NetworkQuizSetting {
        return decoder.decodeStructure(descriptor) {
            // Null means comboSetting has not been read yet.
            var comboSetting: NetworkQuizComboSetting? = null
            var perQuestionLimitSec = 0L
            var perQuestionScore = 0L

            while (true) {
                // Any index outside 0..2 throws SerializationException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> comboSetting = decodeSerializableElement(descriptor, 0, NetworkQuizComboSetting.serializer(), comboSetting)
                    1 -> perQuestionLimitSec = decodeLongElement(descriptor, 1)
                    2 -> perQuestionScore = decodeLongElement(descriptor, 2)
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // Example with defaults not requested: a setting with a default comboSetting,
            // perQuestionLimitSec 30 and perQuestionScore 0 writes only index 1. Decoding it gives
            // back NetworkQuizComboSetting(), 30 and 0.
            NetworkQuizSetting(
                comboSetting = comboSetting ?: NetworkQuizComboSetting(),
                perQuestionLimitSec = perQuestionLimitSec,
                perQuestionScore = perQuestionScore
            )
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            NetworkQuizComboSetting.serializer(),
            Long.serializer(),
            Long.serializer()
        )
    }
}
