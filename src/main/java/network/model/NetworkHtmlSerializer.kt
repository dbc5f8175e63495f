/*
 * Converts NetworkHtml to and from a single optional "html" element. The init block builds the
 * descriptor that deserialize and serialize both walk. Deserialize reads element indices until the
 * decoder reports the end. Serialize skips the element when it equals its empty-string default,
 * unless the format asks for defaults. The file-level suppression lets this object reach internal
 * members of the serialization library.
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
object NetworkHtmlSerializer : GeneratedSerializer<NetworkHtml> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor =
            PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkHtml",
                this, 1)
        // Optional means the input may omit the element; decoding then keeps the empty default.
        pluginDescriptor.addElement("html", isOptional = true)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    override fun deserialize(decoder: Decoder): NetworkHtml {
        // Fields missing from the input keep their defaults
        var html = ""
        var decoding = true
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        while (decoding) {
            // Index 0 is "html" and -1 means the structure is exhausted; any other index throws.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    html = composite.decodeStringElement(descriptor, 0)
                }
                -1 -> {
                    decoding = false
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return NetworkHtml(
            html = html)
    }

    override fun serialize(encoder: Encoder,
        value: NetworkHtml) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // With defaults off, a NetworkHtml whose html is empty writes no element, leaving an empty
        // structure.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.html != "") {
            composite.encodeStringElement(descriptor, 0, value.html)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
