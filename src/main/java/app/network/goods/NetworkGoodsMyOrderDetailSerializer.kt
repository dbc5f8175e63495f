/*
 * Converts MyOrderDetail to and from a two-element structure holding a billing object and an
 * order-info object, each delegated to its own serializer. serialize omits either one when it
 * equals a freshly built default instance, unless the format asks for defaults. deserialize
 * gathers whichever elements appear, tracks them in a two-bit mask, and builds MyOrderDetail from
 * the mask and the possibly null values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkGoodsMyOrderDetailSerializer
    : GeneratedSerializer<MyOrderDetail> {
    // Two optional elements; billingInfo is index 0 and orderInfo index 1, matching the bit values
    // and serializer slots below.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.obritec.model.NetworkGoodsMyOrderDetail",
            NetworkGoodsMyOrderDetailSerializer,
            2
        ).also {
            it.addElement("billingInfo", true)
            it.addElement("orderInfo", true)
        }

    override fun serialize(encoder: Encoder, value: MyOrderDetail) {
        val elementOutput = encoder.beginStructure(descriptor)
        // The field is skipped when it equals a freshly built BillingInfo(), so the outcome
        // depends on that class's equals. A new instance is built on every call.
        if (elementOutput.shouldEncodeElementDefault(descriptor, 0) || value.billingInfo != BillingInfo()
        ) {
            elementOutput.encodeSerializableElement(
                descriptor,
                0,
                NetworkBillingInfoSerializer,
                value.billingInfo
            )
        }
        // Same rule as billingInfo: skipped only when equal to a new NetworkOrderInfo(), unless
        // the format asks for defaults.
        if (elementOutput.shouldEncodeElementDefault(descriptor, 1) || value.orderInfo != NetworkOrderInfo()
        ) {
            elementOutput.encodeSerializableElement(
                descriptor,
                1,
                OrderInfoSerializer,
                value.orderInfo
            )
        }
        elementOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MyOrderDetail {
        val compositeDecoder = decoder.beginStructure(descriptor)
        compositeDecoder.decodeSequentially()
        // Bit 0 marks billingInfo read, bit 1 orderInfo; an input carrying only orderInfo yields
        // 0b10.
        var bitMask0 = 0;
        var billingInfo: BillingInfo? = null
        var orderInfo: NetworkOrderInfo? = null
        var endOfLoop = false
        while (!endOfLoop) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    endOfLoop = true
                }

                0 -> {
                    // previousValue hands a value already decoded for this index back to the
                    // nested serializer, so a repeated key is given the earlier object rather than
                    // null.
                    billingInfo = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = NetworkBillingInfoSerializer,
                        previousValue = billingInfo
                    )
                    bitMask0 = bitMask0 or 0b00000001
                }

                1 -> {
                    orderInfo = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = OrderInfoSerializer,
                        previousValue = orderInfo
                    )
                    bitMask0 = bitMask0 or 0b00000010
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Elements absent from the input reach the constructor as null with their bit clear.
        return MyOrderDetail(bitMask0, billingInfo, orderInfo)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    // Slot order must equal descriptor order: the billing serializer at 0, the order-info
    // serializer at 1.
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            NetworkBillingInfoSerializer,
            OrderInfoSerializer
        )
}
