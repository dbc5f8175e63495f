/*
 * Converts NetworkGoodsReturnExchangeReason values to and from a three-element structure through
 * the kotlinx.serialization encoder and decoder API: id as a Long, reason as a String and
 * isSellerReason as a Boolean. The descriptor fixes the names and indices, and serialize,
 * deserialize and childSerializers all follow that same order. Elements that hold their default
 * are omitted unless the format requests defaults. Decoding tracks the elements it saw in a
 * bitmask, which is passed with the values to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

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

@OptIn(InternalSerializationApi::class)
object GoodsReturnExchangeReasonSerializer :
    GeneratedSerializer<app.network.goods.NetworkGoodsReturnExchangeReason> {
    /**
     * Entries line up with the descriptor indices: 0 id, 1 reason, 2 isSellerReason.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            Boolean.serializer()
        )
    }

    override val descriptor: SerialDescriptor =
        object : PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.obritec.model.NetworkGoodsReturnExchangeReason",
            app.network.goods.GoodsReturnExchangeReasonSerializer, 3
        ) {
            init {
                addElement("id", true)
                addElement("reason", true)
                addElement("isSellerReason", true)
            }
        }

    override fun serialize(
        encoder: Encoder,
        value: app.network.goods.NetworkGoodsReturnExchangeReason
    ) {
        val structenc = encoder.beginStructure(descriptor)
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                0
            ) || value.id != -1L
        )
            structenc.encodeLongElement(descriptor, 0, value.id)
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                1
            ) || value.reason != ""
        )
            structenc.encodeStringElement(descriptor, 1, value.reason)
        // False counts as the default here, so a true isSellerReason is always written, and false
        // is written only when the format asks for defaults.
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                2
            ) || value.isSellerReason
        )
            structenc.encodeBooleanElement(descriptor, 2, value.isSellerReason)
        structenc.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): app.network.goods.NetworkGoodsReturnExchangeReason {
        var i: Int = 0
        var local0: kotlin.Long = 0L
        var local1: kotlin.String? = null
        // Primitive locals start at 0L and false, and the constructor receives these values for
        // elements missing from the input.
        var local2: kotlin.Boolean = false
        val structdec = decoder.beginStructure(descriptor)
        // The result is not used: elements are always read by index.
        structdec.decodeSequentially()
        var localindex = 0
        loop@ while (true) {
            // Any index other than 0, 1, 2 or DECODE_DONE throws UnknownFieldException.
            val index0 = structdec.decodeElementIndex(descriptor)
            when (index0) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = structdec.decodeLongElement(descriptor, 0)
                    localindex = localindex or 1
                }
                1 -> {
                    local1 = structdec.decodeStringElement(descriptor, 1)
                    localindex = localindex or 2
                }
                2 -> {
                    local2 = structdec.decodeBooleanElement(descriptor, 2)
                    localindex = localindex or 4
                }
                else -> throw UnknownFieldException(index0)
            }
        }
        // Bits 1, 2 and 4 mark id, reason and isSellerReason; an input with only reason and
        // isSellerReason gives 6.
        i = localindex
        structdec.endStructure(descriptor)
        return app.network.goods.NetworkGoodsReturnExchangeReason(
            i, local0, local1, local2
        )
    }
}
