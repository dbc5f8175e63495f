/*
 * Converts NetworkWeeklyQuizReward to and from four optional elements: id, end rank, start rank
 * and reward list. The same index order is used in the descriptor, childSerializers, the decode
 * branches, the serialize blocks and the constructor call. deserialize starts from defaults and
 * keeps them for absent elements. serialize drops elements still equal to those defaults unless
 * the format asks for defaults. Unlike the other fields, the id defaults to -1, not 0.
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
internal object NetworkWeeklyQuizRewardSerializer : GeneratedSerializer<NetworkWeeklyQuizReward> {

    /**
     * One list serializer instance serves index 3 in childSerializers, deserialize and serialize.
     */
    private val rewardsSerializer = ListSerializer(NetworkCurrencyAmountSerializer)

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "kr.landebex.solroro.core.network.quiz.model.NetworkWeeklyQuizReward",
        generatedSerializer = this,
        elementsCount = 4,
    ).apply {
        // End rank sits at index 1, before start rank at index 2, and the constructor takes them
        // in that same order.
        addElement("id", true)
        addElement("endRank", true)
        addElement("startRank", true)
        addElement("rewards", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(Long.serializer(), Int.serializer(), Int.serializer(), rewardsSerializer)

    override fun deserialize(decoder: Decoder): NetworkWeeklyQuizReward {
        val composite = decoder.beginStructure(descriptor)
        // A missing id decodes as -1, matching the value serialize omits; an id of 0 is therefore
        // always written.
        var id = -1L
        var endRank = 0
        var startRank = 0
        var rewards = listOf<NetworkQuizReward>()

        while (true) {
            // Any index beyond 0 to 3 other than DECODE_DONE throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> id = composite.decodeLongElement(descriptor, 0)
                1 -> endRank = composite.decodeIntElement(descriptor, 1)
                2 -> startRank = composite.decodeIntElement(descriptor, 2)
                3 -> rewards = composite.decodeSerializableElement(descriptor, 3, rewardsSerializer, rewards)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // Positional arguments must stay in descriptor order: id, endRank, startRank, rewards.
        return NetworkWeeklyQuizReward(id, endRank, startRank, rewards)
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkWeeklyQuizReward,
    ) {
        val composite = encoder.beginStructure(descriptor)
        // For example, id 7 is written, while id -1 is skipped when defaults are not requested.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            composite.encodeLongElement(descriptor, 0, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.endRank != 0) {
            composite.encodeIntElement(descriptor, 1, value.endRank)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.startRank != 0) {
            composite.encodeIntElement(descriptor, 2, value.startRank)
        }
        // An empty reward list is left out unless defaults are requested, and it decodes back to
        // an empty list.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.rewards != listOf<NetworkQuizReward>()) {
            composite.encodeSerializableElement(descriptor, 3, rewardsSerializer, value.rewards)
        }
        composite.endStructure(descriptor)
    }
}
