/*
 * Converts NetworkRewardPrice, which holds five Long values, to and from a structure whose
 * elements are all optional. serialize skips amount, deliveryFee and price when they are 0, and
 * skips optionId and rewardId when they are -1, unless the format asks for defaults. deserialize
 * collects the values that arrive into five locals, marks each index read in a bit mask and passes
 * both to the NetworkRewardPrice constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
object NetworkRewardPriceSerializer: kotlinx.serialization.internal.GeneratedSerializer<NetworkRewardPrice> {
    /**
     * Indexes are amount 0, optionId 1, rewardId 2, deliveryFee 3 and price 4. childSerializers
     * has five LongSerializers in this same order.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkRewardPrice", this, 5).apply {
        addElement("amount", true)
        addElement("optionId", true)
        addElement("rewardId", true)
        addElement("deliveryFee", true)
        addElement("price", true)
    }
    
    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: network.NetworkRewardPrice) {
        val structuredEncoder = encoder.beginStructure(descriptor)
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L) {
            structuredEncoder.encodeLongElement(descriptor, 0, value.amount)
        }
        // The two ids use -1 as their default rather than 0. So, with defaults not encoded, an
        // optionId of 0 is still written while an amount of 0 is not.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 1) || value.optionId != -1L) {
            structuredEncoder.encodeLongElement(descriptor, 1, value.optionId)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 2) || value.rewardId != -1L) {
            structuredEncoder.encodeLongElement(descriptor, 2, value.rewardId)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 3) || value.deliveryFee != 0L) {
            structuredEncoder.encodeLongElement(descriptor, 3, value.deliveryFee)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 4) || value.price != 0L) {
            structuredEncoder.encodeLongElement(descriptor, 4, value.price)
        }
        // endStructure is reached even when all five values were skipped, so the structure is
        // always closed after beginStructure opened it.
        structuredEncoder.endStructure(descriptor)
    }
    
    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): network.NetworkRewardPrice {
        // Bits 1, 2, 4, 8 and 16 follow indexes 0 to 4. Amount, rewardId and price together give 1
        // or 4 or 16 = 21.
        var bitMask0 = 0
        val localDescriptor = descriptor
        var local0 = 0L
        var local1 = 0L
        var local2 = 0L
        var local3 = 0L
        var local4 = 0L
        val structuredDecoder = decoder.beginStructure(localDescriptor)
        // Elements are always read by index, whatever this returns
        structuredDecoder.decodeSequentially()
        run loop@ {
            while (true) {
                // An index above 4 throws UnknownFieldException, and a repeated index keeps the
                // later value.
                when (val decodeElementIndex = structuredDecoder.decodeElementIndex(localDescriptor)) {
                    CompositeDecoder.DECODE_DONE -> return@loop
                    0 -> {
                        local0 = structuredDecoder.decodeLongElement(localDescriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        local1 = structuredDecoder.decodeLongElement(localDescriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        local2 = structuredDecoder.decodeLongElement(localDescriptor, 2)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        local3 = structuredDecoder.decodeLongElement(localDescriptor, 3)
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        local4 = structuredDecoder.decodeLongElement(localDescriptor, 4)
                        bitMask0 = bitMask0 or 16
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(decodeElementIndex)
                }
            }
        }
        structuredDecoder.endStructure(localDescriptor)
        // An optionId or rewardId missing from the input arrives as 0L, not -1, with its bit clear
        // in the mask.
        return network.NetworkRewardPrice(bitMask0, local0, local1, local2, local3, local4)
    }
    
    public override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf<kotlinx.serialization.KSerializer<*>>(kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.LongSerializer)
    }
    
    /**
     * NetworkRewardPrice takes no type parameters, so this array is empty.
     */
    public override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return emptyArray()
    }
}
