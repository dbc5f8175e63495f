/*
 * Converts NetworkChannelCommunityInfo to and from a kotlinx.serialization structure with two
 * optional keys: "communities", a list of CommunityInfo, and "communityTotalMember", a Long. The
 * descriptor fixes an index for each key, and childSerializers, serialize and deserialize all
 * refer to elements only by those indexes. serialize leaves out an element that equals its default
 * unless the format asks for defaults. deserialize records each key it reads in a bitmask and
 * passes that mask to the model's constructor along with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkChannelCommunityInfoSerializer : GeneratedSerializer<NetworkChannelCommunityInfo> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.community.model.NetworkChannelCommunityInfo",
        this,
        2
    ).apply {
        // Index 0. The true argument marks the key as optional in the descriptor.
        addElement(
            "communities",
            true
        )
        addElement(
            "communityTotalMember",
            true
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    /**
     * The order must match the addElement indexes. Entry 0 is the list serializer taken from the
     * model's serializers array, and entry 1 is the built-in Long serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            NetworkChannelCommunityInfo.serializers[0],
            Long.serializer()
        )

    override fun serialize(
        encoder: Encoder,
        value: NetworkChannelCommunityInfo
    ): Unit {
        val fSerialDesc = descriptor
        val bitMask0 = encoder.beginStructure(fSerialDesc)
        // Elements holding their default value are written only if the format asks for it
        if (bitMask0.shouldEncodeElementDefault(fSerialDesc, 0) || value.communityList != emptyList<CommunityInfo>()) {
            // Lists compare by content, so an empty communityList equals emptyList() and is
            // dropped under default settings, while a list with one item is written.
            bitMask0.encodeSerializableElement(
                fSerialDesc,
                0,
                NetworkChannelCommunityInfo.serializers[0],
                value.communityList
            )
        }
        if (bitMask0.shouldEncodeElementDefault(fSerialDesc, 1) || value.communityTotalMember != 0L) {
            bitMask0.encodeLongElement(
                fSerialDesc,
                1,
                value.communityTotalMember
            )
        }
        bitMask0.endStructure(fSerialDesc)
    }

    override fun deserialize(decoder: Decoder): NetworkChannelCommunityInfo {
        val descriptor: SerialDescriptor = descriptor
        val bitMask0 = decoder.beginStructure(descriptor)
        // The flag this call returns is not read, so every element is located through the
        // decodeElementIndex loop below.
        bitMask0.decodeSequentially()
        var local0: List<CommunityInfo>? = null
        var local1 = 0L
        // count collects one bit per element that was read
        var count = 0
        var index = 1
        while (index != 0) {
            // A value of -1 means no keys remain and ends the loop. Values 0 and 1 are the
            // declared elements, and any other index throws UnknownFieldException.
            val recognized = bitMask0.decodeElementIndex(descriptor)
            when {
                recognized == -1 -> index = 0
                recognized == 0 -> {
                    local0 = bitMask0.decodeSerializableElement(
                        descriptor,
                        0,
                        NetworkChannelCommunityInfo.serializers[0],
                        local0
                    ) as List<CommunityInfo>?
                    count = count or 1
                }

                recognized == 1 -> {
                    local1 = bitMask0.decodeLongElement(descriptor, 1)
                    count = count or 2
                }

                else -> throw UnknownFieldException(recognized)
            }
        }
        bitMask0.endStructure(descriptor)
        // The arguments go in the order bitmask, Long, list, which differs from the element order.
        // Example: input with only communityTotalMember = 42 gives count 2 and local0 null, so the
        // call is NetworkChannelCommunityInfo(2, 42, null).
        return NetworkChannelCommunityInfo(count, local1, local0)
    }
}
