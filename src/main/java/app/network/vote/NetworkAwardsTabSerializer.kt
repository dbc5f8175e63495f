/*
 * Converts NetworkAwardsTab to and from a three-element structure (endTime, id, name) through the
 * kotlinx.serialization encoder and decoder protocol. deserialize reads elements in whatever order
 * the format reports them into locals that start empty, then builds the tab with fallbacks for
 * anything absent. serialize writes each element only when it differs from that same fallback or
 * when the encoder asks for defaults, so the two directions agree. The descriptor's element order,
 * the childSerializers array and the numeric indices in both methods must stay aligned.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant

object NetworkAwardsTabSerializer : GeneratedSerializer<NetworkAwardsTab> {

    /**
     * All three elements are flagged optional, so input missing any of them still decodes; indices
     * 0, 1 and 2 here are the ones both methods branch on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkAwardsTab", this, 3).also { descriptor ->
        descriptor.addElement("endTime", true)
        descriptor.addElement("id", true)
        descriptor.addElement("name", true)
    }

    /**
     * Positions match the descriptor: Instant for endTime, Long for id, String for name.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        InstantSerializer,
        LongSerializer,
        StringSerializer
    )

    override fun deserialize(decoder: Decoder): NetworkAwardsTab {
        val structDecoder = decoder.beginStructure(descriptor)
        var isDecoding = true
        var bitMask = 0

        var endTime: kotlinx.datetime.Instant? = null
        var id = -1L
        var name: String? = null

        while (isDecoding) {
            // The loop ends when the decoder returns -1; any index other than 0 to 2 throws
            // UnknownFieldException.
            val index = structDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> isDecoding = false
                0 -> {
                    // The current endTime is handed in as the previous value, so a repeated
                    // endTime key goes through the serializer again with what was already read.
                    endTime = structDecoder.decodeSerializableElement(descriptor, 0, InstantSerializer, endTime)
                    bitMask = bitMask or 1
                }
                1 -> {
                    id = structDecoder.decodeLongElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    name = structDecoder.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structDecoder.endStructure(descriptor)

        // Absent fields fall back to ZeroIds.zeroId, -1 and "", the same values serialize skips;
        // for example input {"id":5} yields a tab with endTime zeroId, id 5 and name "".
        return NetworkAwardsTab(
            endTime ?: ZeroIds.zeroId,
            id,
            name ?: "",
        )
    }

    /**
     * The endDateTime property goes out under the element name endTime.
     */
    override fun serialize(encoder: Encoder, value: NetworkAwardsTab) {
        val structEncoder = encoder.beginStructure(descriptor)
        // an element is written when it differs from its default or when defaults are encoded too
        if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.endDateTime != ZeroIds.zeroId) {
            structEncoder.encodeSerializableElement(descriptor, 0, InstantSerializer, value.endDateTime)
        }
        // With encodeDefaults off, an id of -1 is left out and comes back as -1 on decode.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.id != -1L) {
            structEncoder.encodeLongElement(descriptor, 1, value.id)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || value.name != "") {
            structEncoder.encodeStringElement(descriptor, 2, value.name)
        }
        structEncoder.endStructure(descriptor)
    }
}
