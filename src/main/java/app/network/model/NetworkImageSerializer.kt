/*
 * Converts NetworkImage, with an optional image string and viewOrder integer, to and from
 * kotlinx.serialization formats. serialize skips each field at its default, an empty string or 0,
 * unless the encoder asks for defaults. deserialize gathers both fields and a presence mask, then
 * builds the object.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@InternalSerializationApi
object NetworkImageSerializer : GeneratedSerializer<NetworkImage> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkImage") {
            element(
                "image", childSerializers()[0].descriptor, listOf(),
                true
            )
            element(
                "viewOrder", childSerializers()[1].descriptor, listOf(),
                true
            )
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer())

    /**
     * An image with viewOrder 0 writes only the image element, and one with an empty image and
     * viewOrder 3 writes only viewOrder.
     */
    override fun serialize(encoder: Encoder, value: NetworkImage) {
        val output = encoder.beginStructure(descriptor)
        when (output.shouldEncodeElementDefault(descriptor, 0) || value.image != "") {
            true -> output.encodeStringElement(descriptor, 0, value.image)
            else -> Unit
        }
        when (output.shouldEncodeElementDefault(descriptor, 1) || value.viewOrder != 0) {
            true -> output.encodeIntElement(descriptor, 1, value.viewOrder)
            else -> Unit
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkImage {
        val output = decoder.beginStructure(descriptor)
        // The decodeSequentially result is ignored, so the loop always asks for indices, and any
        // index other than 0 or 1 throws UnknownFieldException.
        output.decodeSequentially()
        var elemCache0: String? = null
        var elemCache1: Int = 0
        var bitCache: Int = 0
        loop@ while (true) {
            val index2 = output.decodeElementIndex(descriptor)
            when (index2) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    val elem0 = output.decodeStringElement(descriptor, 0)
                    elemCache0 = elem0
                    bitCache = bitCache or 1
                }
                1 -> {
                    val elem0 = output.decodeIntElement(descriptor, 1)
                    elemCache1 = elem0
                    bitCache = bitCache or 2
                }
                else -> throw UnknownFieldException(index2)
            }
        }
        output.endStructure(descriptor)
        // The constructor takes viewOrder before image, the reverse of element index order. Bit 1
        // of the mask marks image and bit 2 marks viewOrder.
        val result = NetworkImage(bitCache, elemCache1, elemCache0)
        return result
    }
}
