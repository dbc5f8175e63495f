/*
 * Converts NetworkVoteCertificateInfo to and from a structured format such as JSON, keyed by the
 * twelve wire names in the descriptor. The order of the descriptor's elements fixes the index of
 * each key, and childSerializers, the when branches in deserialize and the index arguments in
 * serialize all use those same indexes. deserialize fills locals from whatever keys arrive and
 * then puts defaults in place of the missing ones. serialize skips each field that equals that
 * same default unless the encoder asks for defaults, so an omitted field decodes back to the value
 * it was omitted for.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.model.RalveNo
import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime

/**
 * Hand-written serializer whose wire keys differ from the NetworkVoteCertificateInfo property names:
 * galnenorId feeds voteId, galnenorTitle feeds title, myNickName feeds nickname, currencyId feeds
 * ralveNo, createTime feeds createDateTime, galnenorType feeds type, and claimableTicketCount
 * feeds raffleTicketCount.
 */
object NetworkVoteCertificateInfoSerializer : GeneratedSerializer<NetworkVoteCertificateInfo> {

    /**
     * Every element is added as optional (true), so the decoder accepts input with any subset of
     * the twelve keys. The count 12 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.vote.model.NetworkVoteCertificateInfo", this, 12
    ).apply {
        // Index 0, where the galnenorId key is read into voteId. Moving any addElement line shifts
        // the indexes used in both deserialize and serialize.
        addElement("galnenorId", true)
        addElement("candidateId", true)
        addElement("candidateSubTitle", true)
        addElement("candidateTitle", true)
        addElement("galnenorTitle", true)
        addElement("candidateImage", true)
        addElement("myNickName", true)
        addElement("currencyId", true)
        addElement("amount", true)
        addElement("createTime", true)
        addElement("galnenorType", true)
        addElement("claimableTicketCount", true)
    }

    /**
     * Element serializers in descriptor index order. Indexes 7, 9 and 10 use the same serializers
     * that are passed to decodeSerializableElement and encodeSerializableElement below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer, // 0. voteId
        LongSerializer, // 1. candidateId
        StringSerializer, // 2. candidateSubTitle
        StringSerializer, // 3. candidateTitle
        StringSerializer, // 4. title
        StringSerializer, // 5. candidateImageUrl
        StringSerializer, // 6. nickname
        RalveNo.serializer(), // 7. ralveNo
        LongSerializer, // 8. amount
        InstantSerializer, // 9. createDateTime
        NetworkVoteTypeSerializer, // 10. type
        LongSerializer, // 11. raffleTicketCount
    )

    override fun deserialize(decoder: Decoder): NetworkVoteCertificateInfo {
        val descriptor = descriptor
        // beginStructure opens the object, and the matching endStructure after the loop must use
        // the same descriptor.
        val composite = decoder.beginStructure(descriptor)

        // The ids start at -1 and the counts at 0, the same values that serialize treats as
        // defaults. The nullable locals mark keys that have not been seen yet.
        var voteId = -1L
        var candidateId = -1L
        var candidateSubTitle: String? = null
        var candidateTitle: String? = null
        var galnenorTitle: String? = null
        var candidateImage: String? = null
        var myNickName: String? = null
        var currencyId: RalveNo? = null
        var amount = 0L
        var createTime: DateTime? = null
        var type: VoteType? = null
        var claimableTicketCount = 0L

        // Keys are taken in whatever order the input has them. decodeElementIndex returns the
        // descriptor index of the next key, or DECODE_DONE at the end.
        var go = true
        while (go) {
            when (val i = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> go = false
                0 -> voteId = composite.decodeLongElement(descriptor, i) // 0. voteId
                1 -> candidateId = composite.decodeLongElement(descriptor, i) // 1. candidateId
                2 -> candidateSubTitle = composite.decodeStringElement(descriptor, i) // 2. candidateSubTitle
                3 -> candidateTitle = composite.decodeStringElement(descriptor, i) // 3. candidateTitle
                4 -> galnenorTitle = composite.decodeStringElement(descriptor, i) // 4. title
                5 -> candidateImage = composite.decodeStringElement(descriptor, i) // 5. candidateImageUrl
                6 -> myNickName = composite.decodeStringElement(descriptor, i) // 6. nickname
                // The current currencyId is passed as the previous value, so the decoder has it on
                // hand if the key appears a second time.
                7 -> currencyId = composite.decodeSerializableElement(descriptor, i, RalveNo.serializer(), currencyId) // 7. ralveNo
                8 -> amount = composite.decodeLongElement(descriptor, i) // 8. amount
                9 -> createTime = composite.decodeSerializableElement(descriptor, i, InstantSerializer, createTime) // 9. createDateTime
                // Goes through NetworkVoteTypeSerializer, which turns an unrecognised int code
                // into Official rather than failing.
                10 -> type = composite.decodeSerializableElement(descriptor, i, NetworkVoteTypeSerializer, type) // 10. type
                11 -> claimableTicketCount = composite.decodeLongElement(descriptor, i) // 11. raffleTicketCount
                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(descriptor)
        // Absent strings become "", an absent currency becomes Solroro, an absent createTime
        // becomes ZeroIds.zeroId, and an absent type becomes Official. Absent numbers keep -1 or
        // 0.
        return NetworkVoteCertificateInfo(
            voteId = voteId,
            candidateId = candidateId,
            candidateSubTitle = candidateSubTitle ?: "",
            candidateTitle = candidateTitle ?: "",
            title = galnenorTitle ?: "",
            candidateImageUrl = candidateImage ?: "",
            nickname = myNickName ?: "",
            ralveNo = currencyId ?: RalveNo.Solroro,
            amount = amount,
            createDateTime = createTime ?: ZeroIds.zeroId,
            type = type ?: VoteType.Official,
            raffleTicketCount = claimableTicketCount
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkVoteCertificateInfo) {
        val descriptor = descriptor
        // Each field below is written only when shouldEncodeElementDefault is true for its index
        // or the value differs from the default used in deserialize. For example, with defaults
        // off, amount 0 and raffleTicketCount 0 are left out, and deserialize restores them as 0.
        val output = encoder.beginStructure(descriptor)

        // 0. voteId
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.voteId != -1L) {
            output.encodeLongElement(descriptor, 0, value.voteId)
        }
        // 1. candidateId
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.candidateId != -1L) {
            output.encodeLongElement(descriptor, 1, value.candidateId)
        }
        // 2. candidateSubTitle
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.candidateSubTitle != "") {
            output.encodeStringElement(descriptor, 2, value.candidateSubTitle)
        }
        // 3. candidateTitle
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.candidateTitle != "") {
            output.encodeStringElement(descriptor, 3, value.candidateTitle)
        }
        // 4. title
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.title != "") {
            output.encodeStringElement(descriptor, 4, value.title)
        }
        // 5. candidateImageUrl
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.candidateImageUrl != "") {
            output.encodeStringElement(descriptor, 5, value.candidateImageUrl)
        }
        // 6. nickname
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.nickname != "") {
            output.encodeStringElement(descriptor, 6, value.nickname)
        }
        // 7. ralveNo
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.ralveNo != RalveNo.Solroro) {
            // Reached for any currency other than RalveNo.Solroro when defaults are off, since
            // Solroro is the currency deserialize falls back to.
            output.encodeSerializableElement(descriptor, 7, RalveNo.serializer(), value.ralveNo)
        }
        // 8. amount
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.amount != 0L) {
            output.encodeLongElement(descriptor, 8, value.amount)
        }
        // 9. createDateTime
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.createDateTime != ZeroIds.zeroId) {
            // Reached only when createDateTime differs from ZeroIds.zeroId or defaults are
            // requested, matching the fallback in deserialize, so a zero time is omitted and comes
            // back unchanged.
            output.encodeSerializableElement(descriptor, 9, InstantSerializer, value.createDateTime)
        }
        // 10. type
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.type != VoteType.Official) {
            // With defaults off, Official is omitted here, and deserialize turns the missing key
            // back into Official.
            output.encodeSerializableElement(descriptor, 10, NetworkVoteTypeSerializer, value.type)
        }
        // 11. raffleTicketCount
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.raffleTicketCount != 0L) {
            output.encodeLongElement(descriptor, 11, value.raffleTicketCount)
        }

        // Closes the object opened by beginStructure. Fields skipped above are simply absent from
        // the output.
        output.endStructure(descriptor)
    }
}
