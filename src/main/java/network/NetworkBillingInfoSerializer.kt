/*
 * Converts NetworkBillingInfo to and from a kotlinx.serialization format as a structure of four
 * optional elements: inst, cardNumber, payMethod and payType. The descriptor is built when the
 * object initializes and fixes the index order 0–3. serialize, deserialize and childSerializers
 * all address elements by those same indices, so reordering one without the others breaks the
 * mapping. Writing skips elements equal to their defaults unless the format asks for defaults.
 * Reading collects whatever elements arrive, in any order, records which were seen in a bitmask
 * and passes it to the NetworkBillingInfo constructor.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import app.network.model.CardType
import app.network.model.NetworkPayMethodSerializer
import app.network.model.NetworkPayType
import app.network.model.NetworkPayTypeSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkBillingInfoSerializer : GeneratedSerializer<NetworkBillingInfo> {
    override final val descriptor: SerialDescriptor

    /**
     * Built once when the object initializes, with this serializer passed in so the descriptor can
     * take element descriptors from childSerializers; the true flag marks every element optional.
     */
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkBillingInfo", this, 4)
        serialDescriptor.addElement("inst", true)
        serialDescriptor.addElement("cardNumber", true)
        serialDescriptor.addElement("payMethod", true)
        serialDescriptor.addElement("payType", true)
        descriptor = serialDescriptor
    }

    override fun serialize(encoder: Encoder, value: NetworkBillingInfo) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written when the format requests defaults or the value differs from its
        // default; with defaults off, a payType of Eximbay is left out, while any other pay type
        // is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.installment != "") {
            compositeEncoder.encodeStringElement(descriptor, 0, value.installment)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.cardNumber != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.cardNumber)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.payMethod != CardType.CreditCard) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, NetworkPayMethodSerializer, value.payMethod)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.payType != NetworkPayType.Eximbay) {
            compositeEncoder.encodeSerializableElement(descriptor, 3, NetworkPayTypeSerializer, value.payType)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkBillingInfo {
        val compositeDecoder = decoder.beginStructure(descriptor)
        compositeDecoder.decodeSequentially()
        var decodeStringElement: String? = null
        var decodeStringElement2: String? = null
        var nullableSerializableElement: CardType? = null
        var nullableSerializableElement2: NetworkPayType? = null
        // Bit n of i is set when element n is read; for input holding only cardNumber and payType,
        // i ends as 2 or 8 = 10.
        var i = 0
        var reading = true
        while (reading) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> reading = false
                0 -> {
                    decodeStringElement = compositeDecoder.decodeStringElement(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    decodeStringElement2 = compositeDecoder.decodeStringElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    // The value read so far is passed back as the previous value, so a repeated
                    // payMethod element is decoded with the earlier one available.
                    nullableSerializableElement = compositeDecoder.decodeSerializableElement(
                        descriptor, 2, NetworkPayMethodSerializer, nullableSerializableElement
                    )
                    i = i or 4
                }
                3 -> {
                    nullableSerializableElement2 = compositeDecoder.decodeSerializableElement(
                        descriptor, 3, NetworkPayTypeSerializer, nullableSerializableElement2
                    )
                    i = i or 8
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Elements never seen stay null and their mask bits stay clear, so the constructor
        // receives both the values and which of them were present.
        return NetworkBillingInfo(i, decodeStringElement, decodeStringElement2, nullableSerializableElement, nullableSerializableElement2)
    }

    /**
     * Order must follow the addElement indices: strings at 0 and 1, then the payMethod and payType
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            NetworkPayMethodSerializer,
            NetworkPayTypeSerializer
        )
    }

    /**
     * Adds nothing over the interface default.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
