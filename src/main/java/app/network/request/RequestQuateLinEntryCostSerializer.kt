/*
 * Converts RequestQuateLinEntryCost to and from a structure with one element, "entryCostAd", whose
 * value RequestAdsSerializer handles and which may be null. The required-key check is left to the
 * class's secondary constructor, which receives the read mask.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RequestQuateLinEntryCostSerializer : GeneratedSerializer<RequestQuateLinEntryCost> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.request.RequestQuateLinEntryCost", this ,1 ).also {
            it.addElement("entryCostAd", isOptional = false)
    }

    /**
     * This is wrapped in nullable to describe the element. The decode and encode calls pass the
     * plain serializer to the nullable element methods, which handle null themselves.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            RequestAdsSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): RequestQuateLinEntryCost {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var entryCostAd_value: AdsBody? = null
        var readFields = 0
        loop@ while (true) {
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // A null value still sets bit 1, so {"entryCostAd": null} decodes, while an object
                // without the key fails in the constructor.
                0 -> {entryCostAd_value = (dec.decodeNullableSerializableElement(descriptor, 0, RequestAdsSerializer, entryCostAd_value)); readFields = readFields or 1;}
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        val result = RequestQuateLinEntryCost(
            readFields,
            entryCostAd_value,
        )
        return result
    }

    override fun serialize(encoder: Encoder, value: RequestQuateLinEntryCost) {
        val enc = encoder.beginStructure(descriptor)
        // The element is written every time, including as null, because it is not optional and
        // reading it back requires the key.
        enc.encodeNullableSerializableElement(descriptor, 0, RequestAdsSerializer, value.entryCostAd)
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
