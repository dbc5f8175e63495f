/*
 * Converts NetworkQuateLinBattleSevenPrize, which holds three Long values and a rewards list, to
 * and from kotlinx.serialization formats. Every element is optional. deserialize starts from 0L
 * for each Long and an empty rewards list, then fills in only what the input provides. serialize
 * writes an element only when it differs from that starting value or the format wants defaults.
 * The Long elements use primitive calls on the structure, while rewards goes through a list
 * serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import network.model.NetworkUserReward
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

/**
 * Reads and writes NetworkQuateLinBattleSevenPrize field by field. Indices 0 to 3 tie the
 * descriptor, childSerializers and both code paths together, so they must stay in the same order.
 */
@OptIn(InternalSerializationApi::class)
object NetworkQuateLinBattleSevenPrizeSerializer : GeneratedSerializer<NetworkQuateLinBattleSevenPrize> {
    override val descriptor: SerialDescriptor = @OptIn(InternalSerializationApi::class)
    /**
     * With true on each addElement, input may leave out viewOrder, rank, round or rewards without
     * raising a missing-field error.
     */
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkQuateLinBattleSevenPrize", this, 4).also { it.addElement("viewOrder", true); it.addElement("rank", true); it.addElement("round", true); it.addElement("rewards", true) }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 3 is the list serializer of the rewards. The three Long fields use the built-in Long
        // serializer.
        return arrayOf(Long.serializer(), Long.serializer(), Long.serializer(), ListSerializer(NetworkUserReward.serializer()))
    }

    override fun deserialize(decoder: Decoder): NetworkQuateLinBattleSevenPrize {
        // 0L is both the fallback for an absent key and the value serialize skips. A real 0 in any
        // of these three fields therefore reads back the same whether it was written or omitted.
        var viewOrder = 0L
        var rank = 0L
        var round = 0L
        var rewards = emptyList<NetworkUserReward>()
        val structure = decoder.beginStructure(descriptor)
        // Only index 3 needs this array, because the Long elements are read with
        // decodeLongElement.
        val serializers = childSerializers()
        var decoding = true
        while (decoding) {
            // The loop runs until DECODE_DONE and throws UnknownFieldException for any index above
            // 3.
            when(val index = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> viewOrder = structure.decodeLongElement(descriptor, 0)
                1 -> rank = structure.decodeLongElement(descriptor, 1)
                2 -> round = structure.decodeLongElement(descriptor, 2)
                3 -> rewards = structure.decodeSerializableElement(descriptor, 3, serializers[3].cast(), rewards)
                else -> throw UnknownFieldException(index)
            }
        }

        structure.endStructure(descriptor)
        return NetworkQuateLinBattleSevenPrize(viewOrder, rank, round, rewards)
    }

    override fun serialize(encoder: Encoder, value: NetworkQuateLinBattleSevenPrize) {
        val structure = encoder.beginStructure(descriptor)
        val shouldEncodeElementDefault0 = structure.shouldEncodeElementDefault(descriptor, 0)
        val viewOrder = value.viewOrder
        // Example: rank 2, round 0, viewOrder 0 and one reward, with defaults not requested,
        // writes rank and rewards and leaves out viewOrder and round.
        if (shouldEncodeElementDefault0 || viewOrder != 0L) structure.encodeLongElement(descriptor, 0, viewOrder)
        val shouldEncodeElementDefault1 = structure.shouldEncodeElementDefault(descriptor, 1)
        val rank = value.rank
        if (shouldEncodeElementDefault1 || rank != 0L) structure.encodeLongElement(descriptor, 1, rank)
        val shouldEncodeElementDefault2 = structure.shouldEncodeElementDefault(descriptor, 2)
        val round = value.round
        if (shouldEncodeElementDefault2 || round != 0L) structure.encodeLongElement(descriptor, 2, round)
        val shouldEncodeElementDefault3 = structure.shouldEncodeElementDefault(descriptor, 3)
        val rewards = value.rewards
        if (shouldEncodeElementDefault3 || rewards != emptyList<NetworkUserReward>()) {
            // childSerializers builds a new array on this call, and its entry at index 3 must stay
            // the rewards list serializer.
            structure.encodeSerializableElement(descriptor, 3, childSerializers()[3].cast(), rewards)
        }

        structure.endStructure(descriptor)
    }
}
