/*
 * Converts NetworkGoodsOption, an option with an id, name, state and stock count, between its
 * Kotlin form and a four-element structure. Each element has its own default: -1 for id, an empty
 * name, GoodsOptionState.OnSale for state and 0 for stock. Both directions use these same values.
 * Decoding fills them in for absent keys, and encoding omits values equal to them unless the
 * format requests defaults.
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
object NetworkGoodsOptionSerializer : GeneratedSerializer<NetworkGoodsOption> {
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkGoodsOption", this, 4).apply {
            addElement("id", true)
            addElement("name", true)
            addElement("state", true)
            addElement("stock", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // State goes through GoodsOptionStateSerializer, and the other three elements use built-in
        // serializers, in descriptor order.
        return arrayOf(Long.serializer(), String.serializer(), GoodsOptionStateSerializer, Long.serializer())
    }

    override fun deserialize(decoder: Decoder): NetworkGoodsOption {
        val dec = decoder.beginStructure(descriptor)
        // The id default is -1, not 0. So an option with id 0 is still written on output, and a
        // missing id reads back as -1.
        var id: Long = -1L
        var name: String? = null
        var state: GoodsOptionState? = null
        var stock: Long = 0L

        while (true) {
            when (val idx = dec.decodeElementIndex(descriptor)) {
                0 -> id = dec.decodeLongElement(descriptor, 0)
                1 -> name = dec.decodeStringElement(descriptor, 1)
                2 -> state = dec.decodeSerializableElement(descriptor, 2, GoodsOptionStateSerializer, state)
                3 -> stock = dec.decodeLongElement(descriptor, 3)
                CompositeDecoder.DECODE_DONE -> {
                    // 0xF sets one bit for each element, regardless of which keys were present.
                    dec.endStructure(descriptor); return NetworkGoodsOption(0xF, id, name ?: "", state ?:
                    GoodsOptionState.OnSale, stock)
                }
                else -> throw SerializationException("An unknown field for index $idx")
            }
        }
    }

    override fun serialize(encoder: Encoder, value: NetworkGoodsOption) {
        val c = encoder.beginStructure(descriptor)
        if (c.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) c.encodeLongElement(descriptor, 0, value.id)
        if (c.shouldEncodeElementDefault(descriptor, 1) || value.name != "") c.encodeStringElement(descriptor, 1, value.name)
        // An option in state OnSale is written only when the format encodes defaults.
        if (c.shouldEncodeElementDefault(descriptor, 2) || value.state != GoodsOptionState.OnSale) c.encodeSerializableElement(descriptor, 2, GoodsOptionStateSerializer, value.state)
        if (c.shouldEncodeElementDefault(descriptor, 3) || value.stock != 0L) c.encodeLongElement(descriptor, 3, value.stock)
        c.endStructure(descriptor)
    }
}
