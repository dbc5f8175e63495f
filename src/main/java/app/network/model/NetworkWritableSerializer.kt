/*
 * Converts NetworkWritable, which carries one optional writable flag, to and from
 * kotlinx.serialization formats. serialize writes the flag as the comment below explains.
 * deserialize reads the flag when present and passes it, with a one-bit presence mask, to the
 * constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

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

@InternalSerializationApi
public object NetworkWritableSerializer : GeneratedSerializer<NetworkWritable> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkWritable") {
        element("writable", childSerializers()[0].descriptor, listOf(), true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun serialize(encoder: Encoder, value: NetworkWritable) {
        val output = encoder.beginStructure(descriptor)
        // writable defaults to true, so only false is written unless defaults are encoded
        when (output.shouldEncodeElementDefault(descriptor, 0) || value.writable != true) {
            true -> output.encodeBooleanElement(descriptor, 0, value.writable)
            else -> Unit
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkWritable {
        val output = decoder.beginStructure(descriptor)
        // The decodeSequentially result is discarded, so the index loop below always runs.
        output.decodeSequentially()
        // decoding stays true until DECODE_DONE, and any index other than 0 throws
        // UnknownFieldException.
        var decoding = true
        var bitCache: Int = 0
        // This starts false although serialize treats true as the default. When writable is
        // absent, the mask stays 0 and false is what reaches the constructor.
        var elemCache0 = false
        while (decoding) {
            val index2 = output.decodeElementIndex(descriptor)
            when (index2) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    elemCache0 = output.decodeBooleanElement(descriptor, 0)
                    bitCache = bitCache or 1
                }
                else -> throw UnknownFieldException(index2)
            }
        }
        output.endStructure(descriptor)
        val result = NetworkWritable(bitCache, elemCache0)
        return result
    }
}
