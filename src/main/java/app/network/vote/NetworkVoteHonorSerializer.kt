/*
 * Reads and writes a NetworkVoteHonor as a seven-key structure: an id, two titles, a rank, a
 * RalveNo currency, an amount and a thumbnail string. The descriptor's addElement order fixes
 * indices 0 to 6, and both deserialize and serialize rely on those indices. Decoding accepts keys
 * in any order and fills in absent ones itself: absent strings become empty and an absent currency
 * becomes RalveNo.Solroro. Encoding drops an element equal to its default unless the format asks
 * for defaults. Each skip value matches the starting value or fallback deserialize uses for the
 * same index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.RalveNo

@OptIn(InternalSerializationApi::class)
object NetworkVoteHonorSerializer : GeneratedSerializer<NetworkVoteHonor> {
    /**
     * All seven keys are optional, so a partial object still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkVoteHonor", this, 7).apply {
            addElement("celebId", true)
            addElement("candidateSubTitle", true)
            addElement("candidateTitle", true)
            addElement("rank", true)
            addElement("currencyId", true)
            addElement("amount", true)
            addElement("candidateThumbnail", true)
        }

    /**
     * Index 4 is an RalveNo object, not a primitive, so it is the only element read and
     * written through a nested serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), String.serializer(), String.serializer(), Int.serializer(), RalveNo.serializer(), Long.serializer(), String.serializer())

    @Suppress("UNUSED_VARIABLE")
    override fun deserialize(decoder: Decoder): NetworkVoteHonor {
        val descriptor = descriptor
        @Suppress("DEPRECATION_ERROR", "INVISIBLE_MEMBER") val decoder = decoder.beginStructure(descriptor)
        // Starting values stand in for absent keys. celebId begins at -1L, rank and amount begin
        // at zero, and the nullable locals mark strings and a currency not yet seen.
        var celebId: Long = -1L
        var candidateSubTitle: String? = null
        var candidateTitle: String? = null
        var rank = 0
        var currencyId: RalveNo? = null
        var amount = 0L
        var candidateThumbnail: String? = null
        // Bit mask of the elements present in the input
        var seen0: Int = 0
        loop@while (true) {
            // -1 ends the loop when no keys remain. An index above 6 throws UnknownFieldException.
            val index: Int = decoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    celebId = decoder.decodeLongElement(descriptor, 0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    candidateSubTitle = decoder.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                2 -> {
                    candidateTitle = decoder.decodeStringElement(descriptor, 2)
                    seen0 = seen0 or 4
                }
                3 -> {
                    rank = decoder.decodeIntElement(descriptor, 3)
                    seen0 = seen0 or 8
                }
                4 -> {
                    val index1 = 4
                    val serializer = RalveNo.serializer()
                    // If the key repeats, the earlier decoded entry is passed to the library call
                    // as the previous value. For the other indices a repeated key simply
                    // overwrites.
                    currencyId = decoder.decodeSerializableElement(descriptor, index1, serializer, currencyId)
                    seen0 = seen0 or 16
                }
                5 -> {
                    amount = decoder.decodeLongElement(descriptor, 5)
                    seen0 = seen0 or 32
                }
                6 -> {
                    candidateThumbnail = decoder.decodeStringElement(descriptor, 6)
                    seen0 = seen0 or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // Nulls become their fallbacks. For example, a payload with only rank 3 yields -1L, two
        // empty titles, rank 3, RalveNo.Solroro, amount 0 and an empty thumbnail.
        return NetworkVoteHonor(
            celebId,
            candidateSubTitle ?: "",
            candidateTitle ?: "",
            rank,
            currencyId ?: RalveNo.Solroro,
            amount,
            candidateThumbnail ?: "",
        )
    }

    @Suppress("UNUSED_VARIABLE")
    override fun serialize(encoder: Encoder, value: NetworkVoteHonor) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written only when shouldEncodeElementDefault is true or the value
        // differs from its default. With defaults not encoded, an honor with rank 0 omits key 3
        // entirely.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.artistId != -1L) {
            output.encodeLongElement(descriptor, 0, value.artistId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.candidateSubTitle != "") {
            output.encodeStringElement(descriptor, 1, value.candidateSubTitle)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.candidateTitle != "") {
            output.encodeStringElement(descriptor, 2, value.candidateTitle)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.rank != 0) {
            output.encodeIntElement(descriptor, 3, value.rank)
        }
        // The compared RalveNo entry is treated as the default and left out. Decoding that
        // output therefore needs the default restored for the missing key.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.ralveNo != RalveNo.Solroro) {
            output.encodeSerializableElement(descriptor, 4, RalveNo.serializer(), value.ralveNo)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.amount != 0L) {
            output.encodeLongElement(descriptor, 5, value.amount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.candidateImageUrl != "") {
            output.encodeStringElement(descriptor, 6, value.candidateImageUrl)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
