/*
 * Converts NetworkPunchProjectOrdererInfo to and from a five-field structure (email, firstName,
 * isKorea, lastName, phone) in the shape of plugin-generated serializers. The descriptor fixes
 * each field's index, and childSerializers lists the matching serializers. Both deserialize and
 * serialize address fields by those indices, so all three must change together. Decoding starts
 * every field at its default and overwrites only the fields present in the input. Encoding omits
 * fields still at their default unless the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The serial name differs from the class name, so payloads tagged NetworkPunchProjectOrdererInfo
 * map onto NetworkPunchProjectOrdererInfo.
 */
object OrdererInfoSerializer : GeneratedSerializer<NetworkPunchProjectOrdererInfo> {

    /**
     * All five elements are optional, so input may omit any of them without a missing-field error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectOrdererInfo",
        generatedSerializer = this,
        elementsCount = 5
    ).also { descriptor ->
        descriptor.addElement(name = "email", isOptional = true)
        descriptor.addElement(name = "firstName", isOptional = true)
        descriptor.addElement(name = "isKorea", isOptional = true)
        descriptor.addElement(name = "lastName", isOptional = true)
        descriptor.addElement(name = "phone", isOptional = true)
    }

    /**
     * Entry i must be the serializer for element i of the descriptor: four strings, with the one
     * boolean at index 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        /* [0] = */ String.serializer(),
        /* [1] = */ String.serializer(),
        /* [2] = */ Boolean.serializer(),
        /* [3] = */ String.serializer(),
        /* [4] = */ String.serializer()
    )

    override fun deserialize(decoder: Decoder): NetworkPunchProjectOrdererInfo {
        val root = decoder.beginStructure(descriptor)
        var loop = true
        var index = 0
        // These starting values equal the defaults that serialize checks against, so a field left
        // out on encode decodes back to the same value.
        var email = ""
        var firstName = ""
        var isKorea = false
        var lastName = ""
        var phone = ""
        while (loop) {
            // Elements are handled in whatever order the input gives them, and the loop runs until
            // DECODE_DONE; a field seen twice keeps its last value.
            when (root.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }

                0 -> {
                    email = root.decodeStringElement(descriptor = descriptor, index = 0)
                }

                1 -> {
                    firstName = root.decodeStringElement(descriptor = descriptor, index = 1)
                }

                2 -> {
                    isKorea = root.decodeBooleanElement(descriptor = descriptor, index = 2)
                }

                3 -> {
                    lastName = root.decodeStringElement(descriptor = descriptor, index = 3)
                }

                4 -> {
                    phone = root.decodeStringElement(descriptor = descriptor, index = 4)
                }

                else -> {
                    // Reached only for an index outside 0..4, and decoding then stops with
                    // UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        root.endStructure(descriptor)
        // Named arguments tie each decoded value to its property regardless of the constructor's
        // parameter order.
        return NetworkPunchProjectOrdererInfo(
            email = email,
            firstName = firstName,
            isKorea = isKorea,
            lastName = lastName,
            phone = phone
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchProjectOrdererInfo) {
        val root = encoder.beginStructure(descriptor)
        // For example, under default Json settings, an orderer with only email set encodes just
        // the email key, and the other four are skipped.
        if (root.shouldEncodeElementDefault(descriptor, 0) || value.email != "") {
            root.encodeStringElement(descriptor = descriptor, index = 0, value = value.email)
        }
        if (root.shouldEncodeElementDefault(descriptor, 1) || value.firstName != "") {
            root.encodeStringElement(descriptor = descriptor, index = 1, value = value.firstName)
        }
        // The boolean's default is false, so isKorea is written only when true, unless defaults
        // are requested.
        if (root.shouldEncodeElementDefault(descriptor, 2) || value.isKorea) {
            root.encodeBooleanElement(descriptor = descriptor, index = 2, value = value.isKorea)
        }
        if (root.shouldEncodeElementDefault(descriptor, 3) || value.lastName != "") {
            root.encodeStringElement(descriptor = descriptor, index = 3, value = value.lastName)
        }
        if (root.shouldEncodeElementDefault(descriptor, 4) || value.phone != "") {
            root.encodeStringElement(descriptor = descriptor, index = 4, value = value.phone)
        }
        root.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

}
