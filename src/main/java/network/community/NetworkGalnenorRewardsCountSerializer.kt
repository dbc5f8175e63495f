/*
 * Converts NetworkGalnenorRewardsCount, three Int counts named rank1 to rank3, to and from a
 * three-element structure. serialize writes a count only when it is non-zero or the format asks
 * for defaults. deserialize reads the counts by index and marks each one seen in bitMask0, then
 * passes the mask and the counts to the class constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkGalnenorRewardsCountSerializer : GeneratedSerializer<NetworkGalnenorRewardsCount> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkGalnenorRewardsCount", this, 3).apply {
            addElement("rank1", true)
            addElement("rank2", true)
            addElement("rank3", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkGalnenorRewardsCount) {
        val output = encoder.beginStructure(descriptor)
        // Zero is the default for every rank, so a value with all three counts at zero encodes as
        // an empty structure when defaults are skipped.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.rank1 != 0) {
            output.encodeIntElement(descriptor, 0, value.rank1)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.rank2 != 0) {
            output.encodeIntElement(descriptor, 1, value.rank2)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.rank3 != 0) {
            output.encodeIntElement(descriptor, 2, value.rank3)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkGalnenorRewardsCount {
        val dec = decoder.beginStructure(descriptor)
        dec.decodeSequentially()
        var bitMask0 = 0
        // The counts start at zero, the same default that serialize skips. An omitted key and an
        // explicit zero therefore give the same local but different masks.
        var local0 = 0
        var local1 = 0
        var local2 = 0
        var flag = true
        while (flag) {
            when (val decodeElementIndex = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 ->
                    { local0 = dec.decodeIntElement(descriptor, 0)
                      bitMask0 = bitMask0 or 0x1 }
                1 ->
                    { local1 = dec.decodeIntElement(descriptor, 1)
                      bitMask0 = bitMask0 or 0x2 }
                2 ->
                    { local2 = dec.decodeIntElement(descriptor, 2)
                      // With rank1 and rank3 present, the mask is 0x1 or 0x4, which is 5; rank2
                      // then stays 0 with its bit 0x2 clear.
                      bitMask0 = bitMask0 or 0x4 }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        dec.endStructure(descriptor)
        return NetworkGalnenorRewardsCount(bitMask0, local0, local1, local2)
    }

    /**
     * Three IntSerializer entries, one for each rank in element order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, IntSerializer, IntSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
