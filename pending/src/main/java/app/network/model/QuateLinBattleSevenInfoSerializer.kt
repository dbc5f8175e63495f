@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.UnknownFieldException
import app.ui5.EmptyList
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Element indices follow the descriptor order below (entryCost 0 to rewardCandidates 5);
 * childSerializers, deserialize and serialize all rely on that same order.
 */
object QuateLinBattleSevenInfoSerializer : GeneratedSerializer<NetworkQuateLinBattleSevenInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkQuateLinBattleSevenInfo", this, 6).apply {
            j("entryCost", true)
            j("currentEntryCount", true)
            j("maxEntryCount", true)
            j("id", true)
            j("remainEntryCount", true)
            j("rewardCandidates", true)
        }

    override fun childSerializers(): Array<out KSerializer<*>> {
        // Slot 5 comes from the model's own childSerializers array, and the !! throws if that slot
        // is null.
        val childSerializers = NetworkQuateLinBattleSevenInfo.childSerializers
        return arrayOf(
            NetworkQuateLinEntryCostSerializer,
            LongSerializer,
            LongSerializer,
            LongSerializer,
            LongSerializer,
            childSerializers[5]!!.value,
        )
    }

    override fun deserialize(decoder: Decoder): NetworkQuateLinBattleSevenInfo {
        val descriptor: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.a(descriptor)
        val childSerializers = childSerializers()

        // Bit n is set once element n has been read. For example, reading only entryCost and id
        // gives 0b1 or 0b1000 = 0b1001 = 9.
        var bitMask0 = 0
        var entryCost: NetworkQuateLinEntryCost? = null
        // These start values are placeholders for elements that never arrive. bitMask0 records
        // which ones were actually read.
        var currentEntryCount = 0L
        var maxEntryCount = 0L
        var id = 0L
        var remainEntryCount = 0L
        var rewardCandidates: List<QuateLinRewardCandidate?>? = null
        var looping = true
        while (looping) {
            // Any index other than DECODE_DONE or 0 to 5 throws UnknownFieldException.
            when (val elementIndex = composite.m(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    looping = false
                }

                0 -> {
                    entryCost = composite.B(descriptor, elementIndex, NetworkQuateLinEntryCostSerializer, entryCost) as NetworkQuateLinEntryCost?
                    bitMask0 = bitMask0 or 0b1
                }

                1 -> {
                    currentEntryCount = composite.f(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b10
                }

                2 -> {
                    maxEntryCount = composite.f(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b100
                }

                3 -> {
                    id = composite.f(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b1000
                }

                4 -> {
                    remainEntryCount = composite.f(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b10000
                }

                5 -> {
                    rewardCandidates = composite.B(
                        descriptor,
                        elementIndex,
                        childSerializers[5]!!.value,
                        rewardCandidates,
                    ) as List<QuateLinRewardCandidate?>?
                    bitMask0 = bitMask0 or 0b100000
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.b(descriptor)
        @Suppress("UNCHECKED_CAST")
        return NetworkQuateLinBattleSevenInfo(
            bitMask0 = bitMask0,
            entryCost = entryCost,
            currentEntryCount = currentEntryCount,
            maxEntryCount = maxEntryCount,
            id = id,
            remainEntryCount = remainEntryCount,
            rewardCandidates = rewardCandidates,
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkQuateLinBattleSevenInfo) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.a(descriptor)
        val childSerializers = childSerializers()

        // An element is written when the left check passes or when its value differs from the
        // default. A default entryCost is rebuilt with NetworkQuateLinEntryCost() on every call.
        if (output.k(descriptor) || value.entryCost != NetworkQuateLinEntryCost()) {
            output.L(descriptor, 0, NetworkQuateLinEntryCostSerializer, value.entryCost)
        }

        if (output.k(descriptor) || value.currentEntryCount != 0L) {
            output.K(descriptor, 1, value.currentEntryCount)
        }

        if (output.k(descriptor) || value.maxEntryCount != 0L) {
            output.K(descriptor, 2, value.maxEntryCount)
        }

        // The default for id is -1, not 0, so an id of 0 is written.
        if (output.k(descriptor) || value.id != -1L) {
            output.K(descriptor, 3, value.id)
        }

        if (output.k(descriptor) || value.remainEntryCount != 0L) {
            output.K(descriptor, 4, value.remainEntryCount)
        }

        // rewardCandidates is compared with EmptyList by equals. A list that compares equal to it
        // is left out unless the left check passes.
        if (output.k(descriptor) || value.rewardCandidates != EmptyList) {
            output.L(descriptor, 5, childSerializers[5]!!.value, value.rewardCandidates)
        }

        output.b(descriptor)
    }
}
