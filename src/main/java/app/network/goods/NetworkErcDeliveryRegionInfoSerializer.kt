/*
 * Converts NetworkERCDeliveryRegionInfo to and from any kotlinx.serialization format by hand, in
 * the same shape as plugin-generated code. The structure holds three Long fees plus a region
 * method, which is read and written through NetworkDeliveryRegionMethodSerializer. The descriptor
 * fixes the element names and indices, deserialize walks those indices until the decoder reports
 * the end, and serialize writes an element only when it differs from its default or the format
 * asks for defaults. The file-level suppression lets the code reach internal library members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object NetworkErcDeliveryRegionInfoSerializer : GeneratedSerializer<NetworkERCDeliveryRegionInfo> {
    /**
     * All four elements are added as optional, so input that lacks any of them still decodes. The
     * indices 0 to 3 follow this order, and both methods below use them.
     */
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkERCDeliveryRegionInfo", this, 4).apply {
            addElement("ercDeliveryRegionFee", true)
            addElement("jejuFee", true)
            addElement("mountainousFee", true)
            addElement("regionMethod", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(), Long.serializer(), Long.serializer(), NetworkDeliveryRegionMethodSerializer)
    }

    /**
     * A missing fee stays 0, and a missing region method becomes RegionMethod.None. A repeated key
     * overwrites the earlier value. Any index outside 0 to 3, other than DECODE_DONE, throws
     * SerializationException.
     */
    override fun deserialize(decoder: Decoder): NetworkERCDeliveryRegionInfo {
        val dec = decoder.beginStructure(descriptor)
        var ercDeliveryRegionFee: Long = 0L
        var jejuFee: Long = 0L
        var mountainousFee: Long = 0L
        var regionMethod: RegionMethod? = null

        while (true) {
            when (val idx = dec.decodeElementIndex(descriptor)) {
                0 -> ercDeliveryRegionFee = dec.decodeLongElement(descriptor, 0)
                1 -> jejuFee = dec.decodeLongElement(descriptor, 1)
                2 -> mountainousFee = dec.decodeLongElement(descriptor, 2)
                3 -> regionMethod = dec.decodeSerializableElement(descriptor, 3,
                    NetworkDeliveryRegionMethodSerializer, regionMethod)
                CompositeDecoder.DECODE_DONE -> {
                    // The first argument, 0xF, has one bit set for each of the four elements,
                    // whatever was actually read.
                    dec.endStructure(descriptor); return NetworkERCDeliveryRegionInfo(0xF,
                        ercDeliveryRegionFee,
                        jejuFee, mountainousFee, regionMethod
                            ?: RegionMethod.None
                    )
                }
                else -> throw SerializationException("An unknown field for index $idx")
            }
        }
    }

    /**
     * Defaults are left out unless the format asks for them. For example, with jejuFee 0 and
     * mountainousFee 3000, only mountainousFee is written of those two.
     */
    override fun serialize(encoder: Encoder, value: NetworkERCDeliveryRegionInfo) {
        val c = encoder.beginStructure(descriptor)
        if (c.shouldEncodeElementDefault(descriptor, 0) || value.ercDeliveryRegionFee != 0L) c.encodeLongElement(descriptor, 0, value.ercDeliveryRegionFee)
        if (c.shouldEncodeElementDefault(descriptor, 1) || value.jejuFee != 0L) c.encodeLongElement(descriptor, 1, value.jejuFee)
        if (c.shouldEncodeElementDefault(descriptor, 2) || value.mountainousFee != 0L) c.encodeLongElement(descriptor, 2, value.mountainousFee)
        if (c.shouldEncodeElementDefault(descriptor, 3) || value.regionMethod != RegionMethod.None) c.encodeSerializableElement(descriptor, 3, NetworkDeliveryRegionMethodSerializer, value.regionMethod)
        c.endStructure(descriptor)
    }
}
