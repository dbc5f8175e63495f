/*
 * Converts NetworkMyArtistVoteRate to and from a five-element structure by implementing the
 * internal GeneratedSerializer interface, which the file-level suppression and opt-in make
 * reachable. The descriptor fixes each element's name and index, and deserialize and serialize
 * address elements by those same indices, taking the list serializer from childSerializers.
 * Reading starts each field at a default and overwrites it only for keys that are present. Writing
 * omits a field still equal to that default unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import serialization.cast

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkMyArtistVoteRateSerializer : GeneratedSerializer<NetworkMyArtistVoteRate> {
    /**
     * The count 5 must equal the number of addElement calls. Passing true marks each element
     * optional, so a missing key is not a decoding error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkMyArtistVoteRate", this, 5).apply {
        addElement("candidateId", true)
        addElement("candidateMyRank", true)
        addElement("candidateMyVoteAmount", true)
        addElement("candidateUserRanks", true)
        addElement("candidateVoteAmount", true)
    }

    /**
     * Index 3 takes its serializer from slot 3 of childSerializers(). That slot must
     * stay in step with the descriptor's fourth element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Int.serializer(),
        Long.serializer(),
        ListSerializer(MyArtistVoteRateRakingItemSerializer),
        Long.serializer(),
    )

    override fun deserialize(decoder: Decoder): NetworkMyArtistVoteRate {
        val descriptor = descriptor
        return decoder.decodeStructure(descriptor) {
            val f = childSerializers()
            // These starting values are the defaults that serialize compares against. An absent
            // "candidateId" therefore decodes as -1, and a -1 is again omitted on output.
            var candidateId = -1L
            var candidateMyRank = 0
            var candidateMyVoteAmount = 0L
            var rakingItems: List<NetworkMyArtistVoteRateRakingItem> = listOf()
            var candidateVoteAmount = 0L

            // decodeElementIndex yields element indices in the order the input supplies them and
            // -1 once the structure is exhausted. An index outside 0..4 throws.
            while (true) {
                when (val m = decodeElementIndex(descriptor)) {
                    -1 -> break
                    0 -> candidateId = decodeLongElement(descriptor, 0)
                    1 -> candidateMyRank = decodeIntElement(descriptor, 1)
                    2 -> candidateMyVoteAmount = decodeLongElement(descriptor, 2)
                    // The current list is passed as the previous value, and the serializer comes
                    // from slot 3 of the f array, which is fetched once per call.
                    3 -> rakingItems = decodeSerializableElement(descriptor, 3, f[3].cast(), rakingItems)
                    4 -> candidateVoteAmount = decodeLongElement(descriptor, 4)
                    else -> throw UnknownFieldException(m)
                }
            }

            NetworkMyArtistVoteRate(
                candidateId = candidateId,
                candidateMyRank = candidateMyRank,
                candidateMyVoteAmount = candidateMyVoteAmount,
                rakingItems = rakingItems,
                candidateVoteAmount = candidateVoteAmount,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: NetworkMyArtistVoteRate) {
        val output = encoder
        val serialDesc = descriptor
        val output2 = output.beginStructure(serialDesc)

        if (output2.shouldEncodeElementDefault(serialDesc, 0) || value.candidateId != -1L) {
            output2.encodeLongElement(serialDesc, 0, value.candidateId)
        }

        if (output2.shouldEncodeElementDefault(serialDesc, 1) || value.candidateMyRank != 0) {
            output2.encodeIntElement(serialDesc, 1, value.candidateMyRank)
        }

        if (output2.shouldEncodeElementDefault(serialDesc, 2) || value.candidateMyVoteAmount != 0L) {
            output2.encodeLongElement(serialDesc, 2, value.candidateMyVoteAmount)
        }

        // List equality is structural, so any empty list counts as the default and is left out,
        // while a list with one item is written.
        if (output2.shouldEncodeElementDefault(serialDesc, 3) || value.rakingItems != emptyList<NetworkMyArtistVoteRateRakingItem>()) {
            output2.encodeSerializableElement(serialDesc, 3, childSerializers()[3].cast(), value.rakingItems)
        }

        if (output2.shouldEncodeElementDefault(serialDesc, 4) || value.candidateVoteAmount != 0L) {
            output2.encodeLongElement(serialDesc, 4, value.candidateVoteAmount)
        }

        // endStructure closes the structure opened by beginStructure and must run after every
        // element write.
        output2.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
