/*
 * Reads and writes NetworkCommunityJoinReward as three optional elements by index: thumbnail,
 * solroro and type. deserialize collects the elements present into locals plus a bit mask and
 * hands both to the class's mask constructor. serialize writes each element unless it equals its
 * omitted value and the format skips defaults. The file opts into internal serialization API and
 * suppresses visibility checks so it can use GeneratedSerializer and
 * PluginGeneratedSerialDescriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** Serializer for NetworkCommunityJoinReward (a join's reward: its picture, its solroro, its type); each element is optional. */
object NetworkCommunityJoinRewardSerializer : GeneratedSerializer<NetworkCommunityJoinReward> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityJoinReward", this, 3).apply {
            addElement("thumbnail", true)
            addElement("solroro", true)
            addElement("type", true)
        }

    /**
     * Element serializers in descriptor order: index 0 is String, 1 is Long, 2 is Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, LongSerializer, IntSerializer)

    override fun deserialize(decoder: Decoder): NetworkCommunityJoinReward {
        val input = decoder.beginStructure(descriptor)
        var thumbnail: String? = null
        var solroro = 0L
        var type = 0
        // Bit n is set once element n has been read; the constructor fills the rest with their defaults.
        var bitMask0 = 0
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> { thumbnail = input.decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 1 }
                1 -> { solroro = input.decodeLongElement(descriptor, 1); bitMask0 = bitMask0 or 2 }
                2 -> { type = input.decodeIntElement(descriptor, 2); bitMask0 = bitMask0 or 4 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For example, input holding only solroro 5 leaves bitMask0 at 2, so the constructor takes
        // solroro from here and treats thumbnail and type as unread.
        return NetworkCommunityJoinReward(bitMask0, thumbnail, solroro, type)
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityJoinReward) {
        val output = encoder.beginStructure(descriptor)
        // For example, when the format skips defaults, a value with thumbnail "", solroro 10 and
        // type -1 writes only solroro.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.thumbnail != "") output.encodeStringElement(descriptor, 0, value.thumbnail)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.solroro != 0L) output.encodeLongElement(descriptor, 1, value.solroro)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.type != -1) output.encodeIntElement(descriptor, 2, value.type)
        output.endStructure(descriptor)
    }

    /**
     * Empty, because the class has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
