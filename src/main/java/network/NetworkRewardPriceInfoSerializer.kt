/*
 * Converts NetworkRewardPriceInfo to and from a three-element structure: two Long amounts and a
 * list under the key items that holds the rewardPrices property. The list serializer comes from
 * NetworkRewardPriceInfo.childSerializers through this object's childSerializers(). serialize
 * calls childSerializers() on every call, while deserialize calls it once before its read loop. An
 * element is written only when the format asks for defaults or its value differs from the default,
 * and deserialize records each index it reads in a bit mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package network

import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
object NetworkRewardPriceInfoSerializer: kotlinx.serialization.internal.GeneratedSerializer<NetworkRewardPriceInfo> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkRewardPriceInfo", this, 3).apply {
        addElement("deliveryFee", true)
        addElement("price", true)
        addElement("items", true)
    }
    
    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: network.NetworkRewardPriceInfo) {
        val structuredEncoder = encoder.beginStructure(descriptor)
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 0) || value.deliveryFee != 0L) {
            structuredEncoder.encodeLongElement(descriptor, 0, value.deliveryFee)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 1) || value.price != 0L) {
            structuredEncoder.encodeLongElement(descriptor, 1, value.price)
        }
        // An empty rewardPrices list is omitted when defaults are not encoded. A list of two
        // entries is written through the serializer at index 2 of childSerializers(), cast so that
        // it accepts Any?.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 2) || value.rewardPrices != emptyList<Any?>()) {
            structuredEncoder.encodeSerializableElement(descriptor, 2, childSerializers()[2] as kotlinx.serialization.KSerializer<Any?>, value.rewardPrices)
        }
        structuredEncoder.endStructure(descriptor)
    }
    
    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): network.NetworkRewardPriceInfo {
        // Bits 1, 2 and 4 stand for deliveryFee, price and items. An input with only items gives
        // 4.
        var bitMask0 = 0
        val localDescriptor = descriptor
        val serializers = childSerializers()
        var local0 = 0L
        var local1 = 0L
        var local2: List<*>? = null
        val structuredDecoder = decoder.beginStructure(localDescriptor)
        // Elements are always read by index, whatever this returns
        structuredDecoder.decodeSequentially()
        run loop@ {
            while (true) {
                // Any index other than 0, 1 or 2 throws UnknownFieldException, and a repeated
                // index keeps the later value.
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
                        // The list read so far is passed as the previous value, and the result is
                        // cast back to List<*>?.
                        local2 = structuredDecoder.decodeSerializableElement(localDescriptor, 2, serializers[2], local2) as List<*>?
                        bitMask0 = bitMask0 or 4
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(decodeElementIndex)
                }
            }
        }
        structuredDecoder.endStructure(localDescriptor)
        // An items element missing from the input reaches the constructor as null, while a missing
        // amount arrives as 0L. In both cases the matching bit in the mask is clear.
        return network.NetworkRewardPriceInfo(bitMask0, local0, local1, local2)
    }
    
    /**
     * Entries 0 and 1 must stay LongSerializer to match the encodeLongElement and
     * decodeLongElement calls for those indexes.
     */
    public override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val others = network.NetworkRewardPriceInfo.childSerializers
        return arrayOf<kotlinx.serialization.KSerializer<*>>(kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.LongSerializer, others[2])
    }
    
    public override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return emptyArray()
    }
}
