/*
 * Converts NetworkQuateLinLuckySpinInfo using seven optional keys, three of which differ from the
 * model's property names: maxEntryCount is limitEntryCount, gameBroadCasts is userRewardBroadCasts
 * and rewardCandidates is prizes. deserialize reads the keys the decoder reports into locals
 * preset to defaults. Nested values go through NetworkQuateLinEntryCostSerializer and the list
 * serializers at slots 3 and 6, and the model is then built in descriptor order. serialize
 * reverses this, leaving out each property equal to its default unless the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.builtins.ListSerializer
import network.model.NetworkUserRewardBroadCast

import serialization.cast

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
object NetworkQuateLinLuckySpinInfoSerializer : GeneratedSerializer<NetworkQuateLinLuckySpinInfo> {

    /**
     * Each addElement position is the index used in childSerializers, the decode branches and the
     * encode calls, so reordering one means reordering them all.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "kr.landebex.solroro.core.network.main.model.NetworkQuateLinLuckySpinInfo", this, 7
    ).apply {
        addElement("entryCost", true)
        addElement("currentEntryCount", true)
        addElement("maxEntryCount", true)
        addElement("gameBroadCasts", true)
        addElement("id", true)
        addElement("remainEntryCount", true)
        addElement("rewardCandidates", true)
    }

    /**
     * Slots 3 and 6 reuse the lazy list serializers from
     * childSerializers(), so these indices must stay in step with that
     * array.
     */
    override fun childSerializers(): Array<KSerializer<out Any?>> {
        // A new array, with new list serializers, is built on every call.
        return arrayOf(
            NetworkQuateLinEntryCostSerializer, Long.serializer(), Long.serializer(), ListSerializer(NetworkUserRewardBroadCast.serializer()), Long.serializer(), Long.serializer(), ListSerializer(NetworkQuateLinLuckySpinPrizeSerializer)
        )
    }

    override fun deserialize(decoder: Decoder): NetworkQuateLinLuckySpinInfo {
        val input = decoder.beginStructure(descriptor)
        // Only indices 3 and 6 are read from this array.
        val serializers = childSerializers()
        var id: Long = -1
        var userRewardBroadCasts: List<NetworkUserRewardBroadCast> = emptyList()
        var prizes: List<NetworkQuateLinLuckySpinPrize> = emptyList()
        var remainEntryCount: Long = 0
        var limitEntryCount: Long = 0
        // The start value is a newly built NetworkQuateLinEntryCost, the same default that
        // serialize compares against.
        var entryCost = NetworkQuateLinEntryCost()
        var currentEntryCount: Long = 0
        // Bit mask of the decoded elements; absent ones keep the defaults set here.
        var seen1 = 0
        var decoding = true
        while (decoding) {
            // -1 ends the loop, and any index outside 0..6 fails with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    // For input holding entryCost and rewardCandidates, seen1 ends at 1 or 64 =
                    // 65.
                    seen1 = seen1 or 1
                    entryCost = input.decodeSerializableElement(descriptor, 0, NetworkQuateLinEntryCostSerializer, entryCost)
                }
                1 -> {
                    seen1 = seen1 or 2
                    currentEntryCount = input.decodeLongElement(descriptor, 1)
                }
                2 -> {
                    seen1 = seen1 or 4
                    // The maxEntryCount key lands in limitEntryCount.
                    limitEntryCount = input.decodeLongElement(descriptor, 2)
                }
                3 -> {
                    seen1 = seen1 or 8
                    // The gameBroadCasts key fills userRewardBroadCasts, with the current list
                    // passed as the previous value.
                    userRewardBroadCasts = input.decodeSerializableElement(descriptor, 3, serializers[3].cast(), userRewardBroadCasts)
                }
                4 -> {
                    seen1 = seen1 or 16
                    id = input.decodeLongElement(descriptor, 4)
                }
                5 -> {
                    seen1 = seen1 or 32
                    remainEntryCount = input.decodeLongElement(descriptor, 5)
                }
                6 -> {
                    seen1 = seen1 or 64
                    // The rewardCandidates key fills prizes through the list serializer at slot 6.
                    prizes = input.decodeSerializableElement(descriptor, 6, serializers[6].cast(), prizes)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Arguments follow descriptor order; an absent key keeps its default.
        return NetworkQuateLinLuckySpinInfo(entryCost, currentEntryCount, limitEntryCount, userRewardBroadCasts, id, remainEntryCount, prizes)
    }

    /**
     * Writes each property under its descriptor key in index order. For example, with defaults
     * off, an object whose only non-default value is remainEntryCount 3 becomes a structure
     * holding just remainEntryCount.
     */
    override fun serialize(encoder: Encoder, value: NetworkQuateLinLuckySpinInfo) {
        val output = encoder.beginStructure(descriptor)
        val entryCost = value.entryCost
        // entryCost is compared by equals with a newly built NetworkQuateLinEntryCost(), so it is
        // skipped only when that type's equality treats the two as equal.
        if (output.shouldEncodeElementDefault(descriptor, 0) || entryCost != NetworkQuateLinEntryCost()) {
            output.encodeSerializableElement(descriptor, 0, NetworkQuateLinEntryCostSerializer, entryCost)
        }
        val currentEntryCount = value.currentEntryCount
        if (output.shouldEncodeElementDefault(descriptor, 1) || currentEntryCount != 0L) {
            output.encodeLongElement(descriptor, 1, currentEntryCount)
        }
        val limitEntryCount = value.limitEntryCount
        if (output.shouldEncodeElementDefault(descriptor, 2) || limitEntryCount != 0L) {
            output.encodeLongElement(descriptor, 2, limitEntryCount)
        }
        val userRewardBroadCasts = value.userRewardBroadCasts
        // List comparison is by content, so any empty broadcast list is skipped.
        if (output.shouldEncodeElementDefault(descriptor, 3) || userRewardBroadCasts != emptyList<Any?>()) {
            // childSerializers() is rebuilt for this write; index 3 is the broadcast list
            // serializer.
            output.encodeSerializableElement(descriptor, 3, childSerializers()[3].cast(), userRewardBroadCasts)
        }
        val id = value.id
        if (output.shouldEncodeElementDefault(descriptor, 4) || id != -1L) {
            output.encodeLongElement(descriptor, 4, id)
        }
        val remainEntryCount = value.remainEntryCount
        if (output.shouldEncodeElementDefault(descriptor, 5) || remainEntryCount != 0L) {
            output.encodeLongElement(descriptor, 5, remainEntryCount)
        }
        val prizes = value.prizes
        if (output.shouldEncodeElementDefault(descriptor, 6) || prizes != emptyList<Any?>()) {
            // The array is rebuilt again here; index 6 is the prize list serializer.
            output.encodeSerializableElement(descriptor, 6, childSerializers()[6].cast(), prizes)
        }
        output.endStructure(descriptor)
    }

    /**
     * Empty because the model has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
