/*
 * Converts InquiryDetail, a pair of nested objects named inquiry and response, by handing each one
 * to its own serializer inside one structure. Decoding fills in whichever of the two appears and
 * builds a fresh default object for one that is missing. Encoding leaves out an object that equals
 * a freshly built default, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object NetworkGoodsMyInquiryDetailSerializer : GeneratedSerializer<InquiryDetail> {
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.InquiryDetail", this, 2).apply {
            addElement("inquiry", true)
            addElement("response", true)
        }

    /**
     * The order matches the descriptor: index 0 uses the content serializer and index 1 uses the
     * response serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(NetworkGoodsMyInquiryContentSerializer, NetworkGoodsMyInquiryResponseSerializer)
    }

    override fun deserialize(decoder: Decoder): InquiryDetail {
        val dec = decoder.beginStructure(descriptor)
        var inquiry: NetworkGoodsMyInquiryContent? = null
        var response: InquiryResponse? = null

        while (true) {
            when (val idx = dec.decodeElementIndex(descriptor)) {
                // The value decoded so far is passed back to the decoder as the previous value
                // when the same key appears again.
                0 -> inquiry = dec.decodeSerializableElement(descriptor, 0,
                    NetworkGoodsMyInquiryContentSerializer, inquiry)
                1 -> response = dec.decodeSerializableElement(descriptor, 1,
                    NetworkGoodsMyInquiryResponseSerializer, response)
                CompositeDecoder.DECODE_DONE -> {
                    // 0x3 marks both elements. A missing part is replaced by a default instance
                    // rather than null.
                    dec.endStructure(descriptor); return InquiryDetail(0x3,
                        inquiry
                            ?: NetworkGoodsMyInquiryContent(), response
                            ?: InquiryResponse()
                    )
                }
                else -> throw SerializationException("An unknown field for index $idx")
            }
        }
    }

    override fun serialize(encoder: Encoder, value: InquiryDetail) {
        val c = encoder.beginStructure(descriptor)
        // Whether an element is skipped depends on equals against a new default instance, so an
        // object that differs in any field is written.
        if (c.shouldEncodeElementDefault(descriptor, 0) || value.inquiry != NetworkGoodsMyInquiryContent()) c.encodeSerializableElement(descriptor, 0, NetworkGoodsMyInquiryContentSerializer, value.inquiry)
        if (c.shouldEncodeElementDefault(descriptor, 1) || value.response != InquiryResponse()) c.encodeSerializableElement(descriptor, 1, NetworkGoodsMyInquiryResponseSerializer, value.response)
        c.endStructure(descriptor)
    }
}
