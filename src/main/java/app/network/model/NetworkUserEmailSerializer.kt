/*
 * Converts NetworkUserEmail to and from a structure with one optional String element, email.
 * Decoding starts with an empty string and replaces it only if the key appears. Encoding writes
 * the email only when it is non-empty or the format encodes defaults. An empty email therefore
 * round-trips as an absent key and returns as an empty string. An unknown element index throws a
 * SerializationException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object NetworkUserEmailSerializer : GeneratedSerializer<NetworkUserEmail> {

    /**
     * Index 0 here is the only index that deserialize and serialize accept.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkUserEmail") {
        element("email", String.serializer().descriptor, isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    override fun deserialize(decoder: Decoder): NetworkUserEmail {
        val input = decoder.beginStructure(descriptor)
        var index: Int
        // This is the result when the input has no "email" key.
        var email: String = ""

        loop@ while (true) {
            index =
                input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop

                0 -> email = input.decodeStringElement(descriptor, index)

                else -> throw SerializationException("Unknown element index $index")
            }
        }

        input.endStructure(descriptor)
        // endStructure has already been called, so the decoder is finished with this structure
        // before the object is built.
        return NetworkUserEmail(email)
    }

    override fun serialize(encoder: Encoder, value: NetworkUserEmail) {
        val output: CompositeEncoder =
            encoder.beginStructure(this.descriptor)
        // Example: "" is skipped under normal settings, and any non-empty address is written at
        // index 0.
        if (output.shouldEncodeElementDefault(this.descriptor, 0) || value.email != "") {
            output.encodeStringElement(this.descriptor, 0, value.email)
        }
        output.endStructure(this.descriptor)
    }
}
