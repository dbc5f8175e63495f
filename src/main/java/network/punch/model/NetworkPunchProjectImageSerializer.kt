/*
 * Converts NetworkPunchProjectImage to and from a two-element structure, with id at index 0 and
 * image at index 1, through the kotlinx.serialization composite encoder and decoder. The element
 * name "image" is mapped onto the imageUrl property in both directions. Missing elements decode to
 * -1 and "", and serialize drops an element equal to those values unless the format asks for
 * defaults, so the two directions agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NetworkPunchProjectImageSerializer : GeneratedSerializer<NetworkPunchProjectImage> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectImage", this, 2).also {
            it.addElement("id", true)
            it.addElement("image", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            String.serializer(),
        )

    override fun deserialize(decoder: Decoder): NetworkPunchProjectImage {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit 0x1 marks id as read and 0x2 marks image. Input holding only image "a.png" leaves
        // seenMask at 0x2 and yields id -1.
        var seenMask = 0
        var id = 0L
        var image: String? = null
        var hasMore = true
        while (hasMore) {
            // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException, and a
            // repeated element overwrites the earlier value.
            val idx = composite.decodeElementIndex(descriptor)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> {
                    hasMore = false
                }

                0 -> {
                    id = composite.decodeLongElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }

                1 -> {
                    image = composite.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // The image local is only cast to String when bit 0x2 shows it was assigned, so its null
        // starting value does not reach the constructor.
        return NetworkPunchProjectImage(
            id = if ((seenMask and 1) == 0) -1L else id as Long,
            imageUrl = if ((seenMask and 2) == 0) "" else image as String
)
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchProjectImage) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // id is written unless it is -1 and no defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            composite.encodeLongElement(descriptor, 0, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.imageUrl != "") {
            composite.encodeStringElement(descriptor, 1, value.imageUrl)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
