/*
 * Converts NetworkUserTerms to and from an eight-element structure made of a Long id, five strings
 * and two booleans. deserialize reads whichever elements appear, in any order, into locals that
 * start at id -1, empty strings and false, then builds the model. serialize mirrors this by
 * writing an element only when its value differs from that starting value, unless the format asks
 * for defaults. The wire name btnViewApply is carried in the model as hasLink. No casts are needed
 * because every child serializer is a primitive one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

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

@OptIn(InternalSerializationApi::class)
object NetworkUserTermsSerializer: GeneratedSerializer<NetworkUserTerms> {
    /**
     * All eight elements are optional. Their order gives id index 0 through period index 7, and
     * the decode and encode branches use those same indices.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkUserTerms", this, 8).apply {
        addElement("id", true)
        addElement("title", true)
        addElement("link", true)
        addElement("required", true)
        addElement("btnViewApply", true)
        addElement("purpose", true)
        addElement("item", true)
        addElement("period", true)
    }

    /**
     * Index-aligned with the descriptor: Long, then two strings, two booleans and three strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): NetworkUserTerms {
        val desc = descriptor
        // bit mask of the elements read from the input
        var flags = 0

        // The id starts at -1L, not 0, and matches the -1L that serialize treats as the default to
        // omit.
        var id: Long = -1L
        var title: String = ""
        var link: String = ""
        var required: Boolean = false
        // This local holds the wire element btnViewApply and is passed to the model as hasLink.
        var btnViewApply: Boolean = false
        var purpose: String = ""
        var item: String = ""
        var period: String = ""

        decoder.beginStructure(desc).apply {
            var index: Int
            // Assigns each index to index and stops at DECODE_DONE, so the structure ends without
            // a separate break branch.
            while (decodeElementIndex(desc).also { index = it } != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        flags = flags or 0x00000001
                        id = decodeLongElement(desc, 0)
                    }
                    1 -> {
                        flags = flags or 0x00000002
                        title = decodeStringElement(desc, 1)
                    }
                    2 -> {
                        flags = flags or 0x00000004
                        link = decodeStringElement(desc, 2)
                    }
                    3 -> {
                        flags = flags or 0x00000008
                        required = decodeBooleanElement(desc, 3)
                    }
                    4 -> {
                        flags = flags or 0x00000010
                        btnViewApply = decodeBooleanElement(desc, 4)
                    }
                    5 -> {
                        flags = flags or 0x00000020
                        purpose = decodeStringElement(desc, 5)
                    }
                    6 -> {
                        flags = flags or 0x00000040
                        item = decodeStringElement(desc, 6)
                    }
                    7 -> {
                        flags = flags or 0x00000080
                        period = decodeStringElement(desc, 7)
                    }
                    else -> {
                        // Raised for any index outside 0..7.
                        throw UnknownFieldException(index)
                    }
                }
            }
            // Closes the structure only after every element has been read.
            endStructure(desc)
        }
        // Any element missing from the input keeps its starting value, and btnViewApply feeds
        // hasLink.
        return NetworkUserTerms(
            id = id,
            title = title,
            link = link,
            required = required,
            hasLink = btnViewApply,
            purpose = purpose,
            item = item,
            period = period,
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkUserTerms) {
        val desc = descriptor
        encoder.beginStructure(desc).apply {
            // With defaults off, id -1 is omitted and decodes back to -1, while id 0 is written
            // because it differs from -1.
            if (shouldEncodeElementDefault(desc, 0) || value.id != -1L) {
                encodeLongElement(desc, 0, value.id)
            }
            if (shouldEncodeElementDefault(desc, 1) || value.title != "") {
                encodeStringElement(desc, 1, value.title)
            }
            if (shouldEncodeElementDefault(desc, 2) || value.link != "") {
                encodeStringElement(desc, 2, value.link)
            }
            // The flags are written only when true, because false is their starting value on
            // decode.
            if (shouldEncodeElementDefault(desc, 3) || value.required) {
                encodeBooleanElement(desc, 3, value.required)
            }
            // The hasLink property goes out under the wire name btnViewApply at index 4.
            if (shouldEncodeElementDefault(desc, 4) || value.hasLink) {
                encodeBooleanElement(desc, 4, value.hasLink)
            }
            if (shouldEncodeElementDefault(desc, 5) || value.purpose != "") {
                encodeStringElement(desc, 5, value.purpose)
            }
            if (shouldEncodeElementDefault(desc, 6) || value.item != "") {
                encodeStringElement(desc, 6, value.item)
            }
            if (shouldEncodeElementDefault(desc, 7) || value.period != "") {
                encodeStringElement(desc, 7, value.period)
            }
            endStructure(desc)
        }
    }

    /**
     * The type has no generic parameters, so this array is always empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
