/*
 * Converts NetworkAdRewardInfo to and from a structure of four optional elements. The descriptor
 * fixes the wire names and their indices, and childSerializers supplies the serializer for each
 * index. deserialize walks the indices the decoder reports and fills locals that start at zero or
 * empty before building the model. serialize writes a field only when it differs from that
 * starting value, or when the format asks for defaults. The wire names todayAdRewardCount and
 * maxAdRewardCount map to the properties currentAdRewardCount and totalAdRewardCount.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import network.model.NetworkUserReward
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class)
object NetworkAdRewardInfoSerializer: GeneratedSerializer<NetworkAdRewardInfo> {
    /**
     * Four elements, each marked optional by the second argument, so input may leave out any of
     * them. Their order sets indices 0 to 3, which childSerializers, deserialize and serialize all
     * rely on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkAdRewardInfo", this, 4).apply {
        addElement("todayAdRewardCount", true)
        addElement("maxAdRewardCount", true)
        addElement("rewards", true)
        addElement("bonusInfo", true)
    }

    /**
     * Index-aligned with the descriptor: the two counts are Long, rewards is a list, and bonusInfo
     * is the only element that can be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        ListSerializer(NetworkUserReward.serializer()),
        NetworkAdRewardBonusInfoSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): NetworkAdRewardInfo {
        val desc = descriptor
        // bit mask of the elements read from the input
        var flags = 0

        // A count that is missing from the input stays 0, which is the same value serialize skips,
        // so omitted counts survive a round trip.
        var currentAdRewardCount: Long = 0
        var totalAdRewardCount: Long = 0
        // Stays null until read. It is passed back as the previous value, so a repeated key is
        // handed the list read so far.
        var rewards: List<NetworkUserReward>? = null
        var bonusInfo: NetworkAdRewardBonusInfo? = null

        decoder.beginStructure(desc).apply {
            var index: Int
            while (true) {
                // Gives the next element index in input order, or DECODE_DONE once the structure
                // ends; for example, input {"rewards":[],"todayAdRewardCount":3} yields 2, then 0,
                // then DECODE_DONE.
                index = decodeElementIndex(desc)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        currentAdRewardCount = decodeLongElement(desc, 0)
                        flags = flags or 0x00000001
                    }
                    1 -> {
                        totalAdRewardCount = decodeLongElement(desc, 1)
                        flags = flags or 0x00000002
                    }
                    2 -> {
                        rewards = decodeSerializableElement(desc, 2, childSerializers()[2].cast<List<NetworkUserReward>>(), rewards)
                        flags = flags or 0x00000004
                    }
                    3 -> {
                        bonusInfo = decodeNullableSerializableElement(desc, 3, NetworkAdRewardBonusInfoSerializer, bonusInfo)
                        flags = flags or 0x00000008
                    }
                    else -> {
                        // Reached for any index outside 0..3, which the descriptor never declares.
                        throw UnknownFieldException(index)
                    }
                }
            }
            // Closes the structure after the loop, so the decoder is left past this object before
            // the model is built.
            endStructure(desc)
        }
        // A missing rewards element becomes an empty list, while a missing bonusInfo stays null.
        return NetworkAdRewardInfo(
            currentAdRewardCount = currentAdRewardCount,
            totalAdRewardCount = totalAdRewardCount,
            rewards = rewards ?: emptyList(),
            bonusInfo = bonusInfo,
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkAdRewardInfo) {
        val desc = descriptor
        encoder.beginStructure(desc).apply {
            // With default encoding off, a count of 0 is left out entirely, and a count of 5 is
            // written.
            if (shouldEncodeElementDefault(desc, 0) || value.currentAdRewardCount != 0L) {
                encodeLongElement(desc, 0, value.currentAdRewardCount)
            }
            if (shouldEncodeElementDefault(desc, 1) || value.totalAdRewardCount != 0L) {
                encodeLongElement(desc, 1, value.totalAdRewardCount)
            }
            // The comparison is by list equality, so any empty list is skipped, not only one
            // particular instance.
            if (shouldEncodeElementDefault(desc, 2) || value.rewards != emptyList<NetworkUserReward>()) {
                encodeSerializableElement(desc, 2, childSerializers()[2].cast<List<NetworkUserReward>>(), value.rewards)
            }
            // A null bonusInfo is omitted unless the format asks for defaults; in that case it is
            // written as an explicit null through the nullable encoder.
            if (shouldEncodeElementDefault(desc, 3) || value.bonusInfo != null) {
                encodeNullableSerializableElement(desc, 3, NetworkAdRewardBonusInfoSerializer, value.bonusInfo)
            }
            endStructure(desc)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
