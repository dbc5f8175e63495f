/*
 * Converts NetworkGalnenorComments to and from any kotlinx.serialization format as a structure of
 * three elements: a reply count, a reply list and a parent comment. serialize writes an element
 * only when the format asks for defaults or the value differs from its default. deserialize
 * accepts the elements in whatever order the decoder yields them. Both paths and childSerializers
 * use the same index for each element, and deserialize records the elements that arrived in a bit
 * mask that it hands to the constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brasator

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for NetworkGalnenorComments, with three optional elements.
 */
object NetworkGalnenorCommentsSerializer : GeneratedSerializer<NetworkGalnenorComments> {

    /**
     * The third element is written under the key upperReplyInfo but holds the parentComment
     * property. Every element is marked optional, so none is required on input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.officialfanding.model.NetworkGalnenorComments", this, 3).apply {
        addElement("replyCount", true)
        addElement("replyList", true)
        addElement("upperReplyInfo", true)
    }

    override fun serialize(encoder: Encoder, value: NetworkGalnenorComments) {
        encoder.beginStructure(descriptor).run {
            // replyCount is skipped when it is zero, so a count of 0 appears in output only when
            // the format encodes defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.replyCount != 0L) {
                encodeLongElement(descriptor, 0, value.replyCount)
            }
            // An empty list counts as the default and is omitted unless defaults are encoded.
            // Writing and reading both take the list serializer from
            // NetworkGalnenorComments.`$childSerializers`[1].
            if (shouldEncodeElementDefault(descriptor, 1) || value.replyList != emptyList<Any>()) {
                @Suppress("UNCHECKED_CAST")
                encodeSerializableElement(descriptor, 1, NetworkGalnenorComments.`$childSerializers`[1] as KSerializer<List<*>>, value.replyList)
            }
            // parentComment is skipped only when it equals a freshly built NetworkComment().
            if (shouldEncodeElementDefault(descriptor, 2) || value.parentComment != NetworkComment()) {
                encodeSerializableElement(descriptor, 2, NetworkCommentSerializer, value.parentComment)
            }
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): NetworkGalnenorComments {
        return decoder.beginStructure(descriptor).run {
            val serializers = NetworkGalnenorComments.`$childSerializers`
            // bit n is set once element n has been read
            var mask = 0
            // Each single-slot holder keeps the latest value for one element. A slot that is never
            // read stays 0 or null, and its mask bit stays clear.
            val longs = LongArray(1)
            val lists = arrayOfNulls<List<*>>(1)
            val comments = arrayOfNulls<NetworkComment>(1)
            decodeSequentially()
            var reading = true
            while (reading) {
                when (val decodeElementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        longs[0] = decodeLongElement(descriptor, 0)
                        mask = mask or 1
                    }
                    1 -> {
                        // Any list read earlier for this element is passed back as the previous
                        // value. The cast accepts a List of any element type.
                        lists[0] = decodeSerializableElement(descriptor, 1, serializers[1], lists[0]) as List<*>
                        mask = mask or 2
                    }
                    2 -> {
                        comments[0] = decodeSerializableElement(descriptor, 2, NetworkCommentSerializer, comments[0])
                        mask = mask or 4
                    }
                    -1 -> reading = false
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            endStructure(descriptor)
            // Example: input with only replyCount and replyList gives mask 1 or 2 = 3, a null
            // comment slot and bit 4 clear.
            NetworkGalnenorComments(mask, longs.get(0), lists.get(0), comments.get(0))
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(LongSerializer, NetworkGalnenorComments.`$childSerializers`.get(1), NetworkCommentSerializer)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
