/*
 * Reads and writes UserOwnPassInfo as a structure with one optional Long key, "id", which carries
 * passProductId. Decoding walks the element indices the decoder reports until it signals the end,
 * and encoding leaves out an id of zero unless the format asks for defaults. Both methods pass the
 * same descriptor to every structure call, so its element position must stay in step with the
 * index 0 used here.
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
object NetworkPasstivalUserOwnInfoSerializer : GeneratedSerializer<UserOwnPassInfo> {
/**
 * One element; the true flag marks "id" as optional, so a payload without it decodes instead of
 * failing.
 */
override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.main.model.NetworkPasstivalUserOwnInfo",
            NetworkPasstivalUserOwnInfoSerializer,
            1
        ).apply {
            addElement("id", true)
        }

    /**
     * Position 0 holds a Long serializer, matching the single "id" element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    override fun deserialize(decoder: Decoder): UserOwnPassInfo {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var reading = true
        var seenMask = 0
        var passProductId = 0L
        // decodeElementIndex returns -1 once the structure is exhausted; any index other than 0
        // throws UnknownFieldException.
        while (reading) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    passProductId = input.decodeLongElement(desc, 0)
                    // Bit 1 records that "id" was present; when the key is absent the mask stays 0
                    // and passProductId keeps 0L.
                    seenMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // The seen mask is handed to the constructor together with the id.
        return UserOwnPassInfo(seenMask, passProductId)
    }

    override fun serialize(encoder: Encoder, value: UserOwnPassInfo) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // An id of 0L is skipped unless the format requests defaults, so a zero id is written as
        // an absent key.
        if (output.shouldEncodeElementDefault(desc, 0) || value.passProductId != 0L) {
            output.encodeLongElement(desc, 0, value.passProductId)
        }
        output.endStructure(desc)
    }
}
