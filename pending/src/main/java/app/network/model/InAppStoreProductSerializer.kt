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
import app.ui5.EmptyList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Eight elements, from badge at index 0 to name at index 7, in the order listed below.
 */
object InAppStoreProductSerializer : GeneratedSerializer<NetworkInAppStoreProduct> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkInAppStoreProduct", this, 8).apply {
            j("badge", true)
            j("components", true)
            j("discountRate", true)
            j("id", true)
            j("image", true)
            j("price", true)
            j("storeId", true)
            j("name", true)
        }

    override fun childSerializers(): Array<out KSerializer<*>> {
        val childSerializers = NetworkInAppStoreProduct.childSerializers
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
        val composite: CompositeDecoder = decoder.a(descriptor)
        val childSerializers = childSerializers()

        // There is one bit per element in index order. If all eight are read, the mask is
        // 0b11111111 = 255.
        var bitMask0 = 0
        var badge: BadgeType? = null
        var components: List<InAppStoreComponent?>? = null
        var discountRate = 0.0
        var id = 0L
        // The three strings stay null until they are read. bitMask0 tells the constructor which
        // ones arrived.
        var image: String? = null
        var price = 0L
        var storeId: String? = null
        var name: String? = null
        var looping = true
        while (looping) {
            // Any index other than DECODE_DONE or 0 to 7 throws UnknownFieldException.
            when (val elementIndex = composite.m(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    looping = false
                }

                0 -> {
                    badge = composite.B(descriptor, elementIndex, NetworkInAppStoreItemBadgeSerializer, badge) as BadgeType?
                    bitMask0 = bitMask0 or 0b1
                }

                1 -> {
                    components = composite.B(descriptor, elementIndex, childSerializers[1]!!.value, components) as List<InAppStoreComponent?>?
                    bitMask0 = bitMask0 or 0b10
                }

                2 -> {
                    discountRate = composite.A(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b100
                }

                3 -> {
                    id = composite.f(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b1000
                }

                4 -> {
                    image = composite.l(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b10000
                }

                5 -> {
                    price = composite.f(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b100000
                }

                6 -> {
                    storeId = composite.l(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b1000000
                }

                7 -> {
                    name = composite.l(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b10000000
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.b(descriptor)
        @Suppress("UNCHECKED_CAST")
        return NetworkInAppStoreProduct(
            bitMask0 = bitMask0,
            badge = badge,
            components = components,
            discountRate = discountRate,
            id = id,
            image = image,
            price = price,
            storeId = storeId,
            name = name,
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkInAppStoreProduct) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.a(descriptor)
        val childSerializers = childSerializers()

        // The default for badge is BadgeType.None, and that value is left out unless the left
        // check passes.
        if (output.k(descriptor) || value.badge != BadgeType.None) {
            output.L(descriptor, 0, NetworkInAppStoreItemBadgeSerializer, value.badge)
        }

        if (output.k(descriptor) || value.components != EmptyList) {
            output.L(descriptor, 1, childSerializers[1]!!.value, value.components)
        }

        // compareTo is used instead of !=. As a result, -0.0 counts as different from 0.0 and is
        // written, and NaN is written too.
        if (output.k(descriptor) || value.discountRate.compareTo(0.0) != 0) {
            output.G(descriptor, 2, value.discountRate)
        }

        // The default for id is -1, so an id of 0 is still written.
        if (output.k(descriptor) || value.id != -1L) {
            output.K(descriptor, 3, value.id)
        }

        // An empty string is treated as the default for image, storeId and name, and is left out
        // unless the left check passes.
        if (output.k(descriptor) || value.image != "") {
            output.M(descriptor, 4, value.image)
        }

        if (output.k(descriptor) || value.price != 0L) {
            output.K(descriptor, 5, value.price)
        }

        if (output.k(descriptor) || value.storeId != "") {
            output.M(descriptor, 6, value.storeId)
        }

        if (output.k(descriptor) || value.name != "") {
            output.M(descriptor, 7, value.name)
        }

        output.b(descriptor)
    }
}
