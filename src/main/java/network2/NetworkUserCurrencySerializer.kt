/*
 * Encodes and decodes NetworkUserCurrency as three optional Long elements through
 * kotlinx.serialization. serialize leaves out any amount equal to 0L unless the encoder asks for
 * defaults. deserialize marks each element it reads in a bit mask and passes that mask to the
 * constructor together with the three values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object NetworkUserCurrencySerializer : GeneratedSerializer<NetworkUserCurrency> {
    /**
     * The amount property is written under the key "totalAmount", so the input must carry that
     * key, not the property name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkUserCurrency", this, 3).apply {
        addElement("freeAmount", isOptional = true)
        addElement("totalAmount", isOptional = true)
        addElement("currencyId", isOptional = true)
    }
    override fun serialize(encoder: Encoder, value: NetworkUserCurrency) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.freeAmount != 0L) {
            output.encodeLongElement(descriptor, 0, value.freeAmount)
        }
        // Example: freeAmount 0, amount 5 and currencyId 0, with defaults off, writes only
        // "totalAmount": 5.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.amount != 0L) {
            output.encodeLongElement(descriptor, 1, value.amount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.currencyId != 0L) {
            output.encodeLongElement(descriptor, 2, value.currencyId)
        }
        output.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): NetworkUserCurrency {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        // One bit per element that was present in the input
        var bitMask0 = 0
        // The three locals start at 0L, so a missing key can be told apart from a real 0 only by
        // its clear bit.
        var local0 = 0L
        var local1 = 0L
        var local2 = 0L
        var index: Int
        while (true) {
            index = input.decodeElementIndex(descriptor)
            // Indexes 0..2 are the only ones accepted besides -1, which ends the loop.
            when (index) {
                -1 -> break
                0 -> {
                    local0 = input.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0b00000001
                }
                1 -> {
                    local1 = input.decodeLongElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0b00000010
                }
                2 -> {
                    local2 = input.decodeLongElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0b00000100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input holding only "currencyId": 3 yields the mask 0b100 = 4 and the values 0,
        // 0 and 3.
        return NetworkUserCurrency(bitMask0, local0, local1, local2)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(LongSerializer, LongSerializer, LongSerializer)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
