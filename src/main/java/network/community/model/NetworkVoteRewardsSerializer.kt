/*
 * Custom kotlinx.serialization serializer for NetworkVoteRewards with one optional element,
 * galnenorRewardsCount, stored in voteRewardsCount. Decoding reads element indices until the end
 * signal, records the ones seen in a bit mask, and uses a new NetworkVoteRewardsCount when the
 * element was absent. Encoding leaves the element out when it equals that default, unless the
 * format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Element index 0 must stay galnenorRewardsCount in the descriptor, deserialize and serialize
 * alike.
 */
object NetworkVoteRewardsSerializer : GeneratedSerializer<NetworkVoteRewards> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkVoteRewards", this, 1).apply {
            addElement("galnenorRewardsCount", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NetworkVoteRewardsCountSerializer)

    override fun deserialize(decoder: Decoder): NetworkVoteRewards {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Bit set of the elements that were present in the input
        var fuseMask = 0
        var value0: NetworkVoteRewardsCount? = null

        var keepReading = true
        while (keepReading) {
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> keepReading = false
                0 -> {
                    // Passing the earlier value0 lets a repeated key be merged with, or replace,
                    // the value already read.
                    value0 = input.decodeSerializableElement(descriptor, 0, NetworkVoteRewardsCountSerializer, value0)
                    fuseMask = fuseMask or 0x00000001
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        return NetworkVoteRewards(
            voteRewardsCount = if ((fuseMask and 1) == 0) NetworkVoteRewardsCount() else value0 as NetworkVoteRewardsCount
)
    }

    override fun serialize(encoder: Encoder, value: NetworkVoteRewards) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.voteRewardsCount != NetworkVoteRewardsCount()) {
            output.encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = NetworkVoteRewardsCountSerializer,
                value = value.voteRewardsCount
            )
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
