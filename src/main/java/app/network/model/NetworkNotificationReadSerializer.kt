/*
 * Converts NetworkNotificationRead to and from a structure whose only element is the optional
 * Boolean isExpired. Decoding starts from false and takes the value only if the key is present.
 * Encoding writes isExpired only when it is true or the format encodes defaults. The object's
 * first constructor argument is never read or written. On decoding it is always set to 1, so a
 * round trip keeps isExpired but resets that argument to 1.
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
internal object NetworkNotificationReadSerializer : GeneratedSerializer<NetworkNotificationRead> {

    /**
     * There is a single element, so index 0 is the only valid index. Any other index throws in
     * deserialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkNotificationRead") {
        element("isExpired", Boolean.serializer().descriptor, isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): NetworkNotificationRead {
        val input = decoder.beginStructure(descriptor)
        var index: Int
        // This is the value used when "isExpired" is absent, and it matches the value serialize
        // omits.
        var isExpired: Boolean = false

        loop@ while (true) {
            index =
                input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop

                0 ->
                    isExpired = input.decodeBooleanElement(descriptor, index)

                else -> throw SerializationException("Unknown element index $index")
            }
        }

        input.endStructure(descriptor)
        // The first argument is the constant 1, not anything taken from the input.
        return NetworkNotificationRead(1, isExpired)
    }

    override fun serialize(encoder: Encoder, value: NetworkNotificationRead) {
        val output: CompositeEncoder =
            encoder.beginStructure(this.descriptor)
        // Example: with isExpired false and defaults not encoded, the structure is written empty.
        // Decoding that empty structure gives false again.
        if (output.shouldEncodeElementDefault(this.descriptor, 0) || value.isExpired) {
            output.encodeBooleanElement(this.descriptor, 0, value.isExpired)
        }
        output.endStructure(this.descriptor)
    }
}
