/*
 * Converts NetworkVersion to and from a structure with one optional Int key, "versionCode".
 * Decoding loops over the reported element indices until -1, notes in a mask whether the key
 * appeared, and passes that mask and the code to the NetworkVersion constructor. Encoding omits a
 * code of 0 unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NetworkVersionSerializer : GeneratedSerializer<NetworkVersion> {
    /**
     * A single element whose true flag lets payloads leave "versionCode" out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.main.model.NetworkVersion",
            NetworkVersionSerializer,
            1
        ).apply {
            addElement("versionCode", true)
        }

    /**
     * One Int serializer, at the position of versionCode.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    override fun deserialize(decoder: Decoder): NetworkVersion {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var reading = true
        var seenMask = 0
        // Remains 0 when the key is absent, with the mask also left at 0.
        var versionCode = 0
        while (reading) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    versionCode = input.decodeIntElement(desc, 0)
                    // Assigned rather than combined, since there is only one element; a repeated
                    // key leaves the mask at 1.
                    seenMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // The mask goes in ahead of the code; a payload with versionCode 7 gives mask 1 and code
        // 7, while an empty object gives 0 and 0.
        return NetworkVersion(seenMask, versionCode)
    }

    override fun serialize(encoder: Encoder, value: NetworkVersion) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // A code of 0 is skipped unless defaults are requested, so it reads back through the
        // absent-key path with mask 0.
        if (output.shouldEncodeElementDefault(desc, 0) || value.versionCode != 0) {
            output.encodeIntElement(desc, 0, value.versionCode)
        }
        output.endStructure(desc)
    }
}
