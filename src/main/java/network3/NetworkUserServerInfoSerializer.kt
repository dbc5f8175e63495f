/*
 * Converts NetworkUserServerInfo to and from a four-element structure: countryId, countryCode, a
 * servers list and region. The list element uses the serializer held at index 2 of
 * NetworkUserServerInfo.childSerializers in childSerializers, in decoding and in encoding, so all
 * three places read and write the list the same way. deserialize gathers elements with a presence
 * bitmask and passes the mask and values to the constructor. serialize omits each element that
 * equals its default unless defaults are requested.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkUserServerInfoSerializer : kotlinx.serialization.internal.GeneratedSerializer<NetworkUserServerInfo> {
    /**
     * The serial names "servers" and "region" are written from the serverUrls and serverRegion
     * properties in serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.global.model.NetworkUserServerInfo", this, 4).apply {
        addElement("countryId", true)
        addElement("countryCode", true)
        addElement("servers", true)
        addElement("region", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer, StringSerializer, NetworkUserServerInfo.childSerializers[2], StringSerializer)
    }

    override fun deserialize(decoder: Decoder): NetworkUserServerInfo {
        val data = decoder.beginStructure(descriptor)
        data.decodeSequentially()

        var myBitMask = 0
        var local0: Int
        var local1: String?
        var local2: List<NetworkServerUrl>?
        var local3: String?

        local0 = 0
        local1 = null
        local2 = null
        local3 = null

            var repeatIt = true

            while (repeatIt) {

                val index = data.decodeElementIndex(descriptor)
                when (index) {

                    0 -> {
                        myBitMask = myBitMask or 1

                        local0 = data.decodeIntElement(descriptor, 0)

                    }

                    1 -> {
                        myBitMask = myBitMask or 2

                        local1 = data.decodeStringElement(descriptor, 1)

                    }

                    2 -> {
                        myBitMask = myBitMask or 4

                        // The list serializer is untyped at this point, so its result is cast to
                        // List<NetworkServerUrl>?. The earlier local2 is also passed to the
                        // decoder as the previous value.
                        local2 = data.decodeSerializableElement(descriptor, 2, NetworkUserServerInfo.childSerializers[2], local2) as List<NetworkServerUrl>?

                    }

                    3 -> {
                        myBitMask = myBitMask or 8

                        local3 = data.decodeStringElement(descriptor, 3)

                    }

                    -1 -> repeatIt = false
                    else -> throw UnknownFieldException(index)
                }
            }

        data.endStructure(descriptor)
        // For example, a payload with only countryCode and servers gives myBitMask = 2 or 4 = 6,
        // with local0 left at 0 and local3 null.
        return NetworkUserServerInfo(myBitMask, (local0), (local1), (local2), (local3))
    }

    override fun serialize(encoder: Encoder, value: NetworkUserServerInfo) {
        var data = encoder.beginStructure(descriptor)

        // countryId uses -1 as its default. A value of -1 is skipped unless defaults are forced,
        // while 0 is written.
        if (data.shouldEncodeElementDefault(descriptor, 0) || value.countryId != -1) {
            data.encodeIntElement(descriptor, 0, value.countryId)
        }

        if (data.shouldEncodeElementDefault(descriptor, 1) || value.countryCode != "") {
            data.encodeStringElement(descriptor, 1, value.countryCode)
        }

        // Comparison with listOf() is by content, so any empty list, whatever its class, counts as
        // the default and is skipped unless defaults are forced.
        if (data.shouldEncodeElementDefault(descriptor, 2) || value.serverUrls != listOf<NetworkServerUrl>()) {
            data.encodeSerializableElement(descriptor, 2, NetworkUserServerInfo.childSerializers[2] as KSerializer<List<NetworkServerUrl>>, value.serverUrls as List<NetworkServerUrl>)
        }

        if (data.shouldEncodeElementDefault(descriptor, 3) || value.serverRegion != "") {
            data.encodeStringElement(descriptor, 3, value.serverRegion)
        }

        data.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
