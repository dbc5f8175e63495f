/*
 * Converts Bank to and from a structure of three optional elements, id, image and name, for any
 * kotlinx.serialization format. serialize writes an element only when the format asks for defaults
 * or the value differs from -1 or the empty string. deserialize reads whatever indices the decoder
 * reports, in any order, and records each one as a bit. The mask and raw values then go to Bank's
 * constructor, so absent fields arrive as 0 or null with their bit clear. descriptor, serialize,
 * deserialize and childSerializers share one index order that must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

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
object NetworkBankSerializer : GeneratedSerializer<Bank> {
    /**
     * The order of addElement calls fixes indices 0, 1, 2 for id, image and name; the true flag
     * marks each element optional, so input may omit any of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.obritec.model.NetworkBank",
            NetworkBankSerializer,
            3
        ).also {
            it.addElement("id", true)
            it.addElement("image", true)
            it.addElement("name", true)
        }

    override fun serialize(encoder: Encoder, value: Bank) {
        val elementOutput = encoder.beginStructure(descriptor)
        // With defaults off, a Bank of id -1, image "a.png" and name "" writes only image; when
        // the format encodes defaults, all three are written.
        if (elementOutput.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            elementOutput.encodeLongElement(descriptor, 0, value.id)
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 1) || value.image != "") {
            elementOutput.encodeStringElement(descriptor, 1, value.image)
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 2) || value.name != "") {
            elementOutput.encodeStringElement(descriptor, 2, value.name)
        }
        elementOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Bank {
        val compositeDecoder = decoder.beginStructure(descriptor)
        compositeDecoder.decodeSequentially()
        // Bit i is set when element i was read: input with only image and name ends with 0b110,
        // that is 6.
        var bitField0: Int = 0;
        var id: Long = 0L
        var image: String? = null
        var name: String? = null

        var endOfLoop = false
        while (!endOfLoop) {
            // -1 ends the loop; a repeated key just decodes again and overwrites the earlier
            // value, and any index beyond 2 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    endOfLoop = true
                }

                0 -> {
                    id = compositeDecoder.decodeLongElement(
                        descriptor = descriptor,
                        index = index
                    )
                    bitField0 = bitField0 or 1
                }

                1 -> {
                    image = compositeDecoder.decodeStringElement(
                        descriptor = descriptor,
                        index = index
                    )
                    bitField0 = bitField0 or 2
                }

                2 -> {
                    name = compositeDecoder.decodeStringElement(
                        descriptor = descriptor,
                        index = index
                    )
                    bitField0 = bitField0 or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return Bank(bitField0, id, image, name)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * One serializer per descriptor index in the same order: Long for id, then String for image
     * and name.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer()
        )
}
