/*
 * Converts NetworkPostImage, the element type of a post's images list, to and from a six-element
 * structure whose keys are all optional. serialize writes a field only when defaults are requested
 * or the field differs from its default. deserialize fills locals that start at those same
 * defaults, so omitted keys come back unchanged. The indices 0 to 5 tie together the descriptor,
 * both methods and childSerializers, and changing the order in one place means changing it in all
 * four.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkPostImageSerializer
 : GeneratedSerializer<NetworkPostImage> {
     override val descriptor: SerialDescriptor =
         PluginGeneratedSerialDescriptor(
             serialName = "kr.landebex.solroro.core.network.community.model.NetworkPostImage",
             generatedSerializer = NetworkPostImageSerializer,
             elementsCount = 6,
         ).apply {
             // The order of these calls fixes indices 0 to 5, and elementsCount above must match
             // the number of calls.
             addElement("id", isOptional = true)
             addElement("createTime", isOptional = true)
             addElement("endpoint", isOptional = true)
             addElement("mediaType", isOptional = true)
             addElement("postId", isOptional = true)
             addElement("viewOrder", isOptional = true)
         }

     override fun serialize(
         encoder: Encoder,
         value: NetworkPostImage
     ) {
             val compositeOutput = encoder.beginStructure(descriptor)
             if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L)
                 compositeOutput.encodeLongElement(descriptor, 0, value.id)
             if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.createTime != ZeroIds.zeroId)
                 compositeOutput.encodeSerializableElement(descriptor, 1, InstantSerializer, value.createTime)
             if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.endpoint != "")
                 compositeOutput.encodeStringElement(descriptor, 2, value.endpoint)
             // mediaType defaults to ImageMediaType.Jpeg. A Jpeg image therefore carries no
             // mediaType key in default-skipping output and is read back as Jpeg, while other
             // types are written through NetworkCommunityMediaTypeSerializer.
             if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.mediaType != ImageMediaType.Jpeg)
                 compositeOutput.encodeSerializableElement(
                     descriptor,
                     3,
                     NetworkCommunityMediaTypeSerializer,
                     value.mediaType
                 )
             if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.postId != -1L)
                 compositeOutput.encodeLongElement(descriptor, 4, value.postId)
             // viewOrder 0 is omitted. For example, for images with viewOrder 0, 1 and 2, only the
             // second and third write the key.
             if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.viewOrder != 0)
                 compositeOutput.encodeIntElement(descriptor, 5, value.viewOrder)
             compositeOutput.endStructure(descriptor)
         }

     // The locals mirror the defaults checked in serialize, and a key seen twice keeps its last
     // value.
     override fun deserialize(decoder: Decoder): NetworkPostImage {
         var id: Long = -1L
        var createTime = ZeroIds.zeroId
        var endpoint = ""
        var mediaType = ImageMediaType.Jpeg
        var postId: Long = -1L
        var viewOrder = 0

        val compositeInput = decoder.beginStructure(descriptor)
        compositeInput.decodeSequentially()

        // The loop ends only at DECODE_DONE, and any index outside 0 to 5 raises
        // UnknownFieldException.
        loop@ while (true) {
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> id = compositeInput.decodeLongElement(descriptor, 0)
                1 -> createTime = compositeInput.decodeSerializableElement(
                    descriptor,
                    1,
                    InstantSerializer,
                     createTime
                )
                2 -> endpoint = compositeInput.decodeStringElement(descriptor, 2)
                // The current mediaType, Jpeg on the first read, is passed as the previous value.
                3 -> mediaType = compositeInput.decodeSerializableElement(
                    descriptor,
                    3,
                    NetworkCommunityMediaTypeSerializer,
                     mediaType
                )
                4 -> postId = compositeInput.decodeLongElement(descriptor, 4)
                5 -> viewOrder = compositeInput.decodeIntElement(descriptor, 5)
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // The arguments after the leading constant follow descriptor order, index 0 through 5.
        return NetworkPostImage(63, id, createTime, endpoint, mediaType, postId, viewOrder)
    }

    // The order must match the addElement calls; position 3 holds the same media type serializer
    // that both methods use.
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            LongSerializer, // id
            InstantSerializer, // createTime
            StringSerializer, // endpoint
            NetworkCommunityMediaTypeSerializer, // mediaType
            LongSerializer, // postId
            IntSerializer // viewOrder
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
