/*
 * Serializes a RequestInAppStoreOrderItem as two required string elements, data at index 0 and uid
 * at index 1, and deserializes it back. serialize always writes both, in index order. deserialize
 * accepts them in any order, sets one mask bit per element read, and passes the mask and both
 * strings to the RequestInAppStoreOrderItem constructor. Both elements use StringSerializer, which
 * matches childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object RequestInAppStoreOrderItemSerializer : GeneratedSerializer<RequestInAppStoreOrderItem> {
    /**
     * Element indices follow the order of the addElement calls, so data must stay first and uid
     * second to match the index numbers used in serialize and deserialize.
     */
    override val descriptor: SerialDescriptor = run {
        val elemDesc = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.request.RequestInAppStoreOrderItem", this, 2)
        elemDesc.addElement("data", false)
        elemDesc.addElement("uid", false)
        elemDesc
    }

    override fun serialize(encoder: Encoder, value: RequestInAppStoreOrderItem) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.data)
        output.encodeStringElement(descriptor, 1, value.uid)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestInAppStoreOrderItem {
        var flag = true
        var index = 0
        var dataValue: String? = null
        // Either string stays null if its element never arrives.
        var uidValue: String? = null
        val structure = decoder.beginStructure(descriptor)
        structure.decodeSequentially()
        loop@ while (flag) {
            // Indices 0 and 1 are the only elements. Anything else except DECODE_DONE throws
            // UnknownFieldException.
            when (val i = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    dataValue = structure.decodeStringElement(descriptor, 0)
                    index = index or 0x0001
                }
                1 -> {
                    uidValue = structure.decodeStringElement(descriptor, 1)
                    // 0x1 marks data and 0x2 marks uid. Both together give 3, and uid alone gives
                    // 2.
                    index = index or 0x0002
                }
                else -> throw UnknownFieldException(i)
            }
        }
        structure.endStructure(descriptor)
        return RequestInAppStoreOrderItem(index, dataValue, uidValue)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
        )
    }
}
