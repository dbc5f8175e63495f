/*
 * Converts NetworkTermsLink to and from a three-element structure: categoryId as a Long, then
 * title and link as strings. deserialize collects whichever elements the decoder reports and
 * tracks them in a bitmask. It then builds the object from the mask and the three locals.
 * serialize emits only the elements that differ from their defaults, unless the format asks for
 * defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkTermsLinkSerializer : kotlinx.serialization.internal.GeneratedSerializer<NetworkTermsLink> {
    /**
     * All three elements are optional, so a payload with none of these keys still decodes, with a
     * mask of 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.global.model.NetworkTermsLink", this, 3).apply {
        addElement("categoryId", true)
        addElement("title", true)
        addElement("link", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(LongSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): NetworkTermsLink {
        val data = decoder.beginStructure(descriptor)
        data.decodeSequentially()

        var myBitMask = 0
        var local0: Long
        var local1: String?
        var local2: String?

        local0 = 0L
        local1 = null
        local2 = null

            var repeatIt = true

            while (repeatIt) {

                val index = data.decodeElementIndex(descriptor)
                when (index) {

                    0 -> {
                        myBitMask = myBitMask or 1

                        local0 = data.decodeLongElement(descriptor, 0)

                    }

                    1 -> {
                        myBitMask = myBitMask or 2

                        local1 = data.decodeStringElement(descriptor, 1)

                    }

                    2 -> {
                        myBitMask = myBitMask or 4

                        local2 = data.decodeStringElement(descriptor, 2)

                    }

                    -1 -> repeatIt = false
                    else -> throw UnknownFieldException(index)
                }
            }

        data.endStructure(descriptor)
        // For example, input holding categoryId and link sets bits 1 and 4, giving myBitMask = 5
        // with local1 still null.
        return NetworkTermsLink(myBitMask, (local0), (local1), (local2))
    }

    override fun serialize(encoder: Encoder, value: NetworkTermsLink) {
        var data = encoder.beginStructure(descriptor)

        // The default compared here is -1L. A categoryId of -1 is omitted when defaults are not
        // encoded, whereas 0 is written.
        if (data.shouldEncodeElementDefault(descriptor, 0) || value.categoryId != -1L) {
            data.encodeLongElement(descriptor, 0, value.categoryId)
        }

        if (data.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
            data.encodeStringElement(descriptor, 1, value.title)
        }

        if (data.shouldEncodeElementDefault(descriptor, 2) || value.link != "") {
            data.encodeStringElement(descriptor, 2, value.link)
        }

        data.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
