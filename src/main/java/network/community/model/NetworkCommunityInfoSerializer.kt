/*
 * Reads and writes NetworkCommunityInfo as a three-element structure: a link string, a nested
 * community handled by NetworkCommunitySerializer, and a flag carried on the wire as hasFandings
 * but held in the hasVotes property. deserialize records which elements arrived in a bitmask and
 * fills the rest from NetworkCommunityInfo's default constants or a new NetworkCommunity().
 * serialize skips an element equal to its default unless the encoder asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkCommunityInfoSerializer : GeneratedSerializer<NetworkCommunityInfo> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.community.model.NetworkCommunityInfo",
            this,
            3
        ).apply {
            addElement("link", true)
            addElement("community", true)
            addElement("hasFandings", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        NetworkCommunitySerializer,
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): NetworkCommunityInfo {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)

        // Bits 0x01, 0x02 and 0x04 mark link, community and hasFandings as read; for example input
        // with only hasFandings true gives flags 0x04, so link and community take their defaults.
        var flags = 0
        var link: String? = null
        var community: NetworkCommunity? = null
        var hasFandings: Boolean = false

        var loop = true

        while (loop) {
            // -1 ends the loop once the decoder reports no more elements; any other unlisted index
            // throws UnknownFieldException.
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    link = composite.decodeStringElement(descriptor, 0)
                    flags = flags or 0x01
                }

                1 -> {
                    // Passing the community read so far lets a format that merges repeated
                    // elements build on it.
                    community = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        NetworkCommunitySerializer,
                        community
                    ) as NetworkCommunity
                    flags = flags or 0x02
                }

                2 -> {
                    hasFandings = composite.decodeBooleanElement(descriptor, 2)
                    flags = flags or 0x04
                }

                else -> throw UnknownFieldException(i)
            }
        }

        composite.endStructure(descriptor)

        // The wire element hasFandings becomes the constructor's hasVotes argument, and a missing
        // one takes DEFAULT_HAS_VOTES.
        return NetworkCommunityInfo(
            link = if ((flags and 1) == 0) NetworkCommunityInfo.DEFAULT_LINK else link as String,
            community = if ((flags and 2) == 0) NetworkCommunity() else community as NetworkCommunity,
            hasVotes = if ((flags and 4) == 0) NetworkCommunityInfo.DEFAULT_HAS_VOTES else hasFandings as Boolean
)
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityInfo) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        var flag = composite.shouldEncodeElementDefault(descriptor, 0)
        val link = value.link

        if (flag || link != "") {
            composite.encodeStringElement(descriptor, 0, link)
        }

        flag = composite.shouldEncodeElementDefault(descriptor, 1)
        val community = value.community

        // A new default NetworkCommunity is built on each call and compared through
        // NetworkCommunity's equals, so the community is written only when that comparison finds a
        // difference or defaults are forced.
        if (flag || community != NetworkCommunity()) {
            composite.encodeSerializableElement(
                descriptor,
                1,
                NetworkCommunitySerializer,
                community
            )
        }

        flag = composite.shouldEncodeElementDefault(descriptor, 2)
        val hasFandings = value.hasVotes

        // False is treated as the default here, so only true is written unless the encoder asks
        // for defaults.
        if (flag || hasFandings) {
            composite.encodeBooleanElement(descriptor, 2, hasFandings)
        }

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
