/*
 * Converts NetworkChannelInfo to and from a structure with three optional keys:
 * "celebChannelInfo", "memberList" and "groupInfo". Elements 0 and 2 use the serializer objects
 * CelebChannelInfoSerializer and NetworkChannelMemberInfoSerializer, and the list at index 1 uses
 * an entry of NetworkChannelInfo.serializers. Encoding skips any element that equals a
 * default-constructed value. Decoding fills one nullable local per key and sets bit 1, 2 or 4 as
 * each key arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkChannelInfoSerializer : GeneratedSerializer<NetworkChannelInfo> {
    /**
     * This serial name is what the descriptor reports. Its package part differs from
     * network.community, although the last segment matches the Kotlin class name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.community.model.NetworkChannelInfo",
        this,
        3
    ).apply {
        addElement(
            "celebChannelInfo",
            true
        )
        // The property channelMemberInfos is stored under the key "memberList", so only
        // "memberList" appears in encoded data.
        addElement(
            "memberList",
            true
        )
        addElement(
            "groupInfo",
            true
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    /**
     * Entry i must serve element i. If the two member-info entries were swapped, the list would be
     * decoded with the single-object serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            CelebChannelInfoSerializer,
            NetworkChannelInfo.serializers[1],
            NetworkChannelMemberInfoSerializer
        )

    override fun serialize(
        encoder: Encoder,
        value: NetworkChannelInfo
    ): Unit {
        val fSerialDesc = descriptor
        val bitMask0 = encoder.beginStructure(fSerialDesc)
        // Elements holding their default value are written only if the format asks for it
        if (bitMask0.shouldEncodeElementDefault(fSerialDesc, 0) || value.celebChannelInfo != NetworkCelebChannelInfo()) {
            // The default check uses NetworkCelebChannelInfo's equals, so any value equal to
            // NetworkCelebChannelInfo() counts as the default and is omitted unless defaults are
            // requested.
            bitMask0.encodeSerializableElement(
                fSerialDesc,
                0,
                CelebChannelInfoSerializer,
                value.celebChannelInfo
            )
        }
        if (bitMask0.shouldEncodeElementDefault(fSerialDesc, 1) || value.channelMemberInfos != emptyList<NetworkChannelMemberInfo>()) {
            bitMask0.encodeSerializableElement(
                fSerialDesc,
                1,
                NetworkChannelInfo.serializers[1],
                value.channelMemberInfos
            )
        }
        // groupInfo has the type NetworkChannelMemberInfo, so its default is a bare
        // NetworkChannelMemberInfo(), which is the same type as the list items at index 1.
        if (bitMask0.shouldEncodeElementDefault(fSerialDesc, 2) || value.groupInfo != NetworkChannelMemberInfo()) {
            bitMask0.encodeSerializableElement(
                fSerialDesc,
                2,
                NetworkChannelMemberInfoSerializer,
                value.groupInfo
            )
        }
        bitMask0.endStructure(fSerialDesc)
    }

    override fun deserialize(decoder: Decoder): NetworkChannelInfo {
        val descriptor: SerialDescriptor = descriptor
        val bitMask0 = decoder.beginStructure(descriptor)
        bitMask0.decodeSequentially()
        var local0: NetworkCelebChannelInfo? = null
        var local1: List<NetworkChannelMemberInfo>? = null
        var local2: NetworkChannelMemberInfo? = null
        // count collects one bit per element that was read
        var count = 0
        var index = 1
        while (index != 0) {
            val recognized = bitMask0.decodeElementIndex(descriptor)
            when {
                recognized == -1 -> index = 0
                recognized == 0 -> {
                    // No cast is needed here because CelebChannelInfoSerializer already yields
                    // NetworkCelebChannelInfo. Only the list at index 1 needs a cast back to its
                    // type.
                    local0 = bitMask0.decodeSerializableElement(
                        descriptor,
                        0,
                        CelebChannelInfoSerializer,
                        local0
                    )
                    count = count or 1
                }

                recognized == 1 -> {
                    local1 = bitMask0.decodeSerializableElement(
                        descriptor,
                        1,
                        NetworkChannelInfo.serializers[1],
                        local1
                    ) as List<NetworkChannelMemberInfo>?
                    count = count or 2
                }

                recognized == 2 -> {
                    local2 = bitMask0.decodeSerializableElement(
                        descriptor,
                        2,
                        NetworkChannelMemberInfoSerializer,
                        local2
                    )
                    count = count or 4
                }

                else -> throw UnknownFieldException(recognized)
            }
        }
        bitMask0.endStructure(descriptor)
        // Example: input with "celebChannelInfo" and "groupInfo" but no "memberList" sets bits 1
        // and 4. This gives count 5, and local1 stays null.
        return NetworkChannelInfo(count, local0, local1, local2)
    }
}
