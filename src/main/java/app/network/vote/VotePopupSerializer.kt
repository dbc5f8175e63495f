/*
 * Reads and writes NetworkVotePopup through a hand-built six-field descriptor whose wire names
 * partly differ from the property names. deserialize fills local variables from whichever fields
 * arrive, keeping -1 for the two ids and empty strings otherwise, then builds the popup with named
 * arguments. serialize writes each field at its descriptor index and skips any field that still
 * holds its starting value unless the encoder asks for defaults. Element indices tie the
 * descriptor, the decode branches and the encode calls together, so reordering one means changing
 * the others too.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VotePopupSerializer : GeneratedSerializer<NetworkVotePopup> {
    /**
     * Wire names differ from the properties: celebId fills artistId, galnenorId fills voteId,
     * galnenorTitle fills title, and candidateImage fills candidateImageUrl.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.network.vote.NetworkVotePopup") {
        element<String>("candidateSubTitle", isOptional = true)
        element<Long>("celebId", isOptional = true)
        element<String>("candidateTitle", isOptional = true)
        element<String>("candidateImage", isOptional = true)
        element<Long>("galnenorId", isOptional = true)
        element<String>("galnenorTitle", isOptional = true)
    }
    /**
     * Index order follows the descriptor: indices 1 and 4 are the Long ids and the rest are
     * strings; none accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Long.serializer(), String.serializer(), String.serializer(), Long.serializer(), String.serializer())
    override fun deserialize(decoder: Decoder): NetworkVotePopup {
        val descriptor = descriptor
        return decoder.decodeStructure(descriptor) {
            var candidateSubTitle: String = ""
            // Locals are declared in a different order from the descriptor; only the when branches
            // below bind them to indices.
            var voteId: Long = - 1L
            var artistId: Long = - 1L
            var candidateTitle: String = ""
            var candidateImageUrl: String = ""
            var title: String = ""
            var reading: Boolean = true
            while (reading) {
                // Example: input {"celebId": 7} yields index 1 and then -1, giving artistId 7,
                // while voteId stays -1 and every string stays empty.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> candidateSubTitle = decodeStringElement(descriptor, 0)
                    1 -> artistId = decodeLongElement(descriptor, 1)
                    2 -> candidateTitle = decodeStringElement(descriptor, 2)
                    3 -> candidateImageUrl = decodeStringElement(descriptor, 3)
                    4 -> voteId = decodeLongElement(descriptor, 4)
                    5 -> title = decodeStringElement(descriptor, 5)
                    else -> throw UnknownFieldException(index)
                }
            }
            // Named arguments make the local declaration order irrelevant to the result.
            NetworkVotePopup(candidateSubTitle = candidateSubTitle, artistId = artistId, candidateTitle = candidateTitle, candidateImageUrl = candidateImageUrl, voteId = voteId, title = title)
        }
    }
    override fun serialize(encoder: Encoder, value: NetworkVotePopup): Unit {
        val descriptor = descriptor
        return encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.candidateSubTitle != "") encodeStringElement(descriptor, 0, value.candidateSubTitle)
            // An id of -1, for artistId here and voteId below, is left out unless the encoder
            // forces defaults, matching the decode starting value.
            if (shouldEncodeElementDefault(descriptor, 1) || value.artistId != - 1L) encodeLongElement(descriptor, 1, value.artistId)
            if (shouldEncodeElementDefault(descriptor, 2) || value.candidateTitle != "") encodeStringElement(descriptor, 2, value.candidateTitle)
            if (shouldEncodeElementDefault(descriptor, 3) || value.candidateImageUrl != "") encodeStringElement(descriptor, 3, value.candidateImageUrl)
            if (shouldEncodeElementDefault(descriptor, 4) || value.voteId != - 1L) encodeLongElement(descriptor, 4, value.voteId)
            if (shouldEncodeElementDefault(descriptor, 5) || value.title != "") encodeStringElement(descriptor, 5, value.title)
        }
    }
    /**
     * NetworkVotePopup takes no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
