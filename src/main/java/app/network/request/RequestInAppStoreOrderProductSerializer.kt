/*
 * Converts RequestInAppStoreOrderProduct to and from a structure of two required strings, "data"
 * at index 0 and "uid" at index 1. The other serializers here pass the read mask into a
 * constructor. This one instead checks for missing elements itself after the decode loop, then
 * calls the plain two-argument constructor.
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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RequestInAppStoreOrderProductSerializer : GeneratedSerializer<RequestInAppStoreOrderProduct> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.request.RequestInAppStoreOrderProduct", this ,2 ).also {
            it.addElement("data", isOptional = false)
            it.addElement("uid", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): RequestInAppStoreOrderProduct {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Both values stay null until they are read, so an absent element is still null when the
        // mask check runs.
        var `data_value`: String? = null
        var uid_value: String? = null
        var readFields = 0
        loop@ while (true) {
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {`data_value` = (dec.decodeStringElement(descriptor, 0)); readFields = readFields or 1;}
                1 -> {uid_value = (dec.decodeStringElement(descriptor, 1)); readFields = readFields or 2;}
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // With both elements read, readFields is 1 or 2 = 3.
        // Both fields are required.
        if (readFields and 3 != 3) throwMissingFieldException(readFields, 3, descriptor)
        // The !! assertions cannot fail here, because reaching this line means bits 1 and 2 are
        // both set and both strings were assigned. Example: input with only "uid" gives readFields
        // 2, and 2 and 3 is 2, so the check throws first.
        val result = RequestInAppStoreOrderProduct(
            `data_value`!!,
            uid_value!!,
        )
        return result
    }

    override fun serialize(encoder: Encoder, value: RequestInAppStoreOrderProduct) {
        val enc = encoder.beginStructure(descriptor)
        // Both strings are written every time, in index order. No default is skipped, because
        // neither element is optional.
        enc.encodeStringElement(descriptor, 0, value.data)
        enc.encodeStringElement(descriptor, 1, value.uid)
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
