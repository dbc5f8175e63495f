/*
 * Converts NetworkAdDetail to and from any kotlinx.serialization format as a structure of four
 * keyed elements: id, image, name and content. The descriptor fixes each key's index,
 * childSerializers supplies the element types in that same order, and both deserialize and
 * serialize address elements by those indices. Reading seeds a local for each property with its
 * default, overwrites it for each key the decoder reports, then builds the object. Writing skips
 * properties still at those same defaults unless the format requests defaults, so an omitted value
 * reads back unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [NetworkAdDetail].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkAdDetailSerializer : GeneratedSerializer<NetworkAdDetail> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.qualania.model.NetworkAdDetail",
            this,
            4
        ).apply {
            // Passing true marks each element optional, so input lacking any of these keys still
            // decodes instead of failing with a missing-field error.
            addElement("id", true)
            // The key is image but it fills imageUrl; likewise content fills contentHtmlData.
            addElement("image", true)
            addElement("name", true)
            addElement("content", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The descriptor takes its element descriptors from this array by position, so entry i must
     * describe element i: one Long, then three Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): NetworkAdDetail =
        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index.
            decodeSequentially()
            // These starting values are the defaults serialize leaves out; they must stay equal to
            // the checks there, or a value that was omitted would read back as something else.
            var id = -1L
            var imageUrl = ""
            var name = ""
            var contentHtmlData = ""
            while (true) {
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = decodeLongElement(descriptor, 0)
                    }
                    1 -> {
                        imageUrl = decodeStringElement(descriptor, 1)
                    }
                    2 -> {
                        name = decodeStringElement(descriptor, 2)
                    }
                    3 -> {
                        contentHtmlData = decodeStringElement(descriptor, 3)
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
            NetworkAdDetail(15, id, imageUrl, name, contentHtmlData)
        }

    override fun serialize(encoder: Encoder, value: NetworkAdDetail) =
        encoder.encodeStructure(descriptor) {
            // Properties equal to their defaults are written only when the format asks for defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
                encodeLongElement(descriptor, 0, value.id)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.imageUrl != "") {
                encodeStringElement(descriptor, 1, value.imageUrl)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.name != "") {
                encodeStringElement(descriptor, 2, value.name)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.contentHtmlData != "") {
                encodeStringElement(descriptor, 3, value.contentHtmlData)
            }
        }
}
