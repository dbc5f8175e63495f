/*
 * Converts NetworkQuateLinBattleSevenStopResult to and from three optional elements: entryId,
 * currentRound and a list of NetworkUserReward. Decoding starts from entryId -1, currentRound 0
 * and no list. It overwrites each of these only when the element appears. Encoding omits any field
 * equal to those defaults, with the empty list as the default for rewards. Unlike the other
 * serializers here, this object is public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import network.model.NetworkUserReward

@OptIn(InternalSerializationApi::class)
object NetworkQuateLinBattleSevenStopResultSerializer : GeneratedSerializer<NetworkQuateLinBattleSevenStopResult> {

    /**
     * The descriptor, childSerializers and the when branches must keep the same order of indices
     * 0, 1 and 2.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkQuateLinBattleSevenStopResult") {
        element("entryId", Long.serializer().descriptor, isOptional = true)
        element("currentRound", Long.serializer().descriptor, isOptional = true)
        element("rewards", ListSerializer(NetworkUserReward.serializer()).descriptor, isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(),
            Long.serializer(),
            ListSerializer(NetworkUserReward.serializer()))
    }

    override fun deserialize(decoder: Decoder): NetworkQuateLinBattleSevenStopResult {
        val input = decoder.beginStructure(descriptor)
        var index: Int
        var entryId: Long = -1L
        var currentRound: Long = 0L
        // Rewards stays null until index 2 is read. A missing element can then be told apart from
        // one that is present but empty.
        var rewards: List<NetworkUserReward>? = null

        loop@ while (true) {
            index =
                input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop

                0 -> entryId = input.decodeLongElement(descriptor, index)

                1 ->
                    currentRound = input.decodeLongElement(descriptor, index)

                // The first time, the previous value passed in is null.
                2 ->
                    rewards = input.decodeSerializableElement(descriptor,
                        index,
                        ListSerializer(NetworkUserReward.serializer()),
                        rewards)

                else -> throw SerializationException("Unknown element index $index")
            }
        }

        input.endStructure(descriptor)
        // orEmpty turns an absent rewards element into an empty list, so the built object never
        // receives null.
        return NetworkQuateLinBattleSevenStopResult(entryId,
            currentRound,
            rewards.orEmpty())
    }

    override fun serialize(encoder: Encoder, value: NetworkQuateLinBattleSevenStopResult) {
        val output: CompositeEncoder =
            encoder.beginStructure(this.descriptor)
        if (output.shouldEncodeElementDefault(this.descriptor, 0) || value.entryId != -1L) {
            output.encodeLongElement(this.descriptor, 0, value.entryId)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 1) || value.currentRound != 0L) {
            output.encodeLongElement(this.descriptor, 1, value.currentRound)
        }
        // List equality compares contents, so any empty list counts as the default and is skipped.
        // For example, an empty rewards list is omitted, while a list with one reward is written.
        if (output.shouldEncodeElementDefault(this.descriptor, 2) || value.rewards != listOf<Any>()) {
            output.encodeSerializableElement(this.descriptor,
                2,
                ListSerializer(NetworkUserReward.serializer()),
                value.rewards)
        }
        output.endStructure(this.descriptor)
    }
}
