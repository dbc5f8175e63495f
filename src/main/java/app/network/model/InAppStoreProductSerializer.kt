/*
 * Converts NetworkInAppStoreProduct to and from an eight-element structure. The descriptor fixes
 * each element's name and index, and childSerializers supplies one serializer per index in the
 * same order. Both deserialize and serialize use those same indices, so all three lists must stay
 * aligned. Decoding reads elements in whatever order the input gives, holds them in locals and
 * builds the product with fallbacks for the missing ones. Encoding writes an element only when it
 * differs from its default or the encoder asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
import serialization.cast
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object InAppStoreProductSerializer : GeneratedSerializer<NetworkInAppStoreProduct> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkInAppStoreProduct", this, 8).apply {
            addElement("badge", true)
            addElement("components", true)
            addElement("discountRate", true)
            addElement("id", true)
            addElement("image", true)
            addElement("price", true)
            addElement("storeId", true)
            addElement("name", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slot 1 comes from the model's componentSerializers, and the !! throws if that slot
        // is null; the other seven serializers are fixed here.
        val childSerializers = NetworkInAppStoreProduct.componentSerializers
        return arrayOf(
            NetworkInAppStoreItemBadgeSerializer,
            childSerializers[1]!!.value,
            DoubleSerializer,
            LongSerializer,
            StringSerializer,
            LongSerializer,
            StringSerializer,
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): NetworkInAppStoreProduct {
        val descriptor: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // A fresh array is built on every decode; only slot 1 is read from it.
        val childSerializers = childSerializers()

        var bitMask0 = 0
        var badge: BadgeType? = null
        var components: List<NetworkInAppItemComponent>? = null
        var discountRate = 0.0
        // id starts at -1, the same value serialize treats as default, so an omitted id decodes
        // back to -1; the 0.0 rate and 0 price match serialize the same way.
        var id = -1L
        // The three strings stay null until they are read; a null one takes the model's default.
        var image: String? = null
        var price = 0L
        var storeId: String? = null
        var name: String? = null
        var looping = true
        while (looping) {
            // Indices 0 to 7 follow the descriptor order. Any other index throws
            // UnknownFieldException, and a key seen twice overwrites the earlier value.
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    looping = false
                }

                0 -> {
                    // The badge read so far, null on first sight, is passed as the previous value.
                    badge = composite.decodeSerializableElement(descriptor, elementIndex, NetworkInAppStoreItemBadgeSerializer, badge)
                    bitMask0 = bitMask0 or 0b1
                }

                1 -> {
                    components = composite.decodeSerializableElement(descriptor, elementIndex, childSerializers[1].cast(), components)
                    bitMask0 = bitMask0 or 0b10
                }

                2 -> {
                    discountRate = composite.decodeDoubleElement(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b100
                }

                3 -> {
                    id = composite.decodeLongElement(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b1000
                }

                4 -> {
                    image = composite.decodeStringElement(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b10000
                }

                5 -> {
                    price = composite.decodeLongElement(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b100000
                }

                6 -> {
                    storeId = composite.decodeStringElement(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b1000000
                }

                7 -> {
                    name = composite.decodeStringElement(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b10000000
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // endStructure must run after the loop and before the result is built, closing what
        // beginStructure opened.
        composite.endStructure(descriptor)
        // Missing elements take fallbacks here: for input holding only id 5, the result is badge
        // None, no components, rate 0.0, id 5, price 0 and three empty strings.
        return NetworkInAppStoreProduct(
            badge = badge ?: BadgeType.None,
            components = components ?: emptyList(),
            discountRate = discountRate,
            id = id,
            image = image ?: "",
            price = price,
            storeProductId = storeId ?: "",
            name = name ?: "",
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkInAppStoreProduct) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = childSerializers()

        // The default for badge is BadgeType.None, and that value is left out unless defaults
        // are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.badge != BadgeType.None) {
            output.encodeSerializableElement(descriptor, 0, NetworkInAppStoreItemBadgeSerializer, value.badge)
        }

        // Any list equal to an empty list, whatever its implementation, is skipped unless defaults
        // are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.components != emptyList<NetworkInAppItemComponent>()) {
            output.encodeSerializableElement(descriptor, 1, childSerializers[1].cast(), value.components)
        }

        // Only a rate that compares equal to 0.0 counts as default; 0.15, for example, is written.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.discountRate.compareTo(0.0) != 0) {
            output.encodeDoubleElement(descriptor, 2, value.discountRate)
        }

        // -1 marks an unset id, matching the starting value in deserialize.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.id != -1L) {
            output.encodeLongElement(descriptor, 3, value.id)
        }

        // An empty string is treated as the default for image, storeId and name, and is left out
        // unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.image != "") {
            output.encodeStringElement(descriptor, 4, value.image)
        }

        if (output.shouldEncodeElementDefault(descriptor, 5) || value.price != 0L) {
            output.encodeLongElement(descriptor, 5, value.price)
        }

        // The storeProductId property goes out under element index 6, named storeId.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.storeProductId != "") {
            output.encodeStringElement(descriptor, 6, value.storeProductId)
        }

        if (output.shouldEncodeElementDefault(descriptor, 7) || value.name != "") {
            output.encodeStringElement(descriptor, 7, value.name)
        }

        // Closes the structure opened by beginStructure; elements skipped above are simply absent
        // from the output.
        output.endStructure(descriptor)
    }
}
