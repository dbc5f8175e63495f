/*
 * Converts NetworkOrderDetail to and from kotlinx.serialization formats as a structure of three
 * nested objects: billingInfo, galnenorInfo and orderInfo. Each element is passed to its own
 * serializer, chosen by the index the descriptor assigns to its key. Decoding collects whichever
 * nested objects appear and puts a freshly constructed default in place of each one that is
 * absent. Encoding compares each property with a new default instance and omits it when the two
 * are equal and the format does not ask for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [NetworkOrderDetail].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkOrderDetailSerializer : GeneratedSerializer<NetworkOrderDetail> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.qualania.model.NetworkOrderDetail",
            this,
            3
        ).apply {
            // The optional flags let any of the three nested keys be absent; the decoder then
            // never reports that index.
            addElement("billingInfo", true)
            addElement("galnenorInfo", true)
            addElement("orderInfo", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The descriptor derives its element descriptors from this array by position, so the order of
     * serializers must follow the addElement order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            NetworkBillingInfoSerializer,
            NetworkGalnenorInfoSerializer,
            NetworkOrderInfoSerializer
        )

    override fun deserialize(decoder: Decoder): NetworkOrderDetail =
        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index.
            decodeSequentially()
            // Null here means the key was not seen; it never reaches the constructor, because the
            // call at the end replaces null with a default instance.
            var billingInfo: NetworkBillingInfo? = null
            var galnenorInfo: NetworkGalnenorInfo? = null
            var orderInfo: NetworkOrderInfo? = null
            while (true) {
                // Any index outside 0 to 2 throws UnknownFieldException, and DECODE_DONE ends the
                // loop.
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The returned object replaces the local, so for a repeated billingInfo
                        // key the last decoded result is kept.
                        billingInfo =
                                decodeSerializableElement(
                                        descriptor,
                                        0,
                                        NetworkBillingInfoSerializer,
                                        billingInfo
                                )
                    }
                    1 -> {
                        galnenorInfo =
                                decodeSerializableElement(
                                        descriptor,
                                        1,
                                        NetworkGalnenorInfoSerializer,
                                        galnenorInfo
                                )
                    }
                    2 -> {
                        orderInfo =
                                decodeSerializableElement(
                                        descriptor,
                                        2,
                                        NetworkOrderInfoSerializer,
                                        orderInfo
                                )
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
            // Missing nested objects become default-constructed instances. For example, input
            // holding only orderInfo gets NetworkBillingInfo() and NetworkGalnenorInfo().
            NetworkOrderDetail(7, billingInfo ?: NetworkBillingInfo(), galnenorInfo ?: NetworkGalnenorInfo(), orderInfo ?: NetworkOrderInfo())
        }

    /**
     * Each call builds three default instances only for comparison. Whether a property is omitted
     * depends on the nested types' equals, so an instance that equals its default is left out even
     * if it was built separately.
     */
    override fun serialize(encoder: Encoder, value: NetworkOrderDetail) =
        encoder.encodeStructure(descriptor) {
            // Properties equal to their defaults are written only when the format asks for defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.billingInfo !=
                NetworkBillingInfo()
            ) {
                encodeSerializableElement(
                    descriptor,
                    0,
                    NetworkBillingInfoSerializer,
                    value.billingInfo
                )
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.galnenorInfo !=
                NetworkGalnenorInfo()
            ) {
                encodeSerializableElement(
                    descriptor,
                    1,
                    NetworkGalnenorInfoSerializer,
                    value.galnenorInfo
                )
            }
            // Example: an orderInfo equal to NetworkOrderInfo() writes no orderInfo key, and
            // decoding then rebuilds NetworkOrderInfo() in its place.
            if (shouldEncodeElementDefault(descriptor, 2) || value.orderInfo !=
                NetworkOrderInfo()
            ) {
                encodeSerializableElement(
                    descriptor,
                    2,
                    NetworkOrderInfoSerializer,
                    value.orderInfo
                )
            }
        }
}
