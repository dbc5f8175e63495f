/*
 * Converts NetworkVoteCertificate to and from any kotlinx.serialization format with a hand-written
 * serializer laid out like a plugin-generated one. The descriptor fixes eight named elements, and
 * childSerializers, deserialize and serialize all address them by the same indices, so reordering
 * the addElement calls means changing all three. Decoding gathers values in locals, records which
 * keys arrived in a bitmask, rejects input without the title, and fills every other gap with a
 * default. Encoding leaves out any value equal to that same default unless the format asks for
 * defaults, so decode and encode must agree on each default. The companion holds one shared
 * instance.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import ids.ZeroIds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class NetworkVoteCertificateSerializer : GeneratedSerializer<NetworkVoteCertificate> {
    companion object {
        /**
         * One shared instance; the only state is the descriptor, which is built once when the
         * instance is created.
         */
        val instance = NetworkVoteCertificateSerializer()
    }

    /**
     * Keys differ from properties here. "candidateImage" fills candidateImageUrl, "createTime"
     * fills createDateTime, and the three "galnenor" keys fill voteId, title and type. The order
     * fixes indices 0..7 for every method below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkVoteCertificate", this, 8).apply {
            addElement("candidateSubTitle", true)
            addElement("candidateId", true)
            addElement("candidateTitle", true)
            addElement("candidateImage", true)
            addElement("createTime", true)
            addElement("galnenorId", true)
            // The only element added as non-optional; the presence check for bit 64 in deserialize
            // enforces it.
            addElement("galnenorTitle", false)
            addElement("galnenorType", true)
        }

    /**
     * Returns each element's serializer in descriptor order: custom serializers for the Instant at
     * index 4 and the VoteType at index 7, built-ins for the others. Any index above 7 throws.
     */
    override fun childSerializers(): Array<KSerializer<*>> = Array(8) {
        when (it) {
            0 -> String.serializer()

            1 -> Long.serializer()

            2 -> String.serializer()

            3 -> String.serializer()

            4 -> serialization.InstantSerializer

            5 -> Long.serializer()

            6 -> String.serializer()

            7 -> app.network.vote.NetworkVoteTypeSerializer

            else -> throw IndexOutOfBoundsException("Unknown index $it")
        }
    }

    override fun deserialize(decoder: Decoder): NetworkVoteCertificate {

        val descriptor = this.descriptor

        with(decoder.beginStructure(descriptor)) {
            // One bit per element that was present in the input
            var bits0 = 0
            // These are placeholders. bits0 records which elements were actually decoded, with bit
            // 1 shl k for element k, up to 128 for type. Input with only "galnenorTitle" gives
            // bits0 = 64.
            var candidateSubTitle: String? = null
            // Long fields start at -1, the model's own default, so an absent key needs no fallback
            // when the object is built.
            var candidateId: Long = -1L
            var candidateTitle: String? = null
            var candidateImageUrl: String? = null
            var createDateTime: kotlinx.datetime.Instant? = null
            var voteId: Long = -1L
            var title: String? = null
            var type: app.network.vote.VoteType? = null

            // Loop flag: any nonzero value keeps reading, and it becomes 0 only when
            // decodeElementIndex reports the end of the structure with -1.
            var index = 1

            while (index != 0) {
                // Keys may come in any order, because each branch stores its value by index; an
                // index the descriptor does not define raises UnknownFieldException.
                when (val elementIndex = decodeElementIndex(descriptor)) {

                    0 -> {
                        candidateSubTitle = decodeStringElement(descriptor, 0)
                        bits0 = bits0 or 1
                    }

                    1 -> {
                        candidateId = decodeLongElement(descriptor, 1)
                        bits0 = bits0 or 2
                    }

                    2 -> {
                        candidateTitle = decodeStringElement(descriptor, 2)
                        bits0 = bits0 or 4
                    }

                    3 -> {
                        candidateImageUrl = decodeStringElement(descriptor, 3)
                        bits0 = bits0 or 8
                    }

                    4 -> {
                        // The current value goes in as the previous value, so if the key appears
                        // twice the later decode takes its place.
                        createDateTime = decodeSerializableElement(
                            descriptor,
                            4,
                            serialization.InstantSerializer,
                            createDateTime
                        )
                        bits0 = bits0 or 16
                    }

                    5 -> {
                        voteId = decodeLongElement(descriptor, 5)
                        bits0 = bits0 or 32
                    }

                    6 -> {
                        title = decodeStringElement(descriptor, 6)
                        bits0 = bits0 or 64
                    }

                    7 -> {
                        type = decodeSerializableElement(
                            descriptor,
                            7,
                            app.network.vote.NetworkVoteTypeSerializer,
                            type
                        )
                        bits0 = bits0 or 128
                    }

                    -1 -> index = 0

                    else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
                }
            }

            // Closes the structure before the model is built, so the decoder can finish reading
            // this object before the fields are used.
            endStructure(descriptor)

            // An element left out takes the model's default; the title has none and is required.
            if (bits0 and 64 == 0) kotlinx.serialization.internal.throwMissingFieldException(bits0, 64, descriptor)
            // Each null placeholder falls back to the same value that serialize compares against:
            // empty strings, ZeroIds.zeroId for the time and VoteType.Official for the type.
            // title!! cannot throw here, because a missing title has already thrown above.
            return NetworkVoteCertificate(
                candidateSubTitle ?: "",
                candidateId,
                candidateTitle ?: "",
                candidateImageUrl ?: "",
                createDateTime ?: ZeroIds.zeroId,
                voteId,
                title!!,
                type ?: VoteType.Official,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: NetworkVoteCertificate) {

        with(encoder.beginStructure(descriptor)) {

            // shouldEncodeElementDefault follows the format's setting for writing defaults. When
            // it is false, a value equal to the default is omitted and decoding restores it. For
            // example, candidateSubTitle = "" is skipped and "abc" is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.candidateSubTitle != "") {
                encodeStringElement(descriptor, 0, value.candidateSubTitle)
            }

            // A candidateId of -1 is left out and decodes back to -1; any other id, such as 42, is
            // written.
            if (shouldEncodeElementDefault(descriptor, 1) || value.candidateId != -1L) {
                encodeLongElement(descriptor, 1, value.candidateId)
            }

            if (shouldEncodeElementDefault(descriptor, 2) || value.candidateTitle != "") {
                encodeStringElement(descriptor, 2, value.candidateTitle)
            }

            if (shouldEncodeElementDefault(descriptor, 3) || value.candidateImageUrl != "") {
                encodeStringElement(descriptor, 3, value.candidateImageUrl)
            }

            // Compares against ZeroIds.zeroId, the same fallback that deserialize uses, so an
            // unset time is omitted and round-trips as unset.
            if (shouldEncodeElementDefault(descriptor, 4) || value.createDateTime != ids.ZeroIds.zeroId) {
                encodeSerializableElement(descriptor, 4, serialization.InstantSerializer, value.createDateTime)
            }

            if (shouldEncodeElementDefault(descriptor, 5) || value.voteId != -1L) {
                encodeLongElement(descriptor, 5, value.voteId)
            }

            // Required element, always written
            encodeStringElement(descriptor, 6, value.title)

            // VoteType.Official is omitted by default, matching the fallback in deserialize.
            if (shouldEncodeElementDefault(descriptor, 7) || value.type != VoteType.Official) {
                encodeSerializableElement(descriptor, 7, app.network.vote.NetworkVoteTypeSerializer, value.type)
            }

            // Closes the structure opened above; the encoder needs this call to complete the
            // object.
            endStructure(descriptor)
        }
    }

    /**
     * The model has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
