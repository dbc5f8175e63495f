/*
 * Converts NetworkQuateLinBattleSevenEntryResult using two optional long keys, entryId and
 * currentRound. deserialize collects the keys the decoder reports into locals and a seen bit mask,
 * then passes all three to the model's mask-taking constructor. serialize writes a key only when
 * the format wants defaults or the value differs from -1 for entryId or 0 for currentRound.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkQuateLinBattleSevenEntryResultSerializer : GeneratedSerializer<NetworkQuateLinBattleSevenEntryResult> {

    /**
     * There are two elements, in the same order as childSerializers and the index branches below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "kr.landebex.solroro.core.network.main.model.NetworkQuateLinBattleSevenEntryResult", this, 2
    ).apply {
        addElement("entryId", true)
        addElement("currentRound", true)
    }

    override fun childSerializers(): Array<KSerializer<out Any?>> = arrayOf(Long.serializer(), Long.serializer())

    override fun deserialize(decoder: Decoder): NetworkQuateLinBattleSevenEntryResult {
        val input = decoder.beginStructure(descriptor)
        // These starting values equal the ones serialize skips, so an absent key leaves its local
        // holding exactly that value.
        var entryId: Long = -1
        var currentRound: Long = 0
        // Bit mask of the decoded elements; the constructor fills in defaults for the rest.
        var seen1 = 0
        var decoding = true
        while (decoding) {
            // -1 ends the loop; any index other than 0 or 1 fails with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    seen1 = seen1 or 1
                    entryId = input.decodeLongElement(descriptor, 0)
                }
                1 -> {
                    seen1 = seen1 or 2
                    currentRound = input.decodeLongElement(descriptor, 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // With only currentRound present, seen1 is 2 and entryId is passed as -1.
        return NetworkQuateLinBattleSevenEntryResult(seen1, entryId, currentRound)
    }

    override fun serialize(encoder: Encoder, value: NetworkQuateLinBattleSevenEntryResult) {
        // Writes in index order; with defaults off, entryId 7 and currentRound 0 produce a
        // structure holding only entryId.
        val output = encoder.beginStructure(descriptor)
        val entryId = value.entryId
        if (output.shouldEncodeElementDefault(descriptor, 0) || entryId != -1L) {
            output.encodeLongElement(descriptor, 0, entryId)
        }
        val currentRound = value.currentRound
        if (output.shouldEncodeElementDefault(descriptor, 1) || currentRound != 0L) {
            output.encodeLongElement(descriptor, 1, currentRound)
        }
        output.endStructure(descriptor)
    }

    /**
     * Empty because the model has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
