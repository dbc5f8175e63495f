/*
 * Encodes and decodes NetworkButtonInfo as a two-element structure through kotlinx.serialization's
 * internal GeneratedSerializer API, which the suppressions let this file reach. deserialize takes
 * the elements in whatever order the decoder yields them, keeps each value in a local and sets one
 * bit of a mask per element read, then passes the mask and both values to NetworkButtonInfo's
 * three-argument constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// NetworkButtonInfo's two optional flags; false is the default and is skipped unless defaults are encoded.
@OptIn(InternalSerializationApi::class)
object NetworkButtonInfoSerializer : GeneratedSerializer<NetworkButtonInfo> {
    /**
     * Indices 0 and 1 come from the addElement order, and serialize and deserialize rely on them,
     * so reordering these calls would swap the two flags.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkButtonInfo", this, 2).apply {
            addElement("enable", true)
            addElement("visible", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer(), Boolean.serializer())

    override fun serialize(encoder: Encoder, value: NetworkButtonInfo) {
        val output = encoder.beginStructure(descriptor)
        // For example, enable false with defaults off writes nothing for index 0.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.enable) {
            output.encodeBooleanElement(descriptor, 0, value.enable)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.visible) {
            output.encodeBooleanElement(descriptor, 1, value.visible)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkButtonInfo {
        val input = decoder.beginStructure(descriptor)
        // Bit 0 is set when enable was read and bit 1 when visible was read, so input holding only
        // visible gives 2.
        var seen = 0
        var enable = false
        var visible = false
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { enable = input.decodeBooleanElement(descriptor, 0); seen = seen or 1 }
                1 -> { visible = input.decodeBooleanElement(descriptor, 1); seen = seen or 2 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return NetworkButtonInfo(seen, enable, visible)
    }
}
