/*
 * Converts NetworkCommunityCommentItem to and from a 28-element kotlinx.serialization structure in
 * which every element is optional and has a default. The descriptor fixes each element's key and
 * index, and childSerializers lists one serializer per index in the same order. Both deserialize
 * and serialize address elements by those same indices. Deserialize reads elements in whatever
 * order the input gives them and records each arrival in a bit mask. Serialize skips any element
 * equal to its default unless the encoder asks for defaults, and because the two methods use the
 * same defaults, a skipped element decodes back to the value that was left out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.NetworkProfileBadge
import network.model.NetworkProfileBadgeSerializer
import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime

/**
 * OptIn covers the internal descriptor and serializer classes used below, and the file-level
 * Suppress of INVISIBLE_MEMBER and INVISIBLE_REFERENCE lets the code refer to those internal
 * declarations.
 */
@OptIn(InternalSerializationApi::class)
object CommentItemSerializer :
    GeneratedSerializer<NetworkCommunityCommentItem> {
    /**
     * The 28 passed here must equal the number of addElement calls, and each call's position is
     * the element index used by childSerializers, deserialize and serialize. These names are the
     * keys in the input and output, and several differ from the property they fill: "deleted"
     * fills isDeletedFromManager, "myLike" fills isLiked, "myReport" fills isReported, "mine"
     * fills isMine, "subReplyCount" fills replyCount, "createTime" fills createDateTime, "badge"
     * fills writerBadge and "writerProfileImage" fills writerImageUrl. Marking every element
     * optional matches deserialize, which never requires any key.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityCommentItem", this, 28).apply {
        addElement("id", isOptional = true)
        addElement("writerId", isOptional = true)
        addElement("writerNickName", isOptional = true)
        addElement("writerProfileImage", isOptional = true)
        addElement("writerLevel", isOptional = true)
        addElement("writerLevelImage", isOptional = true)
        addElement("badge", isOptional = true)
        addElement("content", isOptional = true)
        addElement("likeCount", isOptional = true)
        addElement("reportCount", isOptional = true)
        addElement("createTime", isOptional = true)
        addElement("deleted", isOptional = true)
        addElement("myLike", isOptional = true)
        addElement("myReport", isOptional = true)
        addElement("mine", isOptional = true)
        addElement("cursor", isOptional = true)
        addElement("replyLevel", isOptional = true)
        addElement("mentionId", isOptional = true)
        addElement("mentionNickName", isOptional = true)
        addElement("subReplyCount", isOptional = true)
        addElement("postId", isOptional = true)
        addElement("communityId", isOptional = true)
        addElement("upperReplyId", isOptional = true)
        addElement("postDeleted", isOptional = true)
        addElement("writerGrade", isOptional = true)
        addElement("postReported", isOptional = true)
        addElement("reviewing", isOptional = true)
        addElement("best", isOptional = true)
    }

    /**
     * Entry i is the serializer for element i, so adding or reordering an element means changing
     * this array, the descriptor, the deserialize branches and the serialize checks together. Only
     * index 6, the badge, is wrapped in nullable. Index 10 uses InstantSerializer and index 24
     * uses NetworkCommunityMemberGradeSerializer, the same objects deserialize and serialize pass
     * for those elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            (NetworkProfileBadgeSerializer).nullable,
            String.serializer(),
            Long.serializer(),
            Long.serializer(),
            InstantSerializer,
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            String.serializer(),
            Int.serializer(),
            Long.serializer(),
            String.serializer(),
            Long.serializer(),
            Long.serializer(),
            Long.serializer(),
            Long.serializer(),
            Boolean.serializer(),
            (NetworkCommunityMemberGradeSerializer),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
        )

    /**
     * Builds the item in one pass. Each element has a local that starts as a placeholder, the loop
     * overwrites that local when its index comes up, and only after the input is exhausted is the
     * constructor called, choosing between each local and its default by the element's mask bit.
     */
    override fun deserialize(decoder: Decoder): NetworkCommunityCommentItem {
        val serialDescriptor = descriptor
        // Bit i (1 shl i) is set once element i has been read, so index 27, isBest, uses
        // 0x08000000. All 28 elements fit within the 32 bits of one Int.
        var bitMask0 = 0
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        // These starting values never reach the result on their own: an element whose bit is clear
        // gets the constructor-call default instead, which for id is -1L rather than this 0L.
        var _id = 0L
        var _writerId = 0L
        // Nullable String locals start as null, and the cast to String when building the result is
        // reached only after the element's bit shows that a string was decoded.
        var _writerNickname: String? = null
        var _writerImageUrl: String? = null
        var _writerLevel = 0
        var _writerLevelImageUrl: String? = null
        var _writerBadge: NetworkProfileBadge? = null
        var _content: String? = null
        var _likeCount = 0L
        var _reportCount = 0L
        var _createDateTime: DateTime? = null
        var _isDeletedFromManager = false
        var _isLiked = false
        var _isReported = false
        var _isMine = false
        var _cursor: String? = null
        var _replyLevel = 0
        var _mentionId = 0L
        var _mentionNickname: String? = null
        var _replyCount = 0L
        var _postId = 0L
        var _communityId = 0L
        var _upperReplyId = 0L
        var _isPostDeleted = false
        var _writerGrade: MemberGrade? = null
        var _isPostReported = false
        var _isReviewing = false
        var _isBest = false
        // Only the -1 branch clears this flag, so the loop keeps reading until the decoder reports
        // that the structure has no more elements.
        var isContinue = true

        while (isContinue) {
            // The decoder returns indices in input order, which need not match descriptor order,
            // and -1 is the library's end-of-structure value. If a key appears twice its branch
            // runs again, and for the primitive elements the later value overwrites the earlier
            // one while the bit stays set.
            when (val index = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                -1 -> {
                    isContinue = false
                }

                0 -> {
                    // If the read throws, the bit line below is never reached; in every branch the
                    // mask bit is set only after a successful decode.
                    _id = compositeDecoder.decodeLongElement(serialDescriptor, 0)
                    bitMask0 = bitMask0 or 0x00000001
                }


                1 -> {
                    _writerId = compositeDecoder.decodeLongElement(serialDescriptor, 1)
                    bitMask0 = bitMask0 or 0x00000002
                }


                2 -> {
                    _writerNickname = compositeDecoder.decodeStringElement(serialDescriptor, 2)
                    bitMask0 = bitMask0 or 0x00000004
                }


                3 -> {
                    _writerImageUrl = compositeDecoder.decodeStringElement(serialDescriptor, 3)
                    bitMask0 = bitMask0 or 0x00000008
                }


                4 -> {
                    _writerLevel = compositeDecoder.decodeIntElement(serialDescriptor, 4)
                    bitMask0 = bitMask0 or 0x00000010
                }


                5 -> {
                    _writerLevelImageUrl = compositeDecoder.decodeStringElement(serialDescriptor, 5)
                    bitMask0 = bitMask0 or 0x00000020
                }


                6 -> {
                    // The nullable variant accepts an explicit null badge. The bit is still set in
                    // that case, and the result is null just as it would be for an absent badge.
                    // The current value is passed as previousValue, and what the decoder does with
                    // it depends on the format.
                    _writerBadge = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        6,
                        NetworkProfileBadgeSerializer,
                        _writerBadge
                    )
                    bitMask0 = bitMask0 or 0x00000040
                }


                7 -> {
                    _content = compositeDecoder.decodeStringElement(serialDescriptor, 7)
                    bitMask0 = bitMask0 or 0x00000080
                }


                8 -> {
                    _likeCount = compositeDecoder.decodeLongElement(serialDescriptor, 8)
                    bitMask0 = bitMask0 or 0x00000100
                }


                9 -> {
                    _reportCount = compositeDecoder.decodeLongElement(serialDescriptor, 9)
                    bitMask0 = bitMask0 or 0x00000200
                }


                10 -> {
                    // This element is not nullable, so InstantSerializer has to produce an
                    // Instant. When the "createTime" key is missing, the constructor call uses
                    // ZeroIds.zeroId instead.
                    _createDateTime = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        10,
                        InstantSerializer,
                        _createDateTime
                    )
                    bitMask0 = bitMask0 or 0x00000400
                }


                11 -> {
                    // The "deleted" key lands here, in the local that feeds isDeletedFromManager.
                    _isDeletedFromManager = compositeDecoder.decodeBooleanElement(serialDescriptor, 11)
                    bitMask0 = bitMask0 or 0x00000800
                }


                12 -> {
                    _isLiked = compositeDecoder.decodeBooleanElement(serialDescriptor, 12)
                    bitMask0 = bitMask0 or 0x00001000
                }


                13 -> {
                    _isReported = compositeDecoder.decodeBooleanElement(serialDescriptor, 13)
                    bitMask0 = bitMask0 or 0x00002000
                }


                14 -> {
                    _isMine = compositeDecoder.decodeBooleanElement(serialDescriptor, 14)
                    bitMask0 = bitMask0 or 0x00004000
                }


                15 -> {
                    _cursor = compositeDecoder.decodeStringElement(serialDescriptor, 15)
                    bitMask0 = bitMask0 or 0x00008000
                }


                16 -> {
                    _replyLevel = compositeDecoder.decodeIntElement(serialDescriptor, 16)
                    bitMask0 = bitMask0 or 0x00010000
                }


                17 -> {
                    _mentionId = compositeDecoder.decodeLongElement(serialDescriptor, 17)
                    bitMask0 = bitMask0 or 0x00020000
                }


                18 -> {
                    _mentionNickname = compositeDecoder.decodeStringElement(serialDescriptor, 18)
                    bitMask0 = bitMask0 or 0x00040000
                }


                19 -> {
                    // The "subReplyCount" key fills _replyCount, which becomes replyCount.
                    _replyCount = compositeDecoder.decodeLongElement(serialDescriptor, 19)
                    bitMask0 = bitMask0 or 0x00080000
                }


                20 -> {
                    _postId = compositeDecoder.decodeLongElement(serialDescriptor, 20)
                    bitMask0 = bitMask0 or 0x00100000
                }


                21 -> {
                    _communityId = compositeDecoder.decodeLongElement(serialDescriptor, 21)
                    bitMask0 = bitMask0 or 0x00200000
                }


                22 -> {
                    _upperReplyId = compositeDecoder.decodeLongElement(serialDescriptor, 22)
                    bitMask0 = bitMask0 or 0x00400000
                }


                23 -> {
                    _isPostDeleted = compositeDecoder.decodeBooleanElement(serialDescriptor, 23)
                    bitMask0 = bitMask0 or 0x00800000
                }


                24 -> {
                    // The grade is decoded through NetworkCommunityMemberGradeSerializer, and a
                    // missing key falls back to MemberGrade.Guest when the result is built.
                    _writerGrade = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        24,
                        NetworkCommunityMemberGradeSerializer,
                        _writerGrade
                    )
                    bitMask0 = bitMask0 or 0x01000000
                }


                25 -> {
                    _isPostReported = compositeDecoder.decodeBooleanElement(serialDescriptor, 25)
                    bitMask0 = bitMask0 or 0x02000000
                }


                26 -> {
                    _isReviewing = compositeDecoder.decodeBooleanElement(serialDescriptor, 26)
                    bitMask0 = bitMask0 or 0x04000000
                }


                27 -> {
                    _isBest = compositeDecoder.decodeBooleanElement(serialDescriptor, 27)
                    bitMask0 = bitMask0 or 0x08000000
                }


                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs after the loop and before the result is built. Worked case: input with
        // only id 7 and likeCount 3 gives bitMask0 = 0x1 | 0x100 = 257. Then 257 and 1 is nonzero,
        // so id is 7; 257 and 2 is 0, so writerId is -1L; and 257 and 256 is nonzero, so likeCount
        // is 3. Every other field takes its default, such as "" for content and MemberGrade.Guest
        // for writerGrade.
        compositeDecoder.endStructure(serialDescriptor)
        // An element whose bit stays clear in bitMask0 takes its default.
        return NetworkCommunityCommentItem(
            id = if ((bitMask0 and 1) == 0) -1L else _id as Long,
            writerId = if ((bitMask0 and 2) == 0) -1L else _writerId as Long,
            writerNickname = if ((bitMask0 and 4) == 0) "" else _writerNickname as String,
            writerImageUrl = if ((bitMask0 and 8) == 0) "" else _writerImageUrl as String,
            writerLevel = if ((bitMask0 and 16) == 0) -1 else _writerLevel as Int,
            writerLevelImageUrl = if ((bitMask0 and 32) == 0) "" else _writerLevelImageUrl as String,
            writerBadge = if ((bitMask0 and 64) == 0) null else _writerBadge as NetworkProfileBadge?,
            content = if ((bitMask0 and 128) == 0) "" else _content as String,
            likeCount = if ((bitMask0 and 256) == 0) 0 else _likeCount as Long,
            reportCount = if ((bitMask0 and 512) == 0) 0 else _reportCount as Long,
            createDateTime = if ((bitMask0 and 1024) == 0) ZeroIds.zeroId else _createDateTime as DateTime,
            isDeletedFromManager = if ((bitMask0 and 2048) == 0) false else _isDeletedFromManager as Boolean,
            isLiked = if ((bitMask0 and 4096) == 0) false else _isLiked as Boolean,
            isReported = if ((bitMask0 and 8192) == 0) false else _isReported as Boolean,
            isMine = if ((bitMask0 and 16384) == 0) false else _isMine as Boolean,
            cursor = if ((bitMask0 and 32768) == 0) "" else _cursor as String,
            replyLevel = if ((bitMask0 and 65536) == 0) -1 else _replyLevel as Int,
            mentionId = if ((bitMask0 and 131072) == 0) -1L else _mentionId as Long,
            mentionNickname = if ((bitMask0 and 262144) == 0) "" else _mentionNickname as String,
            replyCount = if ((bitMask0 and 524288) == 0) 0 else _replyCount as Long,
            postId = if ((bitMask0 and 1048576) == 0) -1 else _postId as Long,
            communityId = if ((bitMask0 and 2097152) == 0) -1 else _communityId as Long,
            upperReplyId = if ((bitMask0 and 4194304) == 0) -1L else _upperReplyId as Long,
            isPostDeleted = if ((bitMask0 and 8388608) == 0) false else _isPostDeleted as Boolean,
            writerGrade = if ((bitMask0 and 16777216) == 0) MemberGrade.Guest else _writerGrade as MemberGrade,
            isPostReported = if ((bitMask0 and 33554432) == 0) false else _isPostReported as Boolean,
            isReviewing = if ((bitMask0 and 67108864) == 0) false else _isReviewing as Boolean,
            isBest = if ((bitMask0 and 134217728) == 0) false else _isBest as Boolean
        )
    }

    /**
     * Writes only the elements that differ from the defaults deserialize fills in, so an item
     * holding nothing but defaults encodes as an empty structure unless the encoder asks for
     * defaults. When shouldEncodeElementDefault returns true, the element is written whatever its
     * value. Each comparison must use the same default as the constructor call in deserialize, or
     * a skipped value would decode back as something different.
     */
    override fun serialize(encoder: Encoder, value: NetworkCommunityCommentItem) {
        val serialDescriptor = descriptor
        val compositeEncoderOutput = encoder.beginStructure(serialDescriptor)
        // Example: an id of -1L is skipped and decodes back to -1L. An id of 0L differs from -1L,
        // so it is written and survives the round trip, even though 0L is only the placeholder in
        // deserialize.
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != -1L) {
            compositeEncoderOutput.encodeLongElement(serialDescriptor, 0, value.id)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 1) || value.writerId != -1L) {
            compositeEncoderOutput.encodeLongElement(serialDescriptor, 1, value.writerId)
        }
        // An empty nickname is skipped, and a non-empty one is written under the key
        // "writerNickName".
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 2) || value.writerNickname != "") {
            compositeEncoderOutput.encodeStringElement(serialDescriptor, 2, value.writerNickname)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 3) || value.writerImageUrl != "") {
            compositeEncoderOutput.encodeStringElement(serialDescriptor, 3, value.writerImageUrl)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 4) || value.writerLevel != -1) {
            compositeEncoderOutput.encodeIntElement(serialDescriptor, 4, value.writerLevel)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 5) || value.writerLevelImageUrl != "") {
            compositeEncoderOutput.encodeStringElement(
                serialDescriptor,
                5,
                value.writerLevelImageUrl
            )
        }
        // A null badge is the default and is skipped. When defaults are forced, the nullable call
        // writes the null, and deserialize reads it back as null.
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 6) || value.writerBadge != null) {
            compositeEncoderOutput.encodeNullableSerializableElement(
                serialDescriptor,
                6,
                NetworkProfileBadgeSerializer,
                value.writerBadge
            )
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 7) || value.content != "") {
            compositeEncoderOutput.encodeStringElement(serialDescriptor, 7, value.content)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 8) || value.likeCount != 0L) {
            compositeEncoderOutput.encodeLongElement(serialDescriptor, 8, value.likeCount)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 9) || value.reportCount != 0L) {
            compositeEncoderOutput.encodeLongElement(serialDescriptor, 9, value.reportCount)
        }
        // The check uses equals against ZeroIds.zeroId, the same value deserialize substitutes for
        // a missing "createTime".
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 10) || value.createDateTime != ZeroIds.zeroId) {
            compositeEncoderOutput.encodeSerializableElement(
                serialDescriptor,
                10,
                InstantSerializer,
                value.createDateTime
            )
        }
        // Every Boolean element defaults to false, so each is written only when it is true or when
        // defaults are forced.
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 11) || value.isDeletedFromManager) {
            compositeEncoderOutput.encodeBooleanElement(
                serialDescriptor,
                11,
                value.isDeletedFromManager
            )
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 12) || value.isLiked) {
            compositeEncoderOutput.encodeBooleanElement(serialDescriptor, 12, value.isLiked)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 13) || value.isReported) {
            compositeEncoderOutput.encodeBooleanElement(serialDescriptor, 13, value.isReported)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 14) || value.isMine) {
            compositeEncoderOutput.encodeBooleanElement(serialDescriptor, 14, value.isMine)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 15) || value.cursor != "") {
            compositeEncoderOutput.encodeStringElement(serialDescriptor, 15, value.cursor)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 16) || value.replyLevel != -1) {
            compositeEncoderOutput.encodeIntElement(serialDescriptor, 16, value.replyLevel)
        }
        // mentionId follows the same -1L default as id, writerId, postId, communityId and
        // upperReplyId.
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 17) || value.mentionId != -1L) {
            compositeEncoderOutput.encodeLongElement(serialDescriptor, 17, value.mentionId)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 18) || value.mentionNickname != "") {
            compositeEncoderOutput.encodeStringElement(serialDescriptor, 18, value.mentionNickname)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 19) || value.replyCount != 0L) {
            compositeEncoderOutput.encodeLongElement(serialDescriptor, 19, value.replyCount)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 20) || value.postId != -1L) {
            compositeEncoderOutput.encodeLongElement(serialDescriptor, 20, value.postId)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 21) || value.communityId != -1L) {
            compositeEncoderOutput.encodeLongElement(serialDescriptor, 21, value.communityId)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 22) || value.upperReplyId != -1L) {
            compositeEncoderOutput.encodeLongElement(serialDescriptor, 22, value.upperReplyId)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 23) || value.isPostDeleted) {
            compositeEncoderOutput.encodeBooleanElement(serialDescriptor, 23, value.isPostDeleted)
        }
        // Any grade other than MemberGrade.Guest is written. Guest is omitted here and restored as
        // the default on decode.
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 24) || value.writerGrade != MemberGrade.Guest) {
            compositeEncoderOutput.encodeSerializableElement(
                serialDescriptor,
                24,
                NetworkCommunityMemberGradeSerializer,
                value.writerGrade
            )
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 25) || value.isPostReported) {
            compositeEncoderOutput.encodeBooleanElement(serialDescriptor, 25, value.isPostReported)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 26) || value.isReviewing) {
            compositeEncoderOutput.encodeBooleanElement(serialDescriptor, 26, value.isReviewing)
        }
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 27) || value.isBest) {
            compositeEncoderOutput.encodeBooleanElement(serialDescriptor, 27, value.isBest)
        }
        // Closes the structure opened by beginStructure, so every element write must happen before
        // this call.
        compositeEncoderOutput.endStructure(serialDescriptor)
    }
}
