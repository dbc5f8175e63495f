/*
 * Converts a NetworkPostImage to and from a nine-element structure covering ids, creation time,
 * endpoint, media type, view order and size. Every element is optional: deserialize starts each
 * field at a fixed default, overwrites only the fields the input names, and passes all nine to the
 * constructor in declaration order. serialize compares each property with that same default and
 * skips it unless the format asks for defaults, so the default values in both methods must stay
 * identical. The timestamp and media type go through InstantSerializer and MediaTypeSerializer,
 * while the other fields use primitive element calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.InstantSerializer
import ids.ZeroIds

@OptIn(InternalSerializationApi::class)
object NetworkPostImageSerializer : GeneratedSerializer<NetworkPostImage> {
    /**
     * Element names and their order set the indices used by both methods, so inserting or
     * reordering an element changes every index after it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkPostImage", this, 9).apply {
            addElement("id", true)
            addElement("communityId", true)
            addElement("postId", true)
            addElement("createTime", true)
            addElement("endpoint", true)
            addElement("mediaType", true)
            addElement("viewOrder", true)
            addElement("width", true)
            addElement("height", true)
        }

    /**
     * Each serializer sits at the index of its element: three Longs, InstantSerializer at 3,
     * String at 4, MediaTypeSerializer at 5 and three Ints.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), Long.serializer(), Long.serializer(), InstantSerializer, String.serializer(), MediaTypeSerializer, Int.serializer(), Int.serializer(), Int.serializer())

    override fun deserialize(decoder: Decoder): NetworkPostImage {
        val input = decoder.beginStructure(descriptor)
        // Elements missing from the input keep their default values.
        var imageId = -1L
        var communityId = -1L
        var postId = -1L
        // The starting timestamp is ZeroIds.zeroId, the same value serialize compares against when
        // deciding to skip createTime.
        var createTime = ZeroIds.zeroId
        var endpoint = ""
        var mediaType = MediaType.Jpeg
        var viewOrder = 0
        var width = 0
        var height = 0
        // The labeled break lets the -1 branch leave the loop from inside the when.
        decodeLoop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    break@decodeLoop
                }
                0 -> {
                    imageId = input.decodeLongElement(descriptor, 0)
                }
                1 -> {
                    communityId = input.decodeLongElement(descriptor, 1)
                }
                2 -> {
                    postId = input.decodeLongElement(descriptor, 2)
                }
                3 -> {
                    // The current value is passed as the previous value the decoder may use for
                    // this element.
                    createTime = input.decodeSerializableElement(descriptor, 3, InstantSerializer, createTime)
                }
                4 -> {
                    endpoint = input.decodeStringElement(descriptor, 4)
                }
                5 -> {
                    mediaType =
                        input.decodeSerializableElement(descriptor, 5, MediaTypeSerializer, mediaType)
                }
                6 -> {
                    viewOrder = input.decodeIntElement(descriptor, 6)
                }
                7 -> {
                    width = input.decodeIntElement(descriptor, 7)
                }
                8 -> {
                    height = input.decodeIntElement(descriptor, 8)
                }
                else -> {
                    // An index outside 0..8 means the format reported an element this descriptor
                    // does not have.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Arguments are positional, so imageId fills the id property and the order must follow the
        // constructor.
        return NetworkPostImage(imageId, communityId, postId, createTime, endpoint, mediaType, viewOrder, width, height)
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkPostImage,
    ) {
        val output = encoder.beginStructure(descriptor)
        // For example, an image with id -1 and defaults off writes no "id" element, and decoding
        // restores -1.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            output.encodeLongElement(descriptor, 0, value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.communityId != -1L) {
            output.encodeLongElement(descriptor, 1, value.communityId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.postId != -1L) {
            output.encodeLongElement(descriptor, 2, value.postId)
        }
        // A createTime equal to ZeroIds.zeroId is omitted and then rebuilt from the same starting
        // value when read back.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.createTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(descriptor, 3, InstantSerializer, value.createTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.endpoint != "") {
            output.encodeStringElement(descriptor, 4, value.endpoint)
        }
        // Jpeg is the media type default, so a Jpeg image writes no mediaType element unless
        // defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.mediaType != MediaType.Jpeg) {
            output.encodeSerializableElement(descriptor, 5, MediaTypeSerializer, value.mediaType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.viewOrder != 0) {
            output.encodeIntElement(descriptor, 6, value.viewOrder)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.width != 0) {
            output.encodeIntElement(descriptor, 7, value.width)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.height != 0) {
            output.encodeIntElement(descriptor, 8, value.height)
        }
        output.endStructure(descriptor)
    }

    /**
     * NetworkPostImage has no type parameters, so there are no argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
