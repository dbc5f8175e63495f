/*
 * Maps NetworkQualaNiaOwner to and from a structure holding an id and three text elements:
 * nickName, levelIcon and profileImage. serialize writes levelIcon from levelIconUrl and
 * profileImage from profileImageUrl. It leaves out any element equal to its default unless the
 * format asks for defaults. deserialize accepts the elements in any order, notes each one in a
 * four-bit mask, and passes that mask with the collected values to the NetworkQualaNiaOwner
 * constructor.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for NetworkQualaNiaOwner. Its four element indices 0–3 are shared by the
 * descriptor, both branches and childSerializers.
 */
object NetworkQualaNiaOwnerSerializer : GeneratedSerializer<NetworkQualaNiaOwner> {
    override final val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkQualaNiaOwner", this, 4)
        serialDescriptor.addElement("id", true)
        serialDescriptor.addElement("nickName", true)
        serialDescriptor.addElement("levelIcon", true)
        serialDescriptor.addElement("profileImage", true)
        descriptor = serialDescriptor
    }

    override fun serialize(encoder: Encoder, value: NetworkQualaNiaOwner) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // An id of -1 is the default and is omitted when defaults are not requested; every other
        // id, including 0, is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            compositeEncoder.encodeLongElement(descriptor, 0, value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.nickName != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.nickName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.levelIconUrl != "") {
            compositeEncoder.encodeStringElement(descriptor, 2, value.levelIconUrl)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.profileImageUrl != "") {
            compositeEncoder.encodeStringElement(descriptor, 3, value.profileImageUrl)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkQualaNiaOwner {
        val compositeDecoder = decoder.beginStructure(descriptor)
        compositeDecoder.decodeSequentially()
        // The id slot starts at 0L, which differs from the -1 default used when writing; bit 1 of
        // i tells whether an id was actually read.
        var decodeLongElement = 0L
        var decodeStringElement: String? = null
        var decodeStringElement2: String? = null
        var decodeStringElement3: String? = null
        // For input with only id and profileImage, i ends as 1 or 8 = 9, and the nickName and
        // levelIcon slots stay null.
        var i = 0
        var reading = true
        while (reading) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> reading = false
                0 -> {
                    decodeLongElement = compositeDecoder.decodeLongElement(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    decodeStringElement = compositeDecoder.decodeStringElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    decodeStringElement2 = compositeDecoder.decodeStringElement(descriptor, 2)
                    i = i or 4
                }
                3 -> {
                    decodeStringElement3 = compositeDecoder.decodeStringElement(descriptor, 3)
                    i = i or 8
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Argument order after the mask follows indices 0 to 3.
        return NetworkQualaNiaOwner(i, decodeLongElement, decodeStringElement, decodeStringElement2, decodeStringElement3)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One long followed by three strings, matching indices 0 to 3.
        return arrayOf(LongSerializer, StringSerializer, StringSerializer, StringSerializer)
    }

    /**
     * Adds nothing over the interface default.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
