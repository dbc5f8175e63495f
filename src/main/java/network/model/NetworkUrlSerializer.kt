/*
 * Serializes NetworkUrl as a single optional element named url. An empty url is left out on encode
 * unless the format requests defaults. Decoding reads elements until the decoder reports it is
 * done, and treats a missing url as empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.model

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

@OptIn(InternalSerializationApi::class)
internal object NetworkUrlSerializer : GeneratedSerializer<NetworkUrl> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkUrl") {
        element("url", String.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: NetworkUrl) {
        val output = encoder.beginStructure(descriptor)
        val serialDesc = descriptor
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.url != "") {
            output.encodeStringElement(serialDesc, 0, value.url)
        }
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): NetworkUrl {
        // Starting empty means input without a url key decodes to a NetworkUrl holding an empty
        // string.
        var url: String = ""
        var input = decoder.beginStructure(descriptor)

        var index: Int
        while (true) {
            index = input.decodeElementIndex(descriptor)
            // Only index 0 is valid; any other index throws UnknownFieldException, and a repeated
            // url element keeps the last value read.
            if (index == CompositeDecoder.DECODE_DONE) {
                break
            } else if (index != 0) {
                throw UnknownFieldException(index)
            }

            url = input.decodeStringElement(descriptor, 0)
        }
        input.endStructure(descriptor)

        return NetworkUrl(url = url)
    }

    /**
     * A single entry, matching the one element in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
