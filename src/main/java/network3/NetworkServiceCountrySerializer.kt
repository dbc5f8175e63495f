/*
 * Converts NetworkServiceCountry to and from a five-element structure whose serial names are
 * callingCode, countryId, countryCode, name and image. deserialize loops over the element indices
 * reported by the decoder, stores each value in a local and sets one bit per element. It then
 * passes the bitmask and all five locals to the constructor. serialize writes each property in
 * index order, skipping any that equal their default unless the format requests defaults.
 * Library-internal types are reachable through the file-level opt-in and suppression.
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

object NetworkServiceCountrySerializer : kotlinx.serialization.internal.GeneratedSerializer<NetworkServiceCountry> {
    /**
     * All five elements are optional. The serial name "image" is written from the imageUrl
     * property, not from a property called image.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.global.model.NetworkServiceCountry", this, 5).apply {
        addElement("callingCode", true)
        addElement("countryId", true)
        addElement("countryCode", true)
        addElement("name", true)
        addElement("image", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the descriptor indices. countryId at index 1 is the only Int; the
        // other four are strings.
        return arrayOf(StringSerializer, IntSerializer, StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): NetworkServiceCountry {
        val data = decoder.beginStructure(descriptor)
        data.decodeSequentially()

        var myBitMask = 0
        var local0: String?
        var local1: Int
        var local2: String?
        var local3: String?
        var local4: String?

        local0 = null
        // countryId starts at 0 rather than null because its local is a non-nullable Int. Bit 2 of
        // the mask, not this value, shows whether it was actually read.
        local1 = 0
        local2 = null
        local3 = null
        local4 = null

            var repeatIt = true

            while (repeatIt) {

                val index = data.decodeElementIndex(descriptor)
                when (index) {

                    0 -> {
                        // Bits 1, 2, 4, 8 and 16 map to indices 0 through 4. Input with only
                        // callingCode and name yields myBitMask = 1 or 8 = 9.
                        myBitMask = myBitMask or 1

                        local0 = data.decodeStringElement(descriptor, 0)

                    }

                    1 -> {
                        myBitMask = myBitMask or 2

                        local1 = data.decodeIntElement(descriptor, 1)

                    }

                    2 -> {
                        myBitMask = myBitMask or 4

                        local2 = data.decodeStringElement(descriptor, 2)

                    }

                    3 -> {
                        myBitMask = myBitMask or 8

                        local3 = data.decodeStringElement(descriptor, 3)

                    }

                    4 -> {
                        myBitMask = myBitMask or 16

                        local4 = data.decodeStringElement(descriptor, 4)

                    }

                    -1 -> repeatIt = false
                    else -> throw UnknownFieldException(index)
                }
            }

        data.endStructure(descriptor)
        return NetworkServiceCountry(myBitMask, (local0), (local1), (local2), (local3), (local4))
    }

    override fun serialize(encoder: Encoder, value: NetworkServiceCountry) {
        var data = encoder.beginStructure(descriptor)

        if (data.shouldEncodeElementDefault(descriptor, 0) || value.callingCode != "") {
            data.encodeStringElement(descriptor, 0, value.callingCode)
        }

        // countryId is compared with -1, not 0. A value of -1 is left out unless defaults are
        // forced, while 0 is written.
        if (data.shouldEncodeElementDefault(descriptor, 1) || value.countryId != -1) {
            data.encodeIntElement(descriptor, 1, value.countryId)
        }

        if (data.shouldEncodeElementDefault(descriptor, 2) || value.countryCode != "") {
            data.encodeStringElement(descriptor, 2, value.countryCode)
        }

        if (data.shouldEncodeElementDefault(descriptor, 3) || value.name != "") {
            data.encodeStringElement(descriptor, 3, value.name)
        }

        if (data.shouldEncodeElementDefault(descriptor, 4) || value.imageUrl != "") {
            data.encodeStringElement(descriptor, 4, value.imageUrl)
        }

        data.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
