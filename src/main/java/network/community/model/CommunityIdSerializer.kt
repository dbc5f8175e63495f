/*
 * Maps NetworkCommunityId to and from a structure holding one optional element, "id", at index 0.
 * deserialize starts from -1L and keeps it when "id" is absent. serialize writes the id unless it
 * equals -1L and the format omits defaults, so an absent id and -1L read back as each other.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

object CommunityIdSerializer : GeneratedSerializer<NetworkCommunityId> {
    override val descriptor: SerialDescriptor = run {
        val descriptor = PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.community.model.NetworkCommunityId",
            this,
            1
        )
        // Marked optional, so an empty structure is valid input and decodes with id -1L.
        descriptor.addElement("id", true)
        descriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
    )

    override fun deserialize(decoder: Decoder): NetworkCommunityId {
        val decoder = decoder.beginStructure(descriptor)
        var id = -1L
        var shouldContinue = true
        while (shouldContinue) {
            // Any index other than 0 throws UnknownFieldException; a repeated "id" keeps the last
            // value read.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> shouldContinue = false
                0 -> id = decoder.decodeLongElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        return NetworkCommunityId(1, id)
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityId) {
        val baseScreenEncoder = encoder.beginStructure(descriptor) as CompositeEncoder
        // With defaults off, an id of 7 is written as "id" = 7, while -1L produces an empty
        // structure.
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            baseScreenEncoder.encodeLongElement(descriptor, 0, value.id)
        }
        baseScreenEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
