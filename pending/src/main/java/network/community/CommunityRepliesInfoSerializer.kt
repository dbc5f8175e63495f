/*
 * Converts NetworkCommunityRepliesInfo to and from two optional elements: a reply list at index 0
 * and a link string at index 1. The list's serializer comes from element 0 of
 * NetworkCommunityRepliesInfo.childSerializers, which serialize, deserialize and childSerializers
 * all read, so all three use the same instance. deserialize records each seen index as a bit and
 * passes the mask and both values to the model's constructor.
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object CommunityRepliesInfoSerializer : GeneratedSerializer<NetworkCommunityRepliesInfo> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.community.model.NetworkCommunityRepliesInfo", this, 2
    ).apply {
        addElement( "communityReplies", true)
        addElement("link", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NetworkCommunityRepliesInfo): Unit {
        val compositeOutput = encoder.beginStructure(descriptor)
        // The comparison is by list contents, so any empty list counts as the default and is left
        // out unless defaults are requested; a list holding one reply is always written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor,0) || value.communityReplies != emptyList<Any?>())
            // The array entry is typed KSerializer<*>, which cannot accept a value, so it is cast
            // to KSerializer<Any?> for this call.
            compositeOutput.encodeSerializableElement(
                descriptor,
                0, NetworkCommunityRepliesInfo.childSerializers[0] as KSerializer<Any?>, value.communityReplies
            )
        if (compositeOutput.shouldEncodeElementDefault(descriptor,1) || value.link != "")
            compositeOutput.encodeStringElement(descriptor, 1, value.link)
        compositeOutput.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NetworkCommunityRepliesInfo {
        var local0: List<NetworkCommunityReply>? = null
        var local1: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        // This local reads the model's array, not this object's childSerializers method, and
        // fetches it once before the loop.
        val childSerializers = NetworkCommunityRepliesInfo.childSerializers
        // The result is ignored: elements are always decoded by index.
        compositeDecoder.decodeSequentially()
        var decode = true
        var seen0 = 0
        while (decode) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    decode = false
                }
                0 -> {
                    // The decoded value comes back untyped and is cast to
                    // List<NetworkCommunityReply>? without a runtime check of the element type.
                    local0 =
                            compositeDecoder.decodeSerializableElement(
                                descriptor, 0, childSerializers[0], local0
                            ) as List<NetworkCommunityReply>?
                    seen0 = seen0 or 1
                }
                1 -> {
                    local1 = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // If the input lacks the list, local0 stays null and bit 0 stays clear; for example, input
        // with only link gives seen0 = 2.
        return NetworkCommunityRepliesInfo(seen0, local0, local1)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            NetworkCommunityRepliesInfo.childSerializers[0],
            String.serializer()
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
