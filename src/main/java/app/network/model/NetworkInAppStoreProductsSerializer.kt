/*
 * Reads and writes NetworkInAppStoreProducts, whose only element is the products list at index 0.
 * deserialize begins with an empty list and replaces it only when the input carries products.
 * serialize leaves the element out when the list is empty, unless the format asks for default
 * values, so an empty list and an absent key decode to the same result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.builtins.serializer

import kotlinx.serialization.builtins.ListSerializer

import serialization.cast

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
object NetworkInAppStoreProductsSerializer : GeneratedSerializer<NetworkInAppStoreProducts> {
    override val descriptor: SerialDescriptor = @OptIn(InternalSerializationApi::class)
    /**
     * Passing true to addElement marks products optional, so input without that key still decodes
     * instead of failing for a missing field.
     */
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkInAppStoreProducts", this, 1).also { it.addElement("products", true) }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Deserialize and serialize both use the same index 0 entry.
        return arrayOf(ListSerializer(NetworkInAppStoreProduct.serializer()))
    }

    override fun deserialize(decoder: Decoder): NetworkInAppStoreProducts {
        var products = emptyList<NetworkInAppStoreProduct>()
        val structure = decoder.beginStructure(descriptor)
        val serializers = childSerializers()
        var decoding = true
        while (decoding) {
            // Any index other than 0 or DECODE_DONE throws UnknownFieldException, so the loop
            // accepts only the one declared element.
            when(val index = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> products = structure.decodeSerializableElement(descriptor, 0, serializers[0].cast(), products)
                else -> throw UnknownFieldException(index)
            }
        }

        structure.endStructure(descriptor)
        return NetworkInAppStoreProducts(products)
    }

    override fun serialize(encoder: Encoder, value: NetworkInAppStoreProducts) {
        val structure = encoder.beginStructure(descriptor)
        val shouldEncodeElementDefault0 = structure.shouldEncodeElementDefault(descriptor, 0)
        val products = value.products
        // The comparison uses list equality, so any empty list counts as the default whatever its
        // implementation, and a list with at least one product is always written.
        if (shouldEncodeElementDefault0 || products != emptyList<NetworkInAppStoreProduct>()) {
            structure.encodeSerializableElement(descriptor, 0, childSerializers()[0].cast(), products)
        }

        structure.endStructure(descriptor)
    }
}
