/*
 * Converts InquiryResponse to and from kotlinx.serialization formats as content, createTime, id
 * and title, all optional and indexed 0 to 3. createTime goes through InstantSerializer, while the
 * other elements use builtin String and Long serializers. deserialize collects the elements
 * present plus a presence bit mask and passes both to the InquiryResponse constructor. serialize
 * writes an element when the format asks for defaults or when the value differs from its default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object NetworkGoodsMyInquiryResponseSerializer : GeneratedSerializer<InquiryResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkGoodsMyInquiryResponse", this, 4).apply {
            addElement("content", true)
            addElement("createTime", true)
            addElement("id", true)
            addElement("title", true)
        }

    /**
     * Index 1 uses InstantSerializer, so both decode and encode of createTime must pass this same
     * serializer to keep the wire format consistent.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            InstantSerializer,
            Long.serializer(),
            String.serializer(),
        )

    override fun deserialize(decoder: Decoder): InquiryResponse {
        val descriptor2 = descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        beginStructure.decodeSequentially()
        var content: String? = null
        var createTime: DateTime? = null
        // Strings and the timestamp start null so that an absent element reaches the constructor
        // as null, with seenMask recording its absence.
        var title: String? = null
        // Bit mask of the elements present in the input.
        var seenMask = 0
        var id = 0L
        var hasMore = true
        while (hasMore) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)
            when (decodeElementIndex) {
                -1 -> hasMore = false
                0 -> {
                    content = beginStructure.decodeStringElement(descriptor2, 0)
                    // Bits 1, 2, 4 and 8 follow indices 0 to 3. For example, input with content
                    // and id only gives seenMask 1 or 4 = 5.
                    seenMask = seenMask or 1
                }

                1 -> {
                    // The current createTime is passed as the previous value, which lets formats
                    // that support merging combine a repeated element; on first sight it is null.
                    createTime = beginStructure.decodeSerializableElement(descriptor2, 1, InstantSerializer, createTime)
                    seenMask = seenMask or 2
                }

                2 -> {
                    id = beginStructure.decodeLongElement(descriptor2, 2)
                    seenMask = seenMask or 4
                }

                3 -> {
                    title = beginStructure.decodeStringElement(descriptor2, 3)
                    seenMask = seenMask or 8
                }

                else ->
                    throw UnknownFieldException(
                        decodeElementIndex,
                    )
            }
        }
        beginStructure.endStructure(descriptor2)
        return InquiryResponse(seenMask, content, createTime, id, title)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun serialize(
        encoder: Encoder,
        value: InquiryResponse,
    ) {
        val descriptor2 = descriptor
        val beginStructure = encoder.beginStructure(descriptor2)
        // content and title are skipped when empty and id when 0, unless the format asks for
        // defaults. For example, a response with only title set encodes title alone, plus
        // createTime per its own check.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.content != "") {
            beginStructure.encodeStringElement(descriptor2, 0, value.content)
        }
        // The default creation time is the current UTC instant.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) ||
            value.createTime != kotlinx.datetime.Clock.System.now()
        ) {
            beginStructure.encodeSerializableElement(descriptor2, 1, InstantSerializer, value.createTime)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.id != 0L) {
            beginStructure.encodeLongElement(descriptor2, 2, value.id)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || value.title != "") {
            beginStructure.encodeStringElement(descriptor2, 3, value.title)
        }
        beginStructure.endStructure(descriptor2)
    }
}
