/*
 * Converts NetworkUrl to and from a structure with a single optional url string. serialize leaves
 * out an empty url unless the format wants defaults. deserialize sets bit 1 when url is present
 * and passes that mask, with the possibly null value, to the NetworkUrl constructor.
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
public object NetworkUrlSerializer : GeneratedSerializer<NetworkUrl> {
    override val descriptor: SerialDescriptor

    init {
        // The count 1 matches the single addElement call, and the true flag lets input omit url.
        val pdesc = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkUrl", this, 1)
        pdesc.addElement("url", true)
        descriptor = pdesc
    }

    /**
     * One entry, matching index 0 of the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    // The url is only written when it is not empty or the format asks for defaults.
    override fun serialize(encoder: Encoder, value: NetworkUrl) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // With defaults off, an empty url gives an empty structure, which decodes back with seen 0
        // and url null.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.url != "") {
            composite.encodeStringElement(desc, 0, value.url)
        }
        composite.endStructure(desc)
    }

    // The bit mask records which elements were present in the input.
    override fun deserialize(decoder: Decoder): NetworkUrl {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var reading = true
        var url: String? = null
        var seen = 0
        while (reading) {
            // Any index other than DECODE_DONE or 0 throws UnknownFieldException, so an element
            // this descriptor does not know stops the decode.
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    url = composite.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        return NetworkUrl(seen, url)
    }
}
