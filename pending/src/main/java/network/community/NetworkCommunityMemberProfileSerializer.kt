/*
 * Converts NetworkCommunityMemberProfile to and from a structure with two keys. The first is
 * "member", a NetworkCommunityMember written by NetworkCommunityMemberSerializer. The second is
 * "community", a list of NetworkCommunityInfo whose serializer is the second entry of
 * NetworkCommunityMemberProfile.serializers. The descriptor, childSerializers, serialize and
 * deserialize must all keep index 0 for member and index 1 for community, since elements are
 * matched only by index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import network.community.model.*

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
object NetworkCommunityMemberProfileSerializer :
    GeneratedSerializer<NetworkCommunityMemberProfile> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.community.model.NetworkCommunityMemberProfile",
        this,
        2
    ).apply {
        addElement(
            "member",
            true
        )
        // The key "community" holds the property communities, so the serial name and the property
        // name differ.
        addElement(
            "community",
            true
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    /**
     * Only serializers[1] is used. Index 0 has its own serializer object instead of an entry of
     * that array.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            NetworkCommunityMemberSerializer,
            NetworkCommunityMemberProfile.serializers[1]
        )

    override fun serialize(
        encoder: Encoder,
        value: NetworkCommunityMemberProfile
    ): Unit {
        val fSerialDesc = descriptor
        val bitMask0 = encoder.beginStructure(fSerialDesc)
        // Elements holding their default value are written only if the format asks for it
        if (bitMask0.shouldEncodeElementDefault(fSerialDesc, 0) || value.member != NetworkCommunityMember()) {
            // A member equal to NetworkCommunityMember() counts as the default and is left out. A
            // single differing field is enough for it to be written.
            bitMask0.encodeSerializableElement(
                fSerialDesc,
                0,
                NetworkCommunityMemberSerializer,
                value.member
            )
        }
        if (bitMask0.shouldEncodeElementDefault(fSerialDesc, 1) || value.communities != emptyList<NetworkCommunityInfo>()) {
            bitMask0.encodeSerializableElement(
                fSerialDesc,
                1,
                NetworkCommunityMemberProfile.serializers[1],
                value.communities
            )
        }
        bitMask0.endStructure(fSerialDesc)
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityMemberProfile {
        val descriptor: SerialDescriptor = descriptor
        val bitMask0 = decoder.beginStructure(descriptor)
        // The result of this call is not used. Decoding always goes through decodeElementIndex,
        // whatever order the keys arrive in.
        bitMask0.decodeSequentially()
        var local0: NetworkCommunityMember? = null
        var local1: List<NetworkCommunityInfo>? = null
        // count collects one bit per element that was read
        var count = 0
        var index = 1
        while (index != 0) {
            val recognized = bitMask0.decodeElementIndex(descriptor)
            when {
                recognized == -1 -> index = 0
                recognized == 0 -> {
                    local0 = bitMask0.decodeSerializableElement(
                        descriptor,
                        0,
                        NetworkCommunityMemberSerializer,
                        local0
                    )
                    count = count or 1
                }

                recognized == 1 -> {
                    // local1 is passed as the previous value, so a repeated "community" key is
                    // handed the list read before it. What happens to that list depends on the
                    // decoder.
                    local1 = bitMask0.decodeSerializableElement(
                        descriptor,
                        1,
                        NetworkCommunityMemberProfile.serializers[1],
                        local1
                    ) as List<NetworkCommunityInfo>?
                    count = count or 2
                }

                else -> throw UnknownFieldException(recognized)
            }
        }
        bitMask0.endStructure(descriptor)
        // Example: input with only a "member" key gives count 1, a filled local0 and a null
        // local1.
        return NetworkCommunityMemberProfile(count, local0, local1)
    }
}
