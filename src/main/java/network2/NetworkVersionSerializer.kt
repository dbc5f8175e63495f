/*
 * Converts a version record to and from a structure with one optional Int element, versionCode.
 * The descriptor, childSerializers, deserialize and serialize all use index 0 for it. Decoding
 * sets bit 0x1 of the mask when the element is present and hands the mask and value to the
 * constructor. Encoding leaves the element out when it is 0, unless defaults are requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A serializer for the [NetworkVersion] class.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object NetworkVersionSerializer : GeneratedSerializer<NetworkVersion> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.solroro.model.NetworkVersion",
        this,
        1,
    ).apply {
        addElement("versionCode", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())
    override fun deserialize(decoder: Decoder): NetworkVersion {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var bitMask0 = 0
        var flag = true
        var i = 0
        // Without a versionCode in the input, the constructor gets mask 0 and the starting value
        // 0.
        var p0 = 0
        while (flag) {
            // Only index 0 or DECODE_DONE is expected; any other index throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    p0 = input.decodeIntElement(descriptor, 0)
                    i = i or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        bitMask0 = i
        input.endStructure(descriptor)
        return NetworkVersion(bitMask0, p0)
    }
    override fun serialize(encoder: Encoder, value: NetworkVersion) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // A versionCode of 0 is skipped, so version 0 encodes as an empty object unless defaults
        // are requested, and decoding that object gives mask 0.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.versionCode != 0) {
            output.encodeIntElement(descriptor, 0, value.versionCode)
        }
        output.endStructure(descriptor)
    }
}
