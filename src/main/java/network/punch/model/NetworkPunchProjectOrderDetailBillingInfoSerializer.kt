/*
 * Converts NetworkPunchProjectOrderDetailBillingInfo to and from a four-element structure
 * addressed by index. The descriptor fixes element names and order, and childSerializers lists the
 * serializer for each index in that same order. deserialize fills locals that start at defaults
 * and builds the object once decoding is done, while serialize writes a field only when it differs
 * from that default or the format asks for defaults. Indices must stay aligned across all four
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.NetworkPaymentMethodSerializer
import network.model.PaymentMethod
import serialization.InstantSerializer

/**
 * Hand-written serializer for NetworkPunchProjectOrderDetailBillingInfo. The property payDateTime is
 * carried on the wire under the key payTime.
 */
@OptIn(InternalSerializationApi::class)
object NetworkPunchProjectOrderDetailBillingInfoSerializer : GeneratedSerializer<NetworkPunchProjectOrderDetailBillingInfo> {
    /**
     * The element count 4 must equal the number of addElement calls below; marking every element
     * optional lets a missing key keep its default instead of failing.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectOrderDetailBillingInfo", this, 4).apply {
        addElement("cardCompanyName", isOptional = true)
        addElement("cardNumber", isOptional = true)
        addElement("payMethod", isOptional = true)
        addElement("payTime", isOptional = true)
    }

    /**
     * Position in this array is the element index, so index 3 is the nullable Instant serializer
     * that allows an explicit null payTime.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            NetworkPaymentMethodSerializer,
            InstantSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): NetworkPunchProjectOrderDetailBillingInfo {
        val dec = decoder.beginStructure(descriptor)
        // These start values match the defaults checked in serialize; a key absent from input
        // keeps them, e.g. no payMethod key yields CreditCard.
        var cardCompanyName: String = ""
        var cardNumber: String = ""
        var payMethod: PaymentMethod = PaymentMethod.CreditCard
        var payDateTime: DateTime? = null

        loop@ while (true) {
            // Indices may arrive in any order; a repeated cardCompanyName or cardNumber key
            // overwrites the earlier value, and an index outside 0 to 3 throws
            // UnknownFieldException.
            when (val it = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> cardCompanyName = dec.decodeStringElement(descriptor, it)
                1 -> cardNumber = dec.decodeStringElement(descriptor, it)
                2 -> payMethod = dec.decodeSerializableElement(descriptor, it, NetworkPaymentMethodSerializer, payMethod)
                // An explicit null in input leaves payDateTime null.
                3 -> payDateTime = dec.decodeNullableSerializableElement(descriptor, it, InstantSerializer, payDateTime)
                else -> throw UnknownFieldException(it)
            }
        }

        // endStructure closes the structure opened above and must run before the result is built.
        dec.endStructure(descriptor)
        return NetworkPunchProjectOrderDetailBillingInfo(
            cardCompanyName = cardCompanyName,
            cardNumber = cardNumber,
            payMethod = payMethod,
            payDateTime = payDateTime,
        )
    }

    /**
     * A field equal to its default is skipped unless shouldEncodeElementDefault is true, e.g. an
     * empty cardNumber is omitted; deserialize then restores the same default, so the value
     * round-trips.
     */
    override fun serialize(encoder: Encoder, value: NetworkPunchProjectOrderDetailBillingInfo) {
        val enc = encoder.beginStructure(descriptor)
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.cardCompanyName != "") enc.encodeStringElement(descriptor, 0, value.cardCompanyName)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.cardNumber != "") enc.encodeStringElement(descriptor, 1, value.cardNumber)
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.payMethod != PaymentMethod.CreditCard) enc.encodeSerializableElement(descriptor, 2, NetworkPaymentMethodSerializer, value.payMethod)
        // A null payDateTime is written as an explicit null only when the format encodes defaults.
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.payDateTime != null) enc.encodeNullableSerializableElement(descriptor, 3, InstantSerializer, value.payDateTime)
        enc.endStructure(descriptor)
    }
}
