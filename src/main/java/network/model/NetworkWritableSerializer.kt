/*
 * Maps NetworkWritable to and from one optional boolean element, "writable", whose default is
 * true. Deserialize loops over element indices until the decoder signals the end, then builds the
 * value. Serialize writes the flag only when it is false or the format requests defaults. The
 * descriptor from init and the one-entry childSerializers array must stay aligned on index 0.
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
object NetworkWritableSerializer : GeneratedSerializer<NetworkWritable> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor =
            PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkWritable",
                this, 1)
        pluginDescriptor.addElement("writable", isOptional = true)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer())
    }

    /**
     * An input without "writable" decodes as true, unlike apply in NetworkOnOffInfo, whose absence
     * means false.
     */
    override fun deserialize(decoder: Decoder): NetworkWritable {
        // Fields missing from the input keep their defaults
        var writable = true
        var decoding = true
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        while (decoding) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    writable = composite.decodeBooleanElement(descriptor, 0)
                }
                -1 -> {
                    decoding = false
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return NetworkWritable(1, writable)
    }

    override fun serialize(encoder: Encoder,
        value: NetworkWritable) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // Example with defaults off: writable true produces an empty structure, while writable
        // false produces the element with false.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.writable != true) {
            composite.encodeBooleanElement(descriptor, 0,
                value.writable)
        }
        // Closes the structure even when nothing was written inside it.
        composite.endStructure(descriptor)
    }

    /**
     * Has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
