/*
 * Encodes and decodes RequestGoodsOrderCancel as five optional elements: account name, account
 * number, bank ID, content and reason ID. The strings default to empty and the two IDs to -1.
 * serialize writes a field only when the format wants defaults or the field differs from its
 * default, and deserialize starts from the same defaults and fills in whatever the input supplies.
 * Since nothing is required, an empty input object decodes to a cancel request holding all
 * defaults instead of failing. Index positions 0 to 4 tie together the descriptor, the write
 * checks, the decode branches and childSerializers.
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
internal object RequestGoodsOrderCancelSerializer : GeneratedSerializer<RequestGoodsOrderCancel> {
    /**
     * Elements are added in index order. The second argument marks each one as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.request.RequestGoodsOrderCancel", this, 5).apply {
            addElement("accountName", true)
            addElement("accountNumber", true)
            addElement("bankID", true)
            addElement("content", true)
            addElement("reasonID", true)
        }

    override fun serialize(encoder: Encoder, value: RequestGoodsOrderCancel) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.accountName != "") {
            output.encodeStringElement(descriptor, 0, value.accountName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.accountNumber != "") {
            output.encodeStringElement(descriptor, 1, value.accountNumber)
        }
        // bankID is skipped at -1, not at 0, so a bank ID of 0 is still written.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.bankID != -1L) {
            output.encodeLongElement(descriptor, 2, value.bankID)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.content != "") {
            output.encodeStringElement(descriptor, 3, value.content)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.reasonID != -1L) {
            output.encodeLongElement(descriptor, 4, value.reasonID)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestGoodsOrderCancel {
        val input = decoder.beginStructure(descriptor)
        var isDecoding = true
        var index: Int
        var accountName: String = ""
        var accountNumber: String = ""
        var bankID: Long = -1L
        var content: String = ""
        var reasonID: Long = -1L
        while(isDecoding) {
            // Example: an input holding reasonID 2 and then content "x" yields index 4, then 3,
            // then DECODE_DONE. accountName and accountNumber stay empty and bankID stays -1.
            index = input.decodeElementIndex(descriptor)
            when(index) {
                CompositeDecoder.DECODE_DONE -> {
                    isDecoding = false
                }
                0 -> accountName = input.decodeStringElement(descriptor, 0)
                1 -> accountNumber = input.decodeStringElement(descriptor, 1)
                2 -> bankID = input.decodeLongElement(descriptor, 2)
                3 -> content = input.decodeStringElement(descriptor, 3)
                4 -> reasonID = input.decodeLongElement(descriptor, 4)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Constructor arguments follow element order.
        return RequestGoodsOrderCancel(accountName, accountNumber, bankID, content, reasonID)
    }

    /**
     * The order must match the descriptor: String, String, Long, String, Long.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer(), Long.serializer(), String.serializer(), Long.serializer()
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
