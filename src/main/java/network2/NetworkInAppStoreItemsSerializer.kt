/*
 * Encodes and decodes IapItems as two optional list elements, "packages" and "products". Each is
 * handled by the matching entry of IapItems.childSerializers(). serialize drops a list that equals
 * an empty list unless the format asks for defaults. deserialize reads the lists in any order and
 * notes each in the bit mask i. It passes the mask and the lists, null where absent, to the
 * IapItems constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkInAppStoreItemsSerializer : GeneratedSerializer<IapItems> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkInAppStoreItems", this, 2).apply {
            addElement("packages", true)
            addElement("products", true)
        }

    override fun serialize(encoder: Encoder, value: IapItems) {
        val output = encoder.beginStructure(descriptor)
        // Empty lists are written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.packages != emptyList<InAppStoreItem>()) {
            // The unchecked cast depends on IapItems.childSerializers() holding list serializers
            // at indices 0 and 1.
            output.encodeSerializableElement(descriptor, 0, IapItems.childSerializers()[0] as KSerializer<List<InAppStoreItem>>, value.packages)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.products != emptyList<InAppStoreItem>()) {
            output.encodeSerializableElement(descriptor, 1, IapItems.childSerializers()[1] as KSerializer<List<InAppStoreItem>>, value.products)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): IapItems {
        val d = decoder.beginStructure(descriptor)
        d.decodeSequentially()
        var products: List<*>? = null
        var build = true
        var packages: List<*>? = null
        var i = 0
        while (build) {
            when (val index = d.decodeElementIndex(descriptor)) {
                -1 -> build = false
                0 -> {
                    // Bit 1 marks packages and bit 2 marks products, so both present gives i = 3.
                    packages = d.decodeSerializableElement(descriptor, 0, IapItems.childSerializers()[0] as KSerializer<List<*>?>, packages) as List<*>?
                    i = i or 1
                }
                1 -> {
                    products = d.decodeSerializableElement(descriptor, 1, IapItems.childSerializers()[1] as KSerializer<List<*>?>, products) as List<*>?
                    i = i or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(descriptor)
        return IapItems(i, packages, products)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Built from IapItems.childSerializers(), so the descriptor's element types are the same ones
     * serialize and deserialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> = (arrayOf(IapItems.childSerializers()[0], IapItems.childSerializers()[1]))
}
