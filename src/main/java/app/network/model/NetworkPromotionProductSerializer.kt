/*
 * Maps NetworkPromotionProduct to a structure with five optional keys: id, name, price, components
 * and storeId. The components list serializer is not built here. It is taken from the model's
 * companion childSerializers array at index 3, through its lazy value. The key storeId carries the
 * property storeProductId. Decoding collects locals by element index and keeps the starting values
 * for absent keys, while encoding writes only values that differ from NetworkPromotionProduct(),
 * unless the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkPromotionProductSerializer : GeneratedSerializer<NetworkPromotionProduct> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkPromotionProduct", this, 5).also {
            it.addElement("id", true)
            it.addElement("name", true)
            it.addElement("price", true)
            it.addElement("components", true)
            it.addElement("storeId", true)
        }

    /**
     * Index 3 of the companion array must hold a value, because the double-bang throws
     * NullPointerException when it is null; the other entries are built-in primitive serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = NetworkPromotionProduct.childSerializers
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            Long.serializer(),
            serializers[3]!!.value,
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): NetworkPromotionProduct {
        val dec = decoder.beginStructure(descriptor)
        // The array is read once before the loop and shared by every components branch.
        val serializers = NetworkPromotionProduct.childSerializers
        var id = 0L
        var name = ""
        var price = 0L
        var components: List<NetworkInAppItemComponent>? = null
        var storeId = ""
        var idx = 0
        // The loop stops when decodeElementIndex yields -1, and an index beyond 4 throws
        // UnknownFieldException.
        loop@while (idx != -1) {
            idx = dec.decodeElementIndex(descriptor)
            when (idx) {
                -1 -> break@loop
                0 -> id = dec.decodeLongElement(descriptor, idx)
                1 -> name = dec.decodeStringElement(descriptor, idx)
                2 -> price = dec.decodeLongElement(descriptor, idx)
                // The list decoded so far is passed back, so a format that merges repeated keys
                // can extend it rather than start over.
                3 -> components = dec.decodeSerializableElement(descriptor, idx, serializers[3]!!.value.cast(), components)
                4 -> storeId = dec.decodeStringElement(descriptor, idx)
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(descriptor)
        // Elements missing from the input keep their default values.
        return NetworkPromotionProduct(
            id = id,
            name = name,
            price = price,
            components = components ?: emptyList(),
            storeProductId = storeId
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkPromotionProduct) {
        val enc = encoder.beginStructure(descriptor)
        // This instance is built on each call only to supply default values for the comparisons.
        val defaultStruct = NetworkPromotionProduct()
        val id = value.id
        if (enc.shouldEncodeElementDefault(descriptor, 0) || id != defaultStruct.id) {
            enc.encodeLongElement(descriptor, 0, id)
        }
        val name = value.name
        if (enc.shouldEncodeElementDefault(descriptor, 1) || name != defaultStruct.name) {
            enc.encodeStringElement(descriptor, 1, name)
        }
        val price = value.price
        if (enc.shouldEncodeElementDefault(descriptor, 2) || price != defaultStruct.price) {
            enc.encodeLongElement(descriptor, 2, price)
        }
        val serializers = NetworkPromotionProduct.childSerializers
        val components = value.components
        // Lists compare element by element, so a components list with the same elements as the
        // default's list is skipped unless defaults are encoded.
        if (enc.shouldEncodeElementDefault(descriptor, 3) || components != defaultStruct.components) {
            enc.encodeSerializableElement(descriptor, 3, serializers[3]!!.value.cast(), components)
        }
        val storeId = value.storeProductId
        // The property storeProductId is written under the key storeId, which is the same key the
        // decoder reads at index 4.
        if (enc.shouldEncodeElementDefault(descriptor, 4) || storeId != defaultStruct.storeProductId) {
            enc.encodeStringElement(descriptor, 4, storeId)
        }
        enc.endStructure(descriptor)
    }
}
