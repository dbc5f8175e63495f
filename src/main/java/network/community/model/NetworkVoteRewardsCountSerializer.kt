/*
 * Converts NetworkVoteRewardsCount to and from three optional Long elements, rank1 to rank3.
 * deserialize starts each count at 0 and overwrites it with each element the decoder yields.
 * serialize leaves out zeros unless defaults are requested, so a missing key and 0 round-trip to
 * the same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkVoteRewardsCountSerializer : GeneratedSerializer<NetworkVoteRewardsCount> {
    /**
     * Element indices 0, 1 and 2 map to rank1, rank2 and rank3. The when branches and the write
     * checks below rely on this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkVoteRewardsCount", this, 3).apply {
        addElement("rank1", true)
        addElement("rank2", true)
        addElement("rank3", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        Long.serializer(),
    )

    /**
     * Counts start at 0, so any rank missing from the input stays 0. An index beyond 2 throws
     * UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): NetworkVoteRewardsCount = decoder.decodeStructure(descriptor) {
        var _rank1: Long = 0L
        var _rank2: Long = 0L
        var _rank3: Long = 0L
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> _rank1 = decodeLongElement(descriptor, 0)
                1 -> _rank2 = decodeLongElement(descriptor, 1)
                2 -> _rank3 = decodeLongElement(descriptor, 2)
                else -> throw UnknownFieldException(index)
            }
        }
        // Builds the result from the three decoded counts.
        NetworkVoteRewardsCount(7, _rank1, _rank2, _rank3)
    }

    // Zero counts are written only when the format asks for defaults.
    override fun serialize(encoder: Encoder, value: NetworkVoteRewardsCount) = encoder.encodeStructure(descriptor) {
        // For example, with rank1 = 0, rank2 = 5 and rank3 = 0, only "rank2" is written when
        // defaults are not requested. Decoding then restores rank1 and rank3 to 0.
        if (shouldEncodeElementDefault(descriptor, 0) || value.rank1 != 0L) {
            encodeLongElement(descriptor, 0, value.rank1)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.rank2 != 0L) {
            encodeLongElement(descriptor, 1, value.rank2)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.rank3 != 0L) {
            encodeLongElement(descriptor, 2, value.rank3)
        }
    }

    /**
     * The counted type has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
