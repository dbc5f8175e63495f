/*
 * Decodes and encodes NetworkQuateLinBattleSevenGoResult as three optional Long elements, entryId,
 * currentRound and nextRound, whose descriptor order gives the indices used by childSerializers,
 * deserialize and serialize. Decoding records which elements arrived in a bitmask and hands it to
 * the model's constructor together with the values. Encoding writes an element only when the
 * encoder asks for defaults or the value differs from the constant it is compared against.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object NetworkQuateLinBattleSevenGoResultSerializer : GeneratedSerializer<NetworkQuateLinBattleSevenGoResult> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkQuateLinBattleSevenGoResult") {
        element<Long>("entryId", isOptional = true)
        element<Long>("currentRound", isOptional = true)
        element<Long>("nextRound", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            Long.serializer(),
            Long.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): NetworkQuateLinBattleSevenGoResult {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)

        // Bit 0 marks entryId, bit 1 currentRound and bit 2 nextRound; input carrying only entryId
        // and nextRound ends with seen = 0b101, that is 5.
        var seen = 0
        // Elements that never arrive keep 0 here.
        var entryId = 0L
        var currentRound = 0L
        var nextRound = 0L

        var readAll = true
        // Reads elements until decodeElementIndex returns -1; an index beyond 2 throws
        // UnknownFieldException.
        while (readAll) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {
                    entryId = input.decodeLongElement(descriptor, 0)
                    seen = seen or 0b001
                }
                1 -> {
                    currentRound = input.decodeLongElement(descriptor, 1)
                    seen = seen or 0b010
                }
                2 -> {
                    nextRound = input.decodeLongElement(descriptor, 2)
                    seen = seen or 0b100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The seen mask goes first, ahead of the three values in descriptor order.
        return NetworkQuateLinBattleSevenGoResult(seen, entryId, currentRound, nextRound)
    }

    override fun serialize(encoder: Encoder, value: NetworkQuateLinBattleSevenGoResult) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)

        // entryId is left out only when it equals -1, while both rounds below are left out only at
        // 0, unless the encoder requests defaults.
        if (output.shouldEncodeElementDefault(desc, 0) || value.entryId != -1L) {
            output.encodeLongElement(desc, 0, value.entryId)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.currentRound != 0L) {
            output.encodeLongElement(desc, 1, value.currentRound)
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.nextRound != 0L) {
            output.encodeLongElement(desc, 2, value.nextRound)
        }
        output.endStructure(desc)
    }

    /**
     * There are no type arguments to report, so the interface default is used.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
