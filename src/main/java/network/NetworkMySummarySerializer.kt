/*
 * Converts NetworkMySummary, which holds two Long counters, to and from a structure whose elements
 * are both optional. serialize writes a counter only when the format asks for defaults or the
 * counter is nonzero. deserialize collects whichever counters arrive and passes them, together
 * with a bit mask of the indexes read, to the NetworkMySummary constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
object NetworkMySummarySerializer: kotlinx.serialization.internal.GeneratedSerializer<NetworkMySummary> {
    /**
     * Index 0 is completeGalnenorCount and index 1 is completeGalnenorMoney. childSerializers
     * lists one LongSerializer for each, in that same order.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkMySummary", this, 2).apply {
        addElement("completeGalnenorCount", true)
        addElement("completeGalnenorMoney", true)
    }
    
    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: network.NetworkMySummary) {
        val structuredEncoder = encoder.beginStructure(descriptor)
        // When defaults are not encoded, a summary with count 0 and money 3000 writes only
        // completeGalnenorMoney.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 0) || value.completeGalnenorCount != 0L) {
            structuredEncoder.encodeLongElement(descriptor, 0, value.completeGalnenorCount)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 1) || value.completeGalnenorMoney != 0L) {
            structuredEncoder.encodeLongElement(descriptor, 1, value.completeGalnenorMoney)
        }
        structuredEncoder.endStructure(descriptor)
    }
    
    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): network.NetworkMySummary {
        // Bit 1 marks completeGalnenorCount and bit 2 marks completeGalnenorMoney. A payload with
        // only the money gives 2.
        var bitMask0 = 0
        val localDescriptor = descriptor
        var local0 = 0L
        var local1 = 0L
        val structuredDecoder = decoder.beginStructure(localDescriptor)
        // Elements are always read by index, whatever this returns
        structuredDecoder.decodeSequentially()
        run loop@ {
            while (true) {
                // An index other than 0 or 1 throws UnknownFieldException. A repeated index keeps
                // the last value read.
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
                    else -> throw kotlinx.serialization.UnknownFieldException(decodeElementIndex)
                }
            }
        }
        structuredDecoder.endStructure(localDescriptor)
        // A counter missing from the input reaches the constructor as 0L, the same number that
        // serialize treats as its default, and its bit in the mask is clear.
        return network.NetworkMySummary(bitMask0, local0, local1)
    }
    
    public override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf<kotlinx.serialization.KSerializer<*>>(kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.LongSerializer)
    }
    
    /**
     * Empty because NetworkMySummary takes no type parameters.
     */
    public override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return emptyArray()
    }
}
