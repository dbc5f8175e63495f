/*
 * Maps NetworkOnOffInfo to and from five optional elements: id, categoryName, name, opt and apply.
 * The descriptor built in init fixes each element's index, and childSerializers, deserialize and
 * serialize all rely on that same index order. Decoding starts from the defaults and overwrites
 * only the elements present. Encoding omits any element equal to its default unless the format
 * requests defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkOnOffInfoSerializer : GeneratedSerializer<NetworkOnOffInfo> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor =
            PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkOnOffInfo",
                this, 5)
        pluginDescriptor.addElement("id", isOptional = true)
        pluginDescriptor.addElement("categoryName", isOptional = true)
        pluginDescriptor.addElement("name", isOptional = true)
        pluginDescriptor.addElement("opt", isOptional = true)
        pluginDescriptor.addElement("apply", isOptional = true)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries follow the descriptor indices (0 Long, 1 to 3 String, 4 Boolean) and must stay
        // in step with it.
        return kotlin.arrayOf(Long.serializer(), String.serializer(), String.serializer(), String.serializer(),
            Boolean.serializer())
    }

    /**
     * Reads elements in whatever order the decoder yields them; a repeated element keeps the last
     * value read.
     */
    override fun deserialize(decoder: Decoder): NetworkOnOffInfo {
        // Fields missing from the input keep their defaults
        var id = -1L
        var categoryName = ""
        var name = ""
        var opt = ""
        var apply = false
        var decoding = true
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        while (decoding) {
            // Example: input with only "name" and "apply" yields index 2, then 4, then -1, giving
            // id -1, empty categoryName and opt, and name and apply as read.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    id = composite.decodeLongElement(descriptor, 0)
                }
                1 -> {
                    categoryName = composite.decodeStringElement(descriptor, 1)
                }
                2 -> {
                    name = composite.decodeStringElement(descriptor, 2)
                }
                3 -> {
                    opt = composite.decodeStringElement(descriptor, 3)
                }
                4 -> {
                    apply = composite.decodeBooleanElement(descriptor, 4)
                }
                -1 -> {
                    decoding = false
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Follows the loop so the format can consume the end of the structure.
        composite.endStructure(descriptor)
        return NetworkOnOffInfo(
            id = id,
            categoryName = categoryName,
            name = name,
            opt = opt,
            apply = apply)
    }

    /**
     * Each element is checked on its own; empty strings and false are treated as absent unless
     * defaults are requested.
     */
    override fun serialize(encoder: Encoder,
        value: NetworkOnOffInfo) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // Example with defaults off: a value with id 5, empty strings and apply false writes only
        // id.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            composite.encodeLongElement(descriptor, 0, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.categoryName != "") {
            composite.encodeStringElement(descriptor, 1, value.categoryName)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.name != "") {
            composite.encodeStringElement(descriptor, 2, value.name)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.opt != "") {
            composite.encodeStringElement(descriptor, 3, value.opt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.apply != false) {
            composite.encodeBooleanElement(descriptor, 4,
                value.apply)
        }
        composite.endStructure(descriptor)
    }

    /**
     * There are no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
