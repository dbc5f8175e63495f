/*
 * Converts NetworkCorporationInfo to and from seven string elements using the
 * kotlinx.serialization structure API. deserialize asks the decoder for element indexes one at a
 * time, in whatever order the input holds them, and stores each string in the matching local. When
 * the decoder reports the end, it fills every field never seen with an empty string. serialize
 * writes a field only when it is non-empty or the format asks for defaults, so an empty field is
 * usually left out and reads back as empty. The element order in the descriptor fixes the index
 * each method uses for each field, so the two must stay in step.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object NetworkCorporationInfoSerializer : GeneratedSerializer<NetworkCorporationInfo> {
    /**
     * Every element is marked optional, so input missing any of the seven keys still decodes
     * instead of failing.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.main.model.NetworkCorporationInfo",
        this,
        7
    ).apply {
        addElement("address", true)
        addElement("businessNumber", true)
        addElement("companyName", true)
        addElement("contactNumber", true)
        addElement("email", true)
        addElement("mosNumber", true)
        addElement("ownerName", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * There is one StringSerializer per element, listed in the same order as the addElement calls
     * above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): NetworkCorporationInfo {
        decoder.beginStructure(descriptor).run {
            var address: String? = null
            // b1status holds the index just read and b1 keeps the loop running. i gains one bit
            // per decoded index; for example, reading only address and email gives 0x01 | 0x10 =
            // 0x11.
            var b1status: Int
            var b1 = true
            var i = 0
            var businessNumber: String? = null
            var companyName: String? = null
            var contactNumber: String? = null
            var email: String? = null
            var mosNumber: String? = null
            var ownerName: String? = null

            while (b1) {
                // The decoder returns -1 once the structure has no more elements; otherwise it
                // returns a position from the descriptor.
                b1status = decodeElementIndex(descriptor)
                when (b1status) {
                    -1 -> b1 = false
                    0 -> {
                        i = i or 0x00000001
                        // If the same key appears twice, the later value overwrites the earlier
                        // one.
                        address = decodeStringElement(descriptor, 0)
                    }
                    1 -> {
                        i = i or 0x00000002
                        businessNumber = decodeStringElement(descriptor, 1)
                    }
                    2 -> {
                        i = i or 0x00000004
                        companyName = decodeStringElement(descriptor, 2)
                    }
                    3 -> {
                        i = i or 0x00000008
                        contactNumber = decodeStringElement(descriptor, 3)
                    }
                    4 -> {
                        i = i or 0x00000010
                        email = decodeStringElement(descriptor, 4)
                    }
                    5 -> {
                        i = i or 0x00000020
                        mosNumber = decodeStringElement(descriptor, 5)
                    }
                    6 -> {
                        i = i or 0x00000040
                        ownerName = decodeStringElement(descriptor, 6)
                    }
                    else -> {
                        // Any index outside 0..6 ends decoding with an exception rather than being
                        // ignored.
                        throw UnknownFieldException(b1status)
                    }
                }
            }
            // The structure opened by beginStructure has to be closed before the object is built,
            // so the decoder can finish reading it.
            endStructure(descriptor)
            // Null here means the key never appeared, and the Elvis operator turns that into "",
            // the same value serialize treats as a default.
            return NetworkCorporationInfo(
                address = address
                    ?: "",
                businessNumber = businessNumber
                    ?: "",
                companyName = companyName
                    ?: "",
                contactNumber = contactNumber
                    ?: "",
                email = email
                    ?: "",
                mosNumber = mosNumber
                    ?: "",
                ownerName = ownerName
                    ?: "",
            )
        }
    }

    override fun serialize(encoder: Encoder, value: NetworkCorporationInfo) {
        encoder.beginStructure(descriptor).run {
            // When the format does not ask for defaults, an empty address is skipped. With
            // defaults requested, "" is written as well.
            if (shouldEncodeElementDefault(descriptor, 0) || value.address != "") {
                encodeStringElement(
                    descriptor,
                    0,
                    value.address
                )
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.businessNumber != "") {
                encodeStringElement(
                    descriptor,
                    1,
                    value.businessNumber
                )
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.companyName != "") {
                encodeStringElement(
                    descriptor,
                    2,
                    value.companyName
                )
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.contactNumber != "") {
                encodeStringElement(
                    descriptor,
                    3,
                    value.contactNumber
                )
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.email != "") {
                encodeStringElement(
                    descriptor,
                    4,
                    value.email
                )
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.mosNumber != "") {
                encodeStringElement(
                    descriptor,
                    5,
                    value.mosNumber
                )
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.ownerName != "") {
                encodeStringElement(
                    descriptor,
                    6,
                    value.ownerName
                )
            }
            // This closes the structure opened by beginStructure, after all seven conditional
            // writes.
            endStructure(
                descriptor
            )
        }
    }
}
