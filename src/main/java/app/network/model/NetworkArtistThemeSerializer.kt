/*
 * Reads and writes NetworkArtistTheme as a structure of four keys, id, image, name and order, and
 * every one of them may be missing in either direction. The descriptor fixes each key name and its
 * index from 0 to 3. childSerializers gives each index its type, deserialize maps indices back to
 * constructor arguments, and serialize writes values out by the same indices, so all four places
 * must stay in step. A missing field decodes to 0 or "". A field holding that value is left out on
 * encode unless the format asks for defaults, so it still comes back the same after a round trip.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkArtistThemeSerializer : GeneratedSerializer<NetworkArtistTheme> {
    /**
     * The true flag marks each element optional, which is why deserialize must accept any subset
     * of keys; the key "image" fills the imageUrl property.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkArtistTheme", this, 4).apply {
        addElement("id", true)
        addElement("image", true)
        addElement("name", true)
        addElement("order", true)
    }

    /**
     * Types follow index order, Long for id and Int for order; the descriptor was handed this
     * object and draws each element's kind from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(), String.serializer(), String.serializer(), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): NetworkArtistTheme {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        var decodeDone = true
        var mask = 0
        var id: Long = 0
        var imageUrl: String? = null
        var order = 0
        var name: String? = null

        // Runs until decodeElementIndex returns -1, the end marker; any index outside 0 to 3 ends
        // in UnknownFieldException.
        while (decodeDone) {
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decodeDone = false
                0 -> {
                    id = compositeDecoder.decodeLongElement(descriptor, 0)
                    mask = mask or 0x1
                }
                1 -> {
                    imageUrl = compositeDecoder.decodeStringElement(descriptor, 1)
                    mask = mask or 0x2
                }
                2 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 2)
                    mask = mask or 0x4
                }
                3 -> {
                    order = compositeDecoder.decodeIntElement(descriptor, 3)
                    mask = mask or 0x8
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        // endStructure has to come after the loop so the format can close the object before the
        // value is built.
        compositeDecoder.endStructure(descriptor)
        // Fields that were not read keep their defaults: 0 and "".
        return NetworkArtistTheme(
            id = id,
            imageUrl = imageUrl ?: "",
            order = order,
            name = name ?: ""
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkArtistTheme) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        // For example, id 0 and name "Pop" write only the name key, unless the encoder asks for
        // defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 0, value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.imageUrl != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.imageUrl)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.name != "") {
            compositeEncoder.encodeStringElement(descriptor, 2, value.name)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.order != 0) {
            compositeEncoder.encodeIntElement(descriptor, 3, value.order)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
