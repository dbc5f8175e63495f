/*
 * Maps RequestGoodsOption, made of three Long elements (amount, goodsID and optionId), to and from
 * a structured format. All three are optional. serialize omits any field still at its default (0
 * for amount, -1 for the two IDs) unless the format requests defaults, and deserialize seeds the
 * same defaults before reading whatever elements appear. The defaults in serialize and deserialize
 * must stay equal, or a value left out on write would come back different on read.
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object RequestGoodsOptionSerializer : GeneratedSerializer<RequestGoodsOption> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.request.RequestGoodsOption", this, 3).apply {
            addElement("amount", true)
            addElement("goodsID", true)
            addElement("optionId", true)
        }

    override fun serialize(encoder: Encoder, value: RequestGoodsOption) {
        val output = encoder.beginStructure(descriptor)
        // Example: amount 3, goodsID -1 and optionId 7, with defaults skipped, writes only amount
        // and optionId. Reading that back restores goodsID as -1.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L) {
            output.encodeLongElement(descriptor, 0, value.amount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.goodsID != -1L) {
            output.encodeLongElement(descriptor, 1, value.goodsID)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.optionId != -1L) {
            output.encodeLongElement(descriptor, 2, value.optionId)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestGoodsOption {
        val input = decoder.beginStructure(descriptor)
        var isDecoding = true
        var index: Int
        var amount: Long = 0L
        var goodsID: Long = -1L
        var optionId: Long = -1L
        while(isDecoding) {
            // Loops until DECODE_DONE. A repeated index simply overwrites the value read earlier.
            index = input.decodeElementIndex(descriptor)
            when(index) {
                CompositeDecoder.DECODE_DONE -> {
                    isDecoding = false
                }
                0 -> amount = input.decodeLongElement(descriptor, 0)
                1 -> goodsID = input.decodeLongElement(descriptor, 1)
                2 -> optionId = input.decodeLongElement(descriptor, 2)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return RequestGoodsOption(amount, goodsID, optionId)
    }

    /**
     * One Long serializer per element, in descriptor order. The descriptor receives this object
     * and reads these to describe its elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(), Long.serializer(), Long.serializer()
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
