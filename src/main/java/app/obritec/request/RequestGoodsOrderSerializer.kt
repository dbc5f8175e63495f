/*
 * Converts RequestGoodsOrder to and from a structured format. An order holds delivery info, an
 * email, a list of RequestGoodsOption items and a pay method. Delivery info and pay method go
 * through NetworkDeliveryInfoSerializer and NetworkPayMethodSerializer, the item list goes through
 * the companion's list serializer, and the email is a plain string. Every element is optional:
 * serialize leaves out a field equal to its default unless the format asks for defaults, and
 * deserialize seeds those defaults before reading. The defaults are repeated in both methods and
 * must match: the NetworkDeliveryInfo built from 0, nulls and false, an empty email, an empty list
 * and CardType.CreditCard.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obritec.request

import app.network.goods.NetworkDeliveryInfo
import app.network.goods.NetworkDeliveryInfoSerializer
import app.network.model.CardType
import app.network.model.NetworkPayMethodSerializer
import kotlinx.serialization.ExperimentalSerializationApi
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

/**
 * Suppresses the warning raised by casting the companion's untyped item serializer to a list
 * serializer of RequestGoodsOption.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object RequestGoodsOrderSerializer : GeneratedSerializer<RequestGoodsOrder> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.request.RequestGoodsOrder", this, 4).apply {
            addElement("deliveryInfo", true)
            addElement("email", true)
            addElement("items", true)
            addElement("payMethod", true)
        }

    override fun serialize(encoder: Encoder, value: RequestGoodsOrder) {
        val output = encoder.beginStructure(descriptor)
        // Skipped only when deliveryInfo equals a NetworkDeliveryInfo built from 0, eight nulls
        // and false, which is the same value deserialize starts from.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.deliveryInfo != NetworkDeliveryInfo(0, null, null, null, null, null, null, null, null, false)) {
            output.encodeSerializableElement(descriptor, 0, NetworkDeliveryInfoSerializer, value.deliveryInfo)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.email != "") {
            output.encodeStringElement(descriptor, 1, value.email)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.items != emptyList<RequestGoodsOption>()) {
            output.encodeSerializableElement(descriptor, 2, RequestGoodsOrder.childSerializers[2] as KSerializer<List<RequestGoodsOption>>, value.items as List<RequestGoodsOption>)
        }
        // A CreditCard pay method is left out when defaults are skipped, so a reader must treat a
        // missing payMethod as CreditCard, as deserialize does.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.payMethod != CardType.CreditCard) {
            output.encodeSerializableElement(descriptor, 3, NetworkPayMethodSerializer, value.payMethod)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestGoodsOrder {
        val input = decoder.beginStructure(descriptor)
        var isDecoding = true
        var index: Int
        var deliveryInfo: NetworkDeliveryInfo = NetworkDeliveryInfo(0, null, null, null, null, null, null, null, null, false)
        var email: String = ""
        var items: List<RequestGoodsOption> = emptyList()
        var payMethod: CardType = CardType.CreditCard
        while(isDecoding) {
            index = input.decodeElementIndex(descriptor)
            when(index) {
                CompositeDecoder.DECODE_DONE -> {
                    isDecoding = false
                }
                0 -> deliveryInfo = input.decodeSerializableElement(descriptor, 0, NetworkDeliveryInfoSerializer, deliveryInfo)
                1 -> email = input.decodeStringElement(descriptor, 1)
                2 -> items = input.decodeSerializableElement(descriptor, 2, RequestGoodsOrder.childSerializers[2] as KSerializer<List<RequestGoodsOption>>, items)
                3 -> payMethod = input.decodeSerializableElement(descriptor, 3, NetworkPayMethodSerializer, payMethod)

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Items are copied into a new ArrayList before the order is built. Elements absent from
        // the input keep the defaults above.
        return RequestGoodsOrder(deliveryInfo, email, ArrayList(items), payMethod)
    }

    /**
     * These are the same serializers, in the same order, that serialize and deserialize use:
     * delivery info, string, item list, pay method.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NetworkDeliveryInfoSerializer, String.serializer(),
        RequestGoodsOrder.childSerializers[2], NetworkPayMethodSerializer
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
