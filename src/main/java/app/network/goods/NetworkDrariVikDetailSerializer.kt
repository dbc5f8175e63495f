/*
 * Converts NetworkDrariVikDetail to and from a kotlinx.serialization structure with five indexed
 * elements. The descriptor sets each element's name and index. childSerializers gives the
 * serializer for each index in the same order. Decoding gathers raw values and a bitmask of the
 * indexes it saw, then passes both to the class constructor. Encoding checks each element against
 * its own comparison value and writes it only when the value differs or the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.InstantSerializer

/**
 * Reads and writes NetworkDrariVikDetail as five optional elements. Defaults are left out
 * unless the format encodes them.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkDrariVikDetailSerializer : GeneratedSerializer<NetworkDrariVikDetail> {
    /**
     * The order of addElement calls sets indexes 0 to 4, which childSerializers, deserialize and
     * serialize all depend on. Any reorder or insertion must be mirrored in all three. The true
     * flag marks each element optional, so input may leave any of them out.
     */
    override final val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkDrariVikDetail", this, 5).apply {
            addElement("id", true)
            addElement("category", true)
            addElement("publishTime", true)
            addElement("title", true)
            addElement("content", true)
        }

    /**
     * Entry n must be the serializer for descriptor element n.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        NetworkDrariVikCategorySerializer,
        InstantSerializer,
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): NetworkDrariVikDetail = decoder.decodeStructure(descriptor) {
        // Bit n is set once element n has been read. For example, input holding only id and title
        // gives 1 + 8 = 9, and that mask becomes the constructor's first argument.
        var bitmask = 0
        // These placeholders are what the constructor receives for any element whose bit stays
        // clear.
        var id = 0L
        var category = null as NetworkDrariVikCategory?
        var publishTime = null as Instant?
        var title = null as String?
        var content = null as String?

        loop@ while (true) when (val index = decodeElementIndex(descriptor)) {
            -1 -> break@loop
            // If the format yields the same index twice, the later value replaces the earlier one
            // and the bit is just set again.
            0 -> {
                id = decodeLongElement(descriptor, index = 0)
                bitmask = bitmask or (1 shl 0)
            }
            1 -> {
                // previousValue hands any category decoded earlier for this index to the
                // deserializer.
                category = decodeSerializableElement(descriptor, index = 1, deserializer = NetworkDrariVikCategorySerializer, previousValue = category)
                bitmask = bitmask or (1 shl 1)
            }
            2 -> {
                publishTime = decodeSerializableElement(descriptor, index = 2, deserializer = InstantSerializer, previousValue = publishTime)
                bitmask = bitmask or (1 shl 2)
            }
            3 -> {
                title = decodeStringElement(descriptor, index = 3)
                bitmask = bitmask or (1 shl 3)
            }
            4 -> {
                content = decodeStringElement(descriptor, index = 4)
                bitmask = bitmask or (1 shl 4)
            }
            else -> throw UnknownFieldException(index)
        }

        // An unknown index never gets here, because the else branch throws UnknownFieldException
        // first.
        NetworkDrariVikDetail(bitmask, id, category, publishTime, title, content)
    }

    override fun serialize(encoder: Encoder, value: NetworkDrariVikDetail) {
        // With defaults off, an id of -1 is skipped and an id of 42 is written. With defaults on,
        // every element is written.
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
                encodeLongElement(descriptor, index = 0, value = value.id)
            }
            // A category equal to GUIDE is left out unless defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 1) || value.category != NetworkDrariVikCategory.GUIDE) {
                encodeSerializableElement(descriptor, index = 1, serializer = NetworkDrariVikCategorySerializer, value = value.category)
            }
            // The comparison value is Clock.System.now(), read at the moment of encoding rather
            // than held as a fixed constant.
            if (shouldEncodeElementDefault(descriptor, 2) || value.publishTime != Clock.System.now()) {
                encodeSerializableElement(descriptor, index = 2, serializer = InstantSerializer, value = value.publishTime)
            }
            // An empty title or content is omitted unless the format encodes defaults.
            if (shouldEncodeElementDefault(descriptor, 3) || value.title != "") {
                encodeStringElement(descriptor, index = 3, value = value.title)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.content != "") {
                encodeStringElement(descriptor, index = 4, value = value.content)
            }
        }
    }
}
