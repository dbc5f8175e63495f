/*
 * Maps NetworkNotice to and from a three-element structure: id, title and reported. serialize
 * writes an element only when the format asks for defaults or the value differs from its default.
 * An id of -1, the default title and an isReported of false therefore produce a structure with no
 * elements. deserialize reads elements in any order, marks each in a three-bit mask, and passes
 * the mask and values to the NetworkNotice constructor.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkNoticeSerializer : GeneratedSerializer<NetworkNotice> {
    override final val descriptor: SerialDescriptor

    init {
        // Index order here (0 id, 1 title, 2 reported) must match the branches below and
        // childSerializers.
        val serialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkNotice", this, 3)
        serialDescriptor.addElement("id", true)
        serialDescriptor.addElement("title", true)
        serialDescriptor.addElement("reported", true)
        descriptor = serialDescriptor
    }

    override fun serialize(encoder: Encoder, value: NetworkNotice) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            compositeEncoder.encodeLongElement(descriptor, 0, value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.title)
        }
        // Only a true isReported is written by default, since false is its default.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.isReported) {
            compositeEncoder.encodeBooleanElement(descriptor, 2, value.isReported)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkNotice {
        val compositeDecoder = decoder.beginStructure(descriptor)
        compositeDecoder.decodeSequentially()
        var decodeLongElement = 0L
        var decodeBooleanElement = false
        var decodeStringElement: String? = null
        // For input with only id and reported, i ends as 1 or 4 = 5; title then stays null with
        // bit 2 clear.
        var i = 0
        var reading = true
        while (reading) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            // The same dispatch as a when: -1 ends the loop, and any index other than 0, 1 or 2
            // throws UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    decodeLongElement = compositeDecoder.decodeLongElement(descriptor, 0)
                    i = i or 1
                } else if (decodeElementIndex == 1) {
                    decodeStringElement = compositeDecoder.decodeStringElement(descriptor, 1)
                    i = i or 2
                } else if (decodeElementIndex == 2) {
                    decodeBooleanElement = compositeDecoder.decodeBooleanElement(descriptor, 2)
                    i = i or 4
                } else {
                    throw UnknownFieldException(decodeElementIndex)
                }
            } else {
                reading = false
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Unread long and boolean slots arrive as 0L and false, distinguished from real values
        // only by the mask.
        return NetworkNotice(i, decodeLongElement, decodeStringElement, decodeBooleanElement)
    }

    /**
     * Entries follow index order: long id, string title, boolean reported.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(LongSerializer, StringSerializer, BooleanSerializer)
    }

    /**
     * Adds nothing over the interface default.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
