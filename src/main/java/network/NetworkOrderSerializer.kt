/*
 * Converts NetworkOrder to and from kotlinx.serialization formats as six optional keyed elements:
 * deliveryFee, id, items, orderNo, orderTime and price. Items go through a list serializer over
 * NetworkOrderItemSerializer and orderTime through InstantSerializer; the other elements are Longs
 * and one String. Decoding reads the keys in whatever order they arrive and builds the object from
 * the collected locals. serialize skips each property equal to the value deserialize would fall
 * back to, so omitted fields round-trip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [NetworkOrder].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkOrderSerializer : GeneratedSerializer<NetworkOrder> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.qualania.model.NetworkOrder",
            this,
            6
        ).apply {
            // Here deliveryFee is index 0 and id is index 1, unlike NetworkAdDetailSerializer,
            // where id is index 0; every numeric index below follows this order.
            addElement("deliveryFee", true)
            addElement("id", true)
            addElement("items", true)
            addElement("orderNo", true)
            addElement("orderTime", true)
            addElement("price", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Entry i gives the descriptor of element i, so this order must match addElement: Long, Long,
     * list, String, Instant, Long.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            Long.serializer(),
            ListSerializer(NetworkOrderItemSerializer),
            String.serializer(),
            InstantSerializer,
            Long.serializer()
        )

    override fun deserialize(decoder: Decoder): NetworkOrder =
        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index.
            decodeSequentially()
            // A fee or price of 0 and a missing key decode the same way, so the two cannot be told
            // apart after reading.
            var deliveryFee = 0L
            var id = -1L
            // items and orderTime start as null to mean "not read". After the loop they fall back
            // to emptyList() and ZeroIds.zeroId.
            var items: List<NetworkOrderItem>? = null
            var orderNo = ""
            var orderTime: Instant? = null
            var price = 0L
            while (true) {
                // Keys may come in any order; an index above 5 throws UnknownFieldException.
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        deliveryFee = decodeLongElement(descriptor, 0)
                    }
                    1 -> {
                        id = decodeLongElement(descriptor, 1)
                    }
                    2 -> {
                        // Each items key decodes the whole list through a newly built
                        // ListSerializer, and the result replaces the local, so a repeated key
                        // keeps the last list returned.
                        items =
                                decodeSerializableElement(
                                        descriptor,
                                        2,
                                        ListSerializer(NetworkOrderItemSerializer),
                                        items
                                )
                    }
                    3 -> {
                        orderNo = decodeStringElement(descriptor, 3)
                    }
                    4 -> {
                        orderTime =
                                decodeSerializableElement(descriptor, 4, InstantSerializer, orderTime)
                    }
                    5 -> {
                        price = decodeLongElement(descriptor, 5)
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
            // Absent fields take the defaults that serialize omits. For example, input holding
            // only id 7 gives deliveryFee 0, price 0, no items, orderNo "" and orderTime
            // ZeroIds.zeroId.
            NetworkOrder(63, deliveryFee, id, items ?: emptyList<NetworkOrderItem>(), orderNo, orderTime ?: ZeroIds.zeroId, price)
        }

    /**
     * Elements are written in index order, deliveryFee first, because each block runs in sequence.
     */
    override fun serialize(encoder: Encoder, value: NetworkOrder) =
        encoder.encodeStructure(descriptor) {
            // Properties equal to their defaults are written only when the format asks for defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.deliveryFee != 0L) {
                encodeLongElement(descriptor, 0, value.deliveryFee)
            }
            // An id of -1 is the omitted value here, matching the seed in deserialize.
            if (shouldEncodeElementDefault(descriptor, 1) || value.id != -1L) {
                encodeLongElement(descriptor, 1, value.id)
            }
            // List equality compares contents, so any empty list, not only the emptyList()
            // instance, is left out and decodes back as an empty list.
            if (shouldEncodeElementDefault(descriptor, 2) || value.items != emptyList<NetworkOrderItem>()) {
                encodeSerializableElement(
                    descriptor,
                    2,
                    ListSerializer(NetworkOrderItemSerializer),
                    value.items as List<NetworkOrderItem>
                )
            }
            // An empty orderNo is left out and decodes as the empty string seed.
            if (shouldEncodeElementDefault(descriptor, 3) || value.orderNo != "") {
                encodeStringElement(descriptor, 3, value.orderNo)
            }
            // An order whose time equals ZeroIds.zeroId is written without orderTime
            // and decodes back to that same instant.
            if (shouldEncodeElementDefault(descriptor, 4) || value.orderTime != ZeroIds.zeroId) {
                encodeSerializableElement(
                    descriptor,
                    4,
                    InstantSerializer,
                    value.orderTime
                )
            }
            // Example: with defaults not requested, price 0 writes no price key, and decoding
            // leaves the local at 0.
            if (shouldEncodeElementDefault(descriptor, 5) || value.price != 0L) {
                encodeLongElement(descriptor, 5, value.price)
            }
        }
}
