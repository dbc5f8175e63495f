/*
 * Converts NetworkCommunityPostInfo, a post detail plus a link string, to and from a two-element
 * structure. The detail is handled by NetworkCommunityPostDetailSerializer and the link as a plain
 * string. deserialize keeps the detail null until it is decoded, then substitutes
 * NetworkCommunityPostDetail(), and the link defaults to an empty string. serialize skips either
 * element when it equals that default and the format omits defaults, so both methods agree on what
 * an absent element means.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.encoding.CompositeEncoder

object CommunityPostInfoSerializer : GeneratedSerializer<NetworkCommunityPostInfo> {
    override val descriptor: SerialDescriptor = run {
        val descriptor = PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.community.model.NetworkCommunityPostInfo",
            this,
            2
        )
        // Both elements are optional, so input with neither key yields a default detail and an
        // empty link.
        descriptor.addElement("communityPost", true)
        descriptor.addElement("link", true)
        descriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NetworkCommunityPostDetailSerializer,
        StringSerializer,
    )

    override fun deserialize(decoder: Decoder): NetworkCommunityPostInfo {
        val decoder = decoder.beginStructure(descriptor)
        // Null marks an absent "communityPost" so the fallback can be applied after the loop.
        var networkCommunityPostDetail: NetworkCommunityPostDetail? = null
        var link = ""
        var shouldContinue = true
        while (shouldContinue) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> shouldContinue = false
                // The current value is passed to the detail serializer as the previous value.
                0 -> networkCommunityPostDetail = decoder.decodeSerializableElement(descriptor, index, NetworkCommunityPostDetailSerializer, networkCommunityPostDetail)
                1 -> link = decoder.decodeStringElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        return NetworkCommunityPostInfo(
            networkCommunityPostDetail ?: NetworkCommunityPostDetail(),
            link,
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityPostInfo) {
        val baseScreenEncoder = encoder.beginStructure(descriptor) as CompositeEncoder
        // Checked against a newly built default detail on every call; a detail equal to it is
        // omitted when defaults are off.
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 0) || value.communityPost != NetworkCommunityPostDetail()) {
            baseScreenEncoder.encodeSerializableElement(descriptor, 0, NetworkCommunityPostDetailSerializer, value.communityPost)
        }
        // An empty link is skipped unless defaults are encoded, and it decodes back as an empty
        // string.
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 1) || value.link != "") {
            baseScreenEncoder.encodeStringElement(descriptor, 1, value.link)
        }
        baseScreenEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
