/*
 * Converts NetworkGoodsStoreInfo to and from a three-element kotlinx.serialization structure
 * holding id, info and exchangeInfo. Decoding reads the indexes the format reports, records them
 * in a bitmask and builds the object from the mask and raw values. Encoding writes each element
 * unless it equals its comparison value and the format skips defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkGoodsStoreInfoSerializer : GeneratedSerializer<NetworkGoodsStoreInfo> {
    /**
     * The call order fixes id at 0, info at 1 and exchangeInfo at 2. All three elements are
     * optional.
     */
    override final val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkGoodsStoreInfo", this, 3).apply {
            addElement("id", true)
            addElement("info", true)
            addElement("exchangeInfo", true)
        }

    /**
     * Entry n is the serializer for element n.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): NetworkGoodsStoreInfo = decoder.decodeStructure(descriptor) {
        // For example, if only info and exchangeInfo are present, the mask is 2 + 4 = 6 and bit 0
        // stays clear.
        var bitmask = 0
        // 0L is only a placeholder. When bit 0 is clear, the constructor still receives it
        // alongside the mask.
        var id = 0L
        var info = null as String?
        var exchangeInfo = null as String?

        loop@ while (true) when (val index = decodeElementIndex(descriptor)) {
            -1 -> break@loop
            // A repeated index overwrites the earlier value, and any index above 2 throws
            // UnknownFieldException.
            0 -> {
                id = decodeLongElement(descriptor, index = 0)
                bitmask = bitmask or (1 shl 0)
            }
            1 -> {
                info = decodeStringElement(descriptor, index = 1)
                bitmask = bitmask or (1 shl 1)
            }
            2 -> {
                exchangeInfo = decodeStringElement(descriptor, index = 2)
                bitmask = bitmask or (1 shl 2)
            }
            else -> throw UnknownFieldException(index)
        }

        // The mask goes first, followed by the values in descriptor order.
        NetworkGoodsStoreInfo(bitmask, id, info, exchangeInfo)
    }

    override fun serialize(encoder: Encoder, value: NetworkGoodsStoreInfo) {
        encoder.encodeStructure(descriptor) {
            // With defaults off, an id of -1 is skipped. An empty info or exchangeInfo is skipped
            // in the same way.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
                encodeLongElement(descriptor, index = 0, value = value.id)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.info != "") {
                encodeStringElement(descriptor, index = 1, value = value.info)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.exchangeInfo != "") {
                encodeStringElement(descriptor, index = 2, value = value.exchangeInfo)
            }
        }
    }
}
