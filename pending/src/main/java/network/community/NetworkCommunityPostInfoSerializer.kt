/*
 * Converts NetworkCommunityPostInfo to and from any kotlinx.serialization format as a two-element
 * structure: a nested NetworkCommunityPostDetail at index 0 and a link string at index 1. The
 * descriptor fixes those names and indices, and serialize, deserialize and childSerializers all
 * use the same numbering. Writing skips an element that equals its default unless the format asks
 * for defaults. Reading accepts the elements in any order, records which ones arrived in a bit
 * mask, and passes that mask with the read values to the class's constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object NetworkCommunityPostInfoSerializer : GeneratedSerializer<NetworkCommunityPostInfo>
    {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityPostInfo",
            NetworkCommunityPostInfoSerializer, 2).apply {
        // The second argument marks the element optional, so input that lacks it still decodes
        // instead of failing as a missing field.
        addElement("communityPost", true)
        addElement("link", true)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, `value`: NetworkCommunityPostInfo) {
        val output_ = encoder.beginStructure(descriptor)
        // The post is compared with != against a freshly built NetworkCommunityPostDetail(), so a
        // post equal to that instance is written only when the format encodes defaults.
        if (output_.shouldEncodeElementDefault(descriptor, 0) || `value`.communityPost !=
                NetworkCommunityPostDetail()) {
            output_.encodeSerializableElement(descriptor, 0,
                    NetworkCommunityPostDetailSerializer, `value`.communityPost)
        }
        if (output_.shouldEncodeElementDefault(descriptor, 1) || `value`.link != "") {
            output_.encodeStringElement(descriptor, 1, `value`.link)
        }
        output_.endStructure(descriptor)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): NetworkCommunityPostInfo {
        val input = decoder.beginStructure(descriptor)
        // result is not used; elements are always read by index below
        input.decodeSequentially()
        var local_link: String? = null
        var local_communityPost: NetworkCommunityPostDetail? = null
        // bit n is set once element n has been read
        var bitMask0 = 0
        var decodeLoop = true
        while (decodeLoop) {
            // Indices 0 and 1 may come in any order and may repeat, in which case the later read
            // wins; -1 ends the loop, and any other index throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decodeLoop = false
                0 -> {
                    local_communityPost = input.decodeSerializableElement(descriptor, 0,
                            NetworkCommunityPostDetailSerializer, local_communityPost)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local_link = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask tells the constructor which locals hold decoded values. For example, input with
        // only a link gives 0x2, and local_communityPost is still null.
        return NetworkCommunityPostInfo(bitMask0, local_communityPost, local_link)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NetworkCommunityPostDetailSerializer,
            StringSerializer)

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>()
}
