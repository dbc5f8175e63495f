/*
 * Converts NetworkQuateLinBattleSevenInfo to and from a six-element structure. The descriptor
 * order, the childSerializers array and the index branches in both directions must line up.
 * Decoding gathers elements in input order and passes the model's constructor a bitmask of the
 * ones seen together with the raw values. Encoding skips each element that equals its default
 * unless the encoder asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.KSerializer
import serialization.cast
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object QuateLinBattleSevenInfoSerializer : GeneratedSerializer<NetworkQuateLinBattleSevenInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkQuateLinBattleSevenInfo", this, 6).apply {
            addElement("entryCost", true)
            addElement("currentEntryCount", true)
            addElement("maxEntryCount", true)
            addElement("id", true)
            addElement("remainEntryCount", true)
            addElement("rewardCandidates", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 5 comes from the model's own serializers array, and the !! throws if that slot
        // is null.
        val childSerializers = NetworkQuateLinBattleSevenInfo.serializers
        // Slots 0 to 4 are fixed here: the entry-cost serializer, then LongSerializer for the
        // three counts and the id.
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
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // A new array is built on every decode; only slot 5 is read from it.
        val childSerializers = childSerializers()

        // Bit n is set when element n is read. Input with only id and remainEntryCount sets bits 3
        // and 4, giving 0b11000, which is 24.
        var bitMask0 = 0
        var entryCost: NetworkQuateLinEntryCost? = null
        var currentEntryCount = 0L
        var maxEntryCount = 0L
        // These starting values reach the constructor only for elements whose bit stays clear.
        var id = 0L
        var remainEntryCount = 0L
        var rewardCandidates: List<NetworkQuateLinBattleSevenPrize>? = null
        var looping = true
        while (looping) {
            // Elements may come in any order, and a repeated one overwrites the earlier value; an
            // index outside 0 to 5 throws UnknownFieldException.
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    looping = false
                }

                0 -> {
                    // The entryCost read so far, null on first sight, is passed as the previous
                    // value.
                    entryCost = composite.decodeSerializableElement(descriptor, elementIndex, NetworkQuateLinEntryCostSerializer, entryCost)
                    bitMask0 = bitMask0 or 0b1
                }

                1 -> {
                    currentEntryCount = composite.decodeLongElement(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b10
                }

                2 -> {
                    maxEntryCount = composite.decodeLongElement(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b100
                }

                3 -> {
                    id = composite.decodeLongElement(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b1000
                }

                4 -> {
                    remainEntryCount = composite.decodeLongElement(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b10000
                }

                5 -> {
                    rewardCandidates = composite.decodeSerializableElement(
                        descriptor,
                        elementIndex,
                        childSerializers[5].cast(),
                        rewardCandidates,
                    )
                    bitMask0 = bitMask0 or 0b100000
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // endStructure runs after the loop so the decoder closes the structure before the result
        // is built.
        composite.endStructure(descriptor)
        // Arguments follow the constructor's positional order: the bitmask first, then the six
        // elements in descriptor order.
        return NetworkQuateLinBattleSevenInfo(
            bitMask0,
            entryCost,
            currentEntryCount,
            maxEntryCount,
            id,
            remainEntryCount,
            rewardCandidates,
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkQuateLinBattleSevenInfo) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = childSerializers()

        // An element is written when defaults are encoded or when its value differs from the
        // default. A default entryCost is rebuilt with NetworkQuateLinEntryCost() on every call.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.entryCost != NetworkQuateLinEntryCost()) {
            output.encodeSerializableElement(descriptor, 0, NetworkQuateLinEntryCostSerializer, value.entryCost)
        }

        // A count of 0 is left out unless defaults are encoded; a count of 3, for example, is
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.currentEntryCount != 0L) {
            output.encodeLongElement(descriptor, 1, value.currentEntryCount)
        }

        // limitEntryCount is written as element 2, named maxEntryCount.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.limitEntryCount != 0L) {
            output.encodeLongElement(descriptor, 2, value.limitEntryCount)
        }

        // The id default checked here is -1, so an id of 0 is written.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.id != -1L) {
            output.encodeLongElement(descriptor, 3, value.id)
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || value.remainEntryCount != 0L) {
            output.encodeLongElement(descriptor, 4, value.remainEntryCount)
        }

        // prizes is compared with an empty list by equals. A list that compares equal to it
        // is left out unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.prizes != emptyList<NetworkQuateLinBattleSevenPrize>()) {
            // prizes goes out as element 5, named rewardCandidates.
            output.encodeSerializableElement(descriptor, 5, childSerializers[5].cast(), value.prizes)
        }

        // Closes the structure; skipped elements are absent from the output.
        output.endStructure(descriptor)
    }
}
