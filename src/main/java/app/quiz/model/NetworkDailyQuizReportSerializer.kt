/*
 * Converts NetworkDailyQuizReport to and from a three-element structure: a pass flag, a stage
 * number and a reward list. The descriptor fixes each element's index and name. childSerializers
 * gives the serializer for each index in that same order. deserialize fills local defaults as
 * elements arrive. serialize skips any element still equal to its default unless the format asks
 * for defaults. Element 0 is read into the constructor's first argument and written from
 * isComplete, so both paths must keep the positional order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.quiz.model

import app.network.model.NetworkCurrencyAmount as NetworkQuizReward
import app.network.model.NetworkCurrencyAmountSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object NetworkDailyQuizReportSerializer : GeneratedSerializer<NetworkDailyQuizReport> {

    /**
     * Built once and shared by childSerializers, deserialize and serialize, so element 2 uses one
     * list codec everywhere.
     */
    private val rewardsSerializer = ListSerializer(NetworkCurrencyAmountSerializer)

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "kr.landebex.solroro.core.network.quiz.model.NetworkDailyQuizReport",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        // The true flag marks each element optional, so input may leave out any of the three and
        // the default below is kept.
        addElement("isPass", true)
        addElement("stageNo", true)
        addElement("rewards", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(Boolean.serializer(), Long.serializer(), rewardsSerializer)

    override fun deserialize(decoder: Decoder): NetworkDailyQuizReport {
        val composite = decoder.beginStructure(descriptor)
        // These starting values must equal the values serialize compares against, or an omitted
        // element would not round-trip; for example, stageNo 0 is dropped on write and comes back
        // as 0 on read.
        var isPass = false
        var stageNo = 0L
        var rewards = listOf<NetworkQuizReward>()

        while (true) {
            // Elements may arrive in any order; any index other than 0 to 2 or DECODE_DONE throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> isPass = composite.decodeBooleanElement(descriptor, 0)
                1 -> stageNo = composite.decodeLongElement(descriptor, 1)
                2 -> rewards = composite.decodeSerializableElement(descriptor, 2, rewardsSerializer, rewards)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // Runs only after DECODE_DONE, letting the format consume the end of the structure before
        // the object is built.
        composite.endStructure(descriptor)
        return NetworkDailyQuizReport(isPass, stageNo, rewards)
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkDailyQuizReport,
    ) {
        val composite = encoder.beginStructure(descriptor)
        // Written when the format requests defaults or the flag is true; false is otherwise left
        // out.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.isComplete) {
            composite.encodeBooleanElement(descriptor, 0, value.isComplete)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.stageNo != 0L) {
            composite.encodeLongElement(descriptor, 1, value.stageNo)
        }
        // An empty reward list equals listOf(), so it is omitted unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.rewards != listOf<NetworkQuizReward>()) {
            composite.encodeSerializableElement(descriptor, 2, rewardsSerializer, value.rewards)
        }
        composite.endStructure(descriptor)
    }
}
