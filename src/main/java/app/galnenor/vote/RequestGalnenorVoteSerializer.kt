/*
 * A serializer for RequestGalnenorVote that writes and reads its three Long fields by element
 * index. Decoding gathers the values in an array and keeps a bitmask of the indices that arrived,
 * then passes both to the class's mask-taking constructor. The file opts into internal
 * serialization APIs to reach GeneratedSerializer and PluginGeneratedSerialDescriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.galnenor.vote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer for RequestGalnenorVote: its three fields, all required, under their own names. */
object RequestGalnenorVoteSerializer : GeneratedSerializer<RequestGalnenorVote> {
    /**
     * The order of the elements fixes the indices 0 to 2 that serialize and deserialize use. false
     * marks each element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.galnenor.vote.RequestGalnenorVote", this, 3).apply {
        addElement("celebId", false)
        addElement("amount", false)
        addElement("currencyId", false)
    }

    override fun serialize(encoder: Encoder, value: RequestGalnenorVote) {
        encoder.beginStructure(descriptor).run {
            encodeLongElement(descriptor, 0, value.celebId)
            encodeLongElement(descriptor, 1, value.amount)
            encodeLongElement(descriptor, 2, value.currencyId)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): RequestGalnenorVote = decoder.beginStructure(descriptor).run {
        // Bit i is set when element i is read. For example, all three fields give 0b111 = 7, and
        // only celebId and currencyId give 0b101 = 5.
        var mask = 0
        val longs = LongArray(3)
        while (true) {
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure. Any index past 2 is
            // rejected as an unknown field.
            when (val index = decodeElementIndex(descriptor)) {
                -1 -> break
                in 0..2 -> { longs[index] = decodeLongElement(descriptor, index); mask = mask or (1 shl index) }
                else -> throw UnknownFieldException(index)
            }
        }
        endStructure(descriptor)
        // A field that is absent from the input stays 0 in longs, and the mask tells the
        // constructor which fields those are.
        RequestGalnenorVote(mask, longs[0], longs[1], longs[2])
    }

    /**
     * Must match the descriptor's element count and order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, LongSerializer, LongSerializer)
}
