/*
 * Converts RequestRateApp to and from a structure with one required Long element, "rating".
 * Decoding passes the read mask to the RequestRateApp constructor together with the value, and
 * encoding always writes the rating.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object RequestRateAppSerializer : GeneratedSerializer<RequestRateApp> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.request.RequestRateApp", this ,1 ).also {
            it.addElement("rating", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): RequestRateApp {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // 0 is only a placeholder: the mask, not this value, tells the constructor whether rating
        // was present.
        var rating_value = 0L
        var readFields = 0
        loop@ while (true) {
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // A repeated key overwrites the earlier rating, and the mask does not change
                // because the bit is already set.
                0 -> {rating_value = (dec.decodeLongElement(descriptor, 0)); readFields = readFields or 1;}
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // With no rating in the input, this passes readFields 0 and rating 0, and any
        // missing-field handling is left to that constructor.
        val result = RequestRateApp(
            readFields,
            rating_value,
        )
        return result
    }

    override fun serialize(encoder: Encoder, value: RequestRateApp) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeLongElement(descriptor, 0, value.rating)
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
