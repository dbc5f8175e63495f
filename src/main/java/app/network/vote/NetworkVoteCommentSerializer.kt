/*
 * Reads and writes NetworkVoteComment as a structure of sixteen optional elements, laid out in a
 * descriptor whose element order also fixes the order of childSerializers. Decoding takes element
 * indices in whatever order the decoder yields them and fills defaulted locals, then builds the
 * comment positionally. Encoding walks the same indices and writes an element only when the
 * encoder asks for defaults or the value differs from its default. The defaults on both sides
 * match, so a field left out on write decodes back to the same value.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.NetworkProfileBadge
import network.model.NetworkProfileBadgeSerializer
import serialization.InstantSerializer

object NetworkVoteCommentSerializer : GeneratedSerializer<NetworkVoteComment> {
    /**
     * Passing this serializer lets the descriptor draw element descriptors from childSerializers;
     * every element is flagged optional, so a missing key is not an error.
     */
    override val descriptor: SerialDescriptor = run {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.vote.model.NetworkVoteComment",
            this as GeneratedSerializer<*>,
            16
        )
        serialDescriptor.addElement("content", true)
        serialDescriptor.addElement("createTime", true)
        serialDescriptor.addElement("deleted", true)
        serialDescriptor.addElement("id", true)
        serialDescriptor.addElement("likeCnt", true)
        serialDescriptor.addElement("liked", true)
        serialDescriptor.addElement("mentionNickName", true)
        serialDescriptor.addElement("reported", true)
        serialDescriptor.addElement("reviewing", true)
        serialDescriptor.addElement("subReplyCount", true)
        serialDescriptor.addElement("writerId", true)
        serialDescriptor.addElement("writerImage", true)
        serialDescriptor.addElement("writerLevelIcon", true)
        serialDescriptor.addElement("writerNickName", true)
        serialDescriptor.addElement("cursor", true)
        serialDescriptor.addElement("writerBadge", true)
        serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The badge serializer is wrapped as nullable so element 15 accepts an explicit null as
        // well as a badge object.
        val nullable = NetworkProfileBadgeSerializer.nullable as KSerializer<*>

        // Position n here must serve element n of the descriptor: for example, index 1 createTime
        // uses InstantSerializer and index 15 writerBadge uses the nullable badge serializer.
        return arrayOf(
            String.serializer(),
            InstantSerializer,
            Boolean.serializer(),
            Long.serializer(),
            Long.serializer(),
            Boolean.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Long.serializer(),
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            nullable
        )
    }

    /**
     * Builds a comment from whatever subset of the sixteen elements is present; an index outside
     * 0..15 raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): NetworkVoteComment {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        var index = 0
        // These starting values equal the ones serialize skips: -1 for both ids, 0 for counts,
        // false for flags, empty strings, ZeroIds.zeroId and a null badge.
        var createDateTime: DateTime = ZeroIds.zeroId
        var deleted = false
        var id = -1L
        var likeCnt = 0L
        var liked = false
        var nickName = ""
        var mentionNickName = ""
        var reported = false
        var reviewing = false
        var subReplyCount = 0L
        var writerId = -1L
        var writerImage = ""
        var writerLevelIcon = ""
        var writerNickName = ""
        var cursor = ""
        var writerProfileBadge: NetworkProfileBadge? = null
        // The decoder returns one element index per pass in any order, and DECODE_DONE ends the
        // loop.
        while (loop) {
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // Element 0, content, is held in nickName and passed as the first constructor
                    // argument, which serialize reads back as value.content.
                    nickName = compositeDecoder.decodeStringElement(descriptor, 0)
                    // index gathers one bit per decoded element, bit n for element n, so element 4
                    // sets 16 and element 15 sets 32768.
                    index = index or 1
                }
                1 -> {
                    // The current value is passed as the previous one, which is ZeroIds.zeroId
                    // unless the element occurs more than once.
                    createDateTime = compositeDecoder.decodeSerializableElement(descriptor, 1, InstantSerializer, createDateTime) as DateTime
                    index = index or 2
                }
                2 -> {
                    deleted = compositeDecoder.decodeBooleanElement(descriptor, 2)
                    index = index or 4
                }
                3 -> {
                    id = compositeDecoder.decodeLongElement(descriptor, 3)
                    index = index or 8
                }
                4 -> {
                    likeCnt = compositeDecoder.decodeLongElement(descriptor, 4)
                    index = index or 16
                }
                5 -> {
                    liked = compositeDecoder.decodeBooleanElement(descriptor, 5)
                    index = index or 32
                }
                6 -> {
                    mentionNickName = compositeDecoder.decodeStringElement(descriptor, 6)
                    index = index or 64
                }
                7 -> {
                    reported = compositeDecoder.decodeBooleanElement(descriptor, 7)
                    index = index or 128
                }
                8 -> {
                    reviewing = compositeDecoder.decodeBooleanElement(descriptor, 8)
                    index = index or 256
                }
                9 -> {
                    subReplyCount = compositeDecoder.decodeLongElement(descriptor, 9)
                    index = index or 512
                }
                10 -> {
                    writerId = compositeDecoder.decodeLongElement(descriptor, 10)
                    index = index or 1024
                }
                11 -> {
                    writerImage = compositeDecoder.decodeStringElement(descriptor, 11)
                    index = index or 2048
                }
                12 -> {
                    writerLevelIcon = compositeDecoder.decodeStringElement(descriptor, 12)
                    index = index or 4096
                }
                13 -> {
                    writerNickName = compositeDecoder.decodeStringElement(descriptor, 13)
                    index = index or 8192
                }
                14 -> {
                    cursor = compositeDecoder.decodeStringElement(descriptor, 14)
                    index = index or 16384
                }
                15 -> {
                    // Kept nullable so an explicit null leaves the badge null instead of failing.
                    writerProfileBadge = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        15,
                        NetworkProfileBadgeSerializer,
                        writerProfileBadge
                    ) as NetworkProfileBadge?
                    index = index or 32768
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // The structure is closed only after DECODE_DONE, so every element the decoder reported
        // has been read.
        compositeDecoder.endStructure(descriptor)
        // Arguments are positional: their order must follow NetworkVoteComment's constructor
        // parameters, not the descriptor's element order.
        return NetworkVoteComment(
            nickName,
            createDateTime,
            deleted,
            id,
            likeCnt,
            liked,
            mentionNickName,
            reported,
            reviewing,
            subReplyCount,
            writerId,
            writerImage,
            writerLevelIcon,
            writerNickName,
            cursor,
            writerProfileBadge,
        )
    }

    /**
     * Writes each element in index order, leaving out values that equal their defaults unless the
     * encoder asks for defaults.
     */
    override fun serialize(encoder: Encoder, value: NetworkVoteComment) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        // This and every following local descriptor variable, whatever its name, is the same
        // descriptor.
        val raffleTicketCount = descriptor
        // Element 0 is written when defaults are requested or content is non-empty; with defaults
        // off, an empty content produces no key.
        if (compositeEncoder.shouldEncodeElementDefault(raffleTicketCount, 0) || value.content != "") {
            compositeEncoder.encodeStringElement(raffleTicketCount, 0, value.content)
        }

        val candidateId = descriptor
        // A time equal to ZeroIds.zeroId is treated as unset and left out unless defaults are
        // requested.
        if (compositeEncoder.shouldEncodeElementDefault(candidateId, 1) || value.createDateTime != ZeroIds.zeroId) {
            val contentValue = value.createDateTime
            val candidateIdValue = InstantSerializer
            compositeEncoder.encodeSerializableElement(candidateId, 1, candidateIdValue, contentValue)
        }

        val candidateSubTitleDesc = descriptor
        // Boolean flags are written only when true or when defaults are requested, so false comes
        // back from decode's default.
        if (compositeEncoder.shouldEncodeElementDefault(candidateSubTitleDesc, 2) || value.isDeleted) {
            compositeEncoder.encodeBooleanElement(candidateSubTitleDesc, 2, value.isDeleted)
        }

        val candidateTitleDesc = descriptor
        // An id of -1 counts as the default and is omitted the same way.
        if (compositeEncoder.shouldEncodeElementDefault(candidateTitleDesc, 3) || value.id != -1L) {
            val isDeletedValue = value.id
            compositeEncoder.encodeLongElement(candidateTitleDesc, 3, isDeletedValue)
        }

        val titleDesc = descriptor
        // The model's likeCount is stored under the serial name likeCnt.
        if (compositeEncoder.shouldEncodeElementDefault(titleDesc, 4) || value.likeCount != 0L) {
            val isLikedValue = value.likeCount
            compositeEncoder.encodeLongElement(titleDesc, 4, isLikedValue)
        }

        val subReplyCountDesc = descriptor
        // liked is written from isLiked.
        if (compositeEncoder.shouldEncodeElementDefault(subReplyCountDesc, 5) || value.isLiked) {
            compositeEncoder.encodeBooleanElement(subReplyCountDesc, 5, value.isLiked)
        }

        val writerIdDesc = descriptor
        if (compositeEncoder.shouldEncodeElementDefault(writerIdDesc, 6) || value.mentionNickName != "") {
            val isReportedValue = value.mentionNickName
            compositeEncoder.encodeStringElement(writerIdDesc, 6, isReportedValue)
        }

        val writerImageDesc = descriptor
        // reported and reviewing follow the same true-only rule from isReported and isReviewing.
        if (compositeEncoder.shouldEncodeElementDefault(writerImageDesc, 7) || value.isReported) {
            compositeEncoder.encodeBooleanElement(writerImageDesc, 7, value.isReported)
        }

        val writerLevelIconDesc = descriptor
        if (compositeEncoder.shouldEncodeElementDefault(writerLevelIconDesc, 8) || value.isReviewing) {
            compositeEncoder.encodeBooleanElement(writerLevelIconDesc, 8, value.isReviewing)
        }

        val writerNickNameDesc = descriptor
        // The model's replyCount goes to element 9, subReplyCount.
        if (compositeEncoder.shouldEncodeElementDefault(writerNickNameDesc, 9) || value.replyCount != 0L) {
            val isReviewingValue = value.replyCount
            compositeEncoder.encodeLongElement(writerNickNameDesc, 9, isReviewingValue)
        }

        val createDateTimeDesc = descriptor
        if (compositeEncoder.shouldEncodeElementDefault(createDateTimeDesc, 10) || value.writerId != -1L) {
            val replyCountValue = value.writerId
            compositeEncoder.encodeLongElement(createDateTimeDesc, 10, replyCountValue)
        }

        val deletedDesc = descriptor
        // writerImageUrl is stored under writerImage.
        if (compositeEncoder.shouldEncodeElementDefault(deletedDesc, 11) || value.writerImageUrl != "") {
            val liskDesc = value.writerImageUrl
            compositeEncoder.encodeStringElement(deletedDesc, 11, liskDesc)
        }
        val writerLevelImageDesc = descriptor
        // writerLevelImageUrl is stored under writerLevelIcon.
        if (compositeEncoder.shouldEncodeElementDefault(writerLevelImageDesc, 12) || value.writerLevelImageUrl != "") {
            val liskDesc = value.writerLevelImageUrl
            compositeEncoder.encodeStringElement(writerLevelImageDesc, 12, liskDesc)
        }
        val idDesc = descriptor
        if (compositeEncoder.shouldEncodeElementDefault(idDesc, 13) || value.writerNickName != "") {
            val liskS = value.writerNickName
            compositeEncoder.encodeStringElement(idDesc, 13, liskS)
        }
        val likeCntDesc = descriptor
        if (compositeEncoder.shouldEncodeElementDefault(likeCntDesc, 14) || value.cursor != "") {
            val likeCnt = value.cursor
            compositeEncoder.encodeStringElement(likeCntDesc, 14, likeCnt)
        }
        val likedDesc = descriptor
        // A null badge is written, as an explicit null, only when defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(likedDesc, 15) || value.writerProfileBadge != null) {
            compositeEncoder.encodeNullableSerializableElement(
                likedDesc,
                15,
                NetworkProfileBadgeSerializer,
                value.writerProfileBadge
            )
        }
        // Closes the structure opened above; it must follow every element write.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * NetworkVoteComment has no type parameters, so no serializers are supplied.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
