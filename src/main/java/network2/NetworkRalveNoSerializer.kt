/*
 * Converts NetworkRalveNo to and from kotlinx.serialization formats as a seven-element structure:
 * an id, a name, three Long amounts and two boolean flags. serialize writes each element in index
 * order only when it differs from 0L, the empty string or false, or when the encoder asks for
 * defaults. deserialize reads the elements in any order into locals, sets one bit per element read
 * in bitMask0, and passes the mask and the values to the NetworkRalveNo constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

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
 * Serializer for NetworkRalveNo. The indices 0 to 6 must agree across the descriptor,
 * serialize, deserialize and childSerializers.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkRalveNoSerializer : GeneratedSerializer<NetworkRalveNo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkRalveNo", NetworkRalveNoSerializer, 7).apply {
            addElement("id", true)
            addElement("name", true)
            addElement("proportion", true)
            addElement("minTransferAmount", true)
            // Element 4 is keyed "minExchangeAmount" on the wire but maps to the property
            // minTradeAmount in both directions.
            addElement("minExchangeAmount", true)
            addElement("enableTransfer", true)
            addElement("enableExchange", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkRalveNo) {
        val output = encoder.beginStructure(descriptor)

        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
            output.encodeLongElement(descriptor, 0, value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            output.encodeStringElement(descriptor, 1, value.name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.proportion != 0L) {
            output.encodeLongElement(descriptor, 2, value.proportion)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.minTransferAmount != 0L) {
            output.encodeLongElement(descriptor, 3, value.minTransferAmount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.minTradeAmount != 0L) {
            output.encodeLongElement(descriptor, 4, value.minTradeAmount)
        }
        // Both flags default to false, so with defaults off an entry that has neither enabled
        // omits elements 5 and 6.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.enableTransfer != false) {
            output.encodeBooleanElement(descriptor, 5, value.enableTransfer)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.enableExchange != false) {
            output.encodeBooleanElement(descriptor, 6, value.enableExchange)
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkRalveNo {
        val dec = decoder.beginStructure(descriptor)
        // The answer is not used; elements are always read by index.
        dec.decodeSequentially()

        // bitMask0 holds 0x1 through 0x40 for elements 0 to 6, so input with id, name and
        // enableExchange ends with 0x43.
        var bitMask0 = 0
        var enableTransfer = false
        var enableExchange = false
        var id = 0L
        var proportion = 0L
        var minTransferAmount = 0L
        var minTradeAmount = 0L
        // Only name starts as null and is passed as null when element 1 is absent; the numeric and
        // boolean locals fall back to 0L and false.
        var name: String? = null

        var reading = true
        while (reading) {
            // Any index other than 0 to 6 or DECODE_DONE throws UnknownFieldException, and a
            // repeated element replaces the earlier value.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    id = dec.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    name = dec.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    proportion = dec.decodeLongElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    minTransferAmount = dec.decodeLongElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    minTradeAmount = dec.decodeLongElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    enableTransfer = dec.decodeBooleanElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    enableExchange = dec.decodeBooleanElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure closes the object in the format only after all elements have been read.
        dec.endStructure(descriptor)
        return NetworkRalveNo(bitMask0, id, name, proportion, minTransferAmount, minTradeAmount, enableTransfer, enableExchange)
    }

    /**
     * The order follows the descriptor: a Long, a String, three Longs, then two Booleans.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        String.serializer(),
        Long.serializer(),
        Long.serializer(),
        Long.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
    )

    /**
     * NetworkRalveNo is not generic, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
