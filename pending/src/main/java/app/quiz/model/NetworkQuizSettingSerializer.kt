/*
 * Converts NetworkQuizSetting to and from a serial form with three fields in index order: combo
 * setting, per-question time limit and per-question score. Decoding loops over field indices until
 * -1 and records each field it meets as a bit in a mask, which goes to the model's constructor
 * with the values. Encoding writes a field only when it differs from its default or when
 * output.k(descriptor) is true.
 */
package app.quiz.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import screen.b_2

object NetworkQuizSettingSerializer : GeneratedSerializer<NetworkQuizSetting> {

    /**
     * The three names are registered in index order 0, 1, 2, and childSerializers and the decode
     * branches rely on that same order.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.quiz.model.NetworkQuizSetting", this, 3).apply {
            j("comboSetting", true)
            j("perQuestionLimitSec", true)
            j("perQuestionScore", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Serializers are listed in field index order: the combo serializer, then one long
        // serializer each for the limit and the score.
        return arrayOf(
            NetworkQuizComboSettingSerializer,
            LongSerializer,
            LongSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): NetworkQuizSetting {
        // Bits are 1 for comboSetting, 2 for perQuestionLimitSec and 4 for perQuestionScore, so
        // input holding only the limit and the score gives 2 or 4 = 6.
        var seen1 = 0
        val input = decoder.a(descriptor)
        // Fields absent from the input stay null or 0L here and reach the constructor that way,
        // alongside the mask.
        var comboSetting: NetworkQuizComboSetting? = null
        var perQuestionLimitSec = 0L
        var perQuestionScore = 0L
        var decoding = true
        while (decoding) {
            val index = input.m(descriptor)
            // An index of -1 ends the loop, and any index outside 0 to 2 throws
            // UnknownFieldException.
            when (index) {
                -1 -> decoding = false
                0 -> {
                    comboSetting = input.B(descriptor, 0, NetworkQuizComboSettingSerializer, comboSetting) as NetworkQuizComboSetting?
                    seen1 = seen1 or 1
                }
                1 -> {
                    perQuestionLimitSec = input.f(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    perQuestionScore = input.f(descriptor, 2)
                    seen1 = seen1 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.b(descriptor)
        return NetworkQuizSetting(seen1, comboSetting, perQuestionLimitSec, perQuestionScore)
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizSetting) {
        val output = encoder.a(descriptor)
        // Data-class equality against a fresh default instance means a combo with limit 0 and no
        // ranges is left out.
        if (output.k(descriptor) || value.comboSetting != NetworkQuizComboSetting()) {
            (output as b_2).L(descriptor, 0, NetworkQuizComboSettingSerializer, value.comboSetting)
        }
        // A zero limit or score is not written unless the output check is true.
        if (output.k(descriptor) || value.perQuestionLimitSec != 0L) {
            (output as b_2).K(descriptor, 1, value.perQuestionLimitSec)
        }
        if (output.k(descriptor) || value.perQuestionScore != 0L) {
            (output as b_2).K(descriptor, 2, value.perQuestionScore)
        }
        output.b(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
