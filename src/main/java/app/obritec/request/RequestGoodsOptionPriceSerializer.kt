/*
 * Converts RequestGoodsOptionPrice to and from a structured format with two optional elements, the
 * items list and the post string. serialize writes an element only when the format asks for
 * defaults or the value differs from its default (an empty list or an empty string). deserialize
 * starts from those same defaults and overwrites whichever elements the input contains, in any
 * order. Element indexes 0 and 1 must line up across the descriptor, both methods and
 * childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obritec.request

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The companion's childSerializers array holds untyped serializers, so the item serializer has to
 * be cast to a list serializer of RequestGoodsOption.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object RequestGoodsOptionPriceSerializer : GeneratedSerializer<RequestGoodsOptionPrice> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.request.RequestGoodsOptionPrice", this, 2).apply {
            addElement("items", true)
            addElement("post", true)
        }

    override fun serialize(encoder: Encoder, value: RequestGoodsOptionPrice) {
        val output = encoder.beginStructure(descriptor)
        // Example: with a format that skips defaults, an empty items list with post "A" writes
        // only post.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.items != emptyList<RequestGoodsOption>()) {
            output.encodeSerializableElement(descriptor, 0, RequestGoodsOptionPrice.childSerializers[0] as KSerializer<List<RequestGoodsOption>>, value.items as List<RequestGoodsOption>)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.post != "") {
            output.encodeStringElement(descriptor, 1, value.post)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestGoodsOptionPrice {
        val input = decoder.beginStructure(descriptor)
        var isDecoding = true
        var index: Int
        var items = emptyList<RequestGoodsOption>()
        var post = ""
        while(isDecoding) {
            // Indexes arrive in input order, not declaration order. Any index other than 0 or 1
            // throws UnknownFieldException.
            index = input.decodeElementIndex(descriptor)
            when(index) {
                CompositeDecoder.DECODE_DONE -> {
                    isDecoding = false
                }
                0 -> items = input.decodeSerializableElement(descriptor, 0, RequestGoodsOptionPrice.childSerializers[0] as KSerializer<List<RequestGoodsOption>>, items)
                1 -> post = input.decodeStringElement(descriptor, 1)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Items are put in a new ArrayList before construction. Elements missing from the input
        // keep the empty defaults set above.
        return RequestGoodsOptionPrice(ArrayList(items), post)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        RequestGoodsOptionPrice.childSerializers[0], String.serializer()
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
