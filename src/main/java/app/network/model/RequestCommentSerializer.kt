/*
 * Converts RequestComment, holding content text and two nullable Long ids, mentionId and
 * upperReplyId, to and from kotlinx.serialization formats. All three elements are declared
 * required and are written on every call, with null ids handed to the encoder as null values.
 * deserialize reads the elements in any order into caches and a presence mask, then calls the
 * RequestComment constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@InternalSerializationApi
public object RequestCommentSerializer : GeneratedSerializer<RequestComment> {
    /**
     * The trailing false declares each element required rather than optional in the descriptor,
     * which matches serialize writing all three unconditionally.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.common.model.RequestComment") {
        element("content", childSerializers()[0].descriptor, listOf(),
            false)
        element("mentionId", childSerializers()[1].descriptor,
            listOf(), false)
        element("upperReplyId", childSerializers()[2].descriptor,
            listOf(), false)
    }

    /**
     * Both ids use nullable Long serializers, so null is a valid element value rather than an
     * absent element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
        Long.serializer().nullable,
        Long.serializer().nullable)

    override fun serialize(encoder: Encoder, value: RequestComment) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.content)
        // encodeNullableSerializableElement passes a null id to the encoder as a null value
        // instead of skipping the element.
        output.encodeNullableSerializableElement(descriptor, 1, Long.serializer(), value.mentionId)
        output.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.upperReplyId)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestComment {
        val output = decoder.beginStructure(descriptor)
        // The decodeSequentially result is ignored, so elements are always read through the index
        // loop.
        output.decodeSequentially()
        var elemCache0: String? = null
        // These also start null, so an id missing from input and one explicitly null differ only
        // in bits 2 and 4 of bitCache.
        var elemCache1: Long? = null
        var elemCache2: Long? = null
        var bitCache: Int = 0
        loop@ while (true) {
            val index2 = output.decodeElementIndex(descriptor)
            when (index2) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    val elem0 = output.decodeStringElement(descriptor, 0)
                    elemCache0 = elem0
                    bitCache = bitCache or 1
                }
                1 -> {
                    val elem0 = output.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), elemCache1)
                    elemCache1 = elem0
                    bitCache = bitCache or 2
                }
                2 -> {
                    val elem0 = output.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), elemCache2)
                    elemCache2 = elem0
                    bitCache = bitCache or 4
                }
                else -> throw UnknownFieldException(index2)
            }
        }
        output.endStructure(descriptor)
        // Arguments are the mask, then the values in index order. elemCache0 stays null when
        // content is missing.
        val result = RequestComment(bitCache, elemCache0, elemCache1, elemCache2)
        return result
    }
}
