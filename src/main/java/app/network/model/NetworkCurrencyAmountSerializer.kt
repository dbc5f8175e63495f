/*
 * Converts NetworkCurrencyAmount to and from a two-element structure of amount and currencyId,
 * both plain Long values. serialize skips an element that is 0L unless the format asks for
 * defaults. deserialize fills a two-bit presence mask, which goes to the NetworkCurrencyAmount
 * constructor together with the raw values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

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
public object NetworkCurrencyAmountSerializer : GeneratedSerializer<NetworkCurrencyAmount> {
    override val descriptor: SerialDescriptor

    init {
        // The count 2 must match the two addElement calls; both are optional, so an empty
        // structure is valid input.
        val pdesc = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkCurrencyAmount", this, 2)
        pdesc.addElement("amount", true)
        pdesc.addElement("currencyId", true)
        descriptor = pdesc
    }

    /**
     * Index order follows the descriptor, one Long serializer for amount and one for currencyId.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), Long.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    // Fields still holding their default value are only written when the format asks for defaults.
    override fun serialize(encoder: Encoder, value: NetworkCurrencyAmount) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // With defaults off, amount 0 and currencyId 5 give a structure holding only currencyId;
        // decoding it back leaves amount at 0L with bit 1 clear.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.amount != 0L) {
            composite.encodeLongElement(desc, 0, value.amount)
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.currencyId != 0L) {
            composite.encodeLongElement(desc, 1, value.currencyId)
        }
        composite.endStructure(desc)
    }

    // The bit mask records which elements were present in the input.
    override fun deserialize(decoder: Decoder): NetworkCurrencyAmount {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bit 1 is amount and bit 2 is currencyId, so a full input gives 3 and an empty one gives
        // 0.
        var seen = 0
        var amount = 0L
        var currencyId = 0L
        var reading = true
        while (reading) {
            // Any index other than DECODE_DONE, 0 or 1 throws UnknownFieldException and ends the
            // decode.
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    amount = composite.decodeLongElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    currencyId = composite.decodeLongElement(desc, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        return NetworkCurrencyAmount(seen, amount, currencyId)
    }
}
