/*
 * Converts CommunityCommentItem to and from a keyed structure of 27 optional elements for
 * kotlinx.serialization formats. The descriptor fixes each element's key and index. serialize
 * writes an element only when the format asks for defaults or the field differs from its default.
 * deserialize reads keys in any order into locals seeded with those same defaults, then builds the
 * item. For each index, the default tested in serialize, the starting local in deserialize and the
 * serializer in childSerializers must stay in step, or an absent key decodes to a different value
 * than was encoded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.InternalSerializationApi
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

@OptIn(InternalSerializationApi::class)
public object NetworkCommunityCommentItemSerializer : GeneratedSerializer<CommunityCommentItem> {
  /**
   * Element indices follow the addElement order, 0 through 26, and the count passed here must
   * equal the number of addElement calls. The true flag marks every element optional, so a missing
   * key is accepted on decode and the field keeps its default.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.community.model.NetworkCommunityCommentItem", this,
      27).apply {
    // Keys are the wire names, not the Kotlin property names: "id" carries commentId, and
    // "writerNickName" and "mentionNickName" carry writerNickname and mentionNickname. Renaming a
    // property therefore does not change the key.
    addElement("id", true)
    addElement("writerId", true)
    addElement("writerNickName", true)
    addElement("writerProfileImage", true)
    addElement("writerLevel", true)
    addElement("writerLevelImage", true)
    addElement("content", true)
    addElement("likeCount", true)
    addElement("reportCount", true)
    addElement("createTime", true)
    addElement("deleted", true)
    addElement("myLike", true)
    addElement("myReport", true)
    addElement("mine", true)
    addElement("cursor", true)
    addElement("replyLevel", true)
    addElement("mentionId", true)
    addElement("mentionNickName", true)
    addElement("subReplyCount", true)
    addElement("postId", true)
    addElement("communityId", true)
    addElement("upperReplyId", true)
    addElement("postDeleted", true)
    addElement("writerGrade", true)
    addElement("postReported", true)
    addElement("reviewing", true)
    addElement("best", true)
  }

  /**
   * Every element uses the same guard: shouldEncodeElementDefault reports whether the format wants
   * defaults written, and otherwise the field is written only when it differs from the value
   * deserialize starts from. For example, when defaults are not encoded, a comment whose likeCount
   * is 0 emits no likeCount key and decodes back to 0, while likeCount 5 emits the key.
   */
  override fun serialize(encoder: Encoder, `value`: CommunityCommentItem) {
    val output = encoder.beginStructure(descriptor)
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.commentId != -1L) {
      output.encodeLongElement(descriptor, 0, value.commentId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.writerId != -1L) {
      output.encodeLongElement(descriptor, 1, value.writerId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.writerNickname !=
        "") {
      output.encodeStringElement(descriptor, 2, value.writerNickname)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.writerProfileImage !=
        "") {
      output.encodeStringElement(descriptor, 3, value.writerProfileImage)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.writerLevel != -1) {
      output.encodeIntElement(descriptor, 4, value.writerLevel)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.writerLevelImage !=
        "") {
      output.encodeStringElement(descriptor, 5, value.writerLevelImage)
    }
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.content != "") {
      output.encodeStringElement(descriptor, 6, value.content)
    }
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.likeCount != 0L) {
      output.encodeLongElement(descriptor, 7, value.likeCount)
    }
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.reportCount != 0L) {
      output.encodeLongElement(descriptor, 8, value.reportCount)
    }
    // ZeroIds.zeroId is also the fallback in deserialize, so an unset createTime
    // becomes an absent key and comes back as the same instant.
    if (output.shouldEncodeElementDefault(descriptor, 9) || value.createTime !=
        ZeroIds.zeroId) {
      output.encodeSerializableElement(descriptor, 9, InstantSerializer,
          value.createTime)
    }
    // Booleans default to false, so unless defaults are forced they are written only when true; a
    // false flag becomes an absent key and reads back as false.
    if (output.shouldEncodeElementDefault(descriptor, 10) || value.deleted) {
      output.encodeBooleanElement(descriptor, 10, value.deleted)
    }
    if (output.shouldEncodeElementDefault(descriptor, 11) || value.myLike) {
      output.encodeBooleanElement(descriptor, 11, value.myLike)
    }
    if (output.shouldEncodeElementDefault(descriptor, 12) || value.myReport) {
      output.encodeBooleanElement(descriptor, 12, value.myReport)
    }
    if (output.shouldEncodeElementDefault(descriptor, 13) || value.mine) {
      output.encodeBooleanElement(descriptor, 13, value.mine)
    }
    if (output.shouldEncodeElementDefault(descriptor, 14) || value.cursor != "") {
      output.encodeStringElement(descriptor, 14, value.cursor)
    }
    if (output.shouldEncodeElementDefault(descriptor, 15) || value.replyLevel != -1) {
      output.encodeIntElement(descriptor, 15, value.replyLevel)
    }
    if (output.shouldEncodeElementDefault(descriptor, 16) || value.mentionId != -1L) {
      output.encodeLongElement(descriptor, 16, value.mentionId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 17) || value.mentionNickname !=
        "") {
      output.encodeStringElement(descriptor, 17, value.mentionNickname)
    }
    if (output.shouldEncodeElementDefault(descriptor, 18) || value.subReplyCount != 0L) {
      output.encodeLongElement(descriptor, 18, value.subReplyCount)
    }
    if (output.shouldEncodeElementDefault(descriptor, 19) || value.postId != -1L) {
      output.encodeLongElement(descriptor, 19, value.postId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 20) || value.communityId != -1L) {
      output.encodeLongElement(descriptor, 20, value.communityId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 21) || value.upperReplyId != -1L) {
      output.encodeLongElement(descriptor, 21, value.upperReplyId)
    }
    // postDeleted is the only nullable element. It is skipped when null unless defaults are
    // forced, in which case an explicit null is written; the nullable serializer at index 22 in
    // childSerializers matches this.
    if (output.shouldEncodeElementDefault(descriptor, 22) || value.postDeleted != null) {
      output.encodeNullableSerializableElement(descriptor, 22, Boolean.serializer(),
          value.postDeleted)
    }
    // MemberGrade.None is skipped here and is also what deserialize substitutes when the key is
    // absent, so a None grade survives a round trip as a missing key.
    if (output.shouldEncodeElementDefault(descriptor, 23) || value.writerGrade !=
        MemberGrade.None) {
      output.encodeSerializableElement(descriptor, 23, MemberGradeSerializer,
          value.writerGrade)
    }
    if (output.shouldEncodeElementDefault(descriptor, 24) || value.postReported) {
      output.encodeBooleanElement(descriptor, 24, value.postReported)
    }
    if (output.shouldEncodeElementDefault(descriptor, 25) || value.reviewing) {
      output.encodeBooleanElement(descriptor, 25, value.reviewing)
    }
    if (output.shouldEncodeElementDefault(descriptor, 26) || value.best) {
      output.encodeBooleanElement(descriptor, 26, value.best)
    }
    // endStructure closes the structure opened by beginStructure and must run after the last
    // element is written.
    output.endStructure(descriptor)
  }

  /**
   * Reads keys in the order the decoder reports their indices, so input order does not matter, and
   * a repeated key overwrites the earlier value. Absent fields keep their seeded locals; the
   * nullable locals for createTime and writerGrade are turned into defaults only when the item is
   * built.
   */
  override fun deserialize(decoder: Decoder): CommunityCommentItem {
    val input = decoder.beginStructure(descriptor)
    input.decodeSequentially()
    // Elements missing from the input keep their default values.
    var commentId = -1L
    var writerId = -1L
    var writerNickname = ""
    var writerProfileImage = ""
    var writerLevel = -1
    var writerLevelImage = ""
    var content = ""
    var likeCount = 0L
    var reportCount = 0L
    // Held as nullable so the previous value, null on first sight, can be passed to
    // decodeSerializableElement; it becomes ZeroIds.zeroId only at construction.
    var createTime: DateTime? = null
    var deleted = false
    var myLike = false
    var myReport = false
    var mine = false
    var cursor = ""
    var replyLevel = -1
    var mentionId = -1L
    var mentionNickname = ""
    var subReplyCount = 0L
    var postId = -1L
    var communityId = -1L
    var upperReplyId = -1L
    // Unlike the other nullable locals, null is a real value here and is passed through to the
    // item unchanged.
    var postDeleted: Boolean? = null
    var writerGrade: MemberGrade? = null
    var postReported = false
    var reviewing = false
    var best = false
    // The loop ends only on DECODE_DONE. Any other index outside 0 through 26 raises
    // UnknownFieldException, so the descriptor's element count and this when must cover the same
    // range.
    while (true) {
      val descriptor_index = input.decodeElementIndex(descriptor)
      when (descriptor_index) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> commentId = input.decodeLongElement(descriptor, 0)
        1 -> writerId = input.decodeLongElement(descriptor, 1)
        2 -> writerNickname = input.decodeStringElement(descriptor, 2)
        3 -> writerProfileImage = input.decodeStringElement(descriptor, 3)
        4 -> writerLevel = input.decodeIntElement(descriptor, 4)
        5 -> writerLevelImage = input.decodeStringElement(descriptor, 5)
        6 -> content = input.decodeStringElement(descriptor, 6)
        7 -> likeCount = input.decodeLongElement(descriptor, 7)
        8 -> reportCount = input.decodeLongElement(descriptor, 8)
        9 -> createTime = input.decodeSerializableElement(descriptor, 9,
            InstantSerializer, createTime)
        10 -> deleted = input.decodeBooleanElement(descriptor, 10)
        11 -> myLike = input.decodeBooleanElement(descriptor, 11)
        12 -> myReport = input.decodeBooleanElement(descriptor, 12)
        13 -> mine = input.decodeBooleanElement(descriptor, 13)
        14 -> cursor = input.decodeStringElement(descriptor, 14)
        15 -> replyLevel = input.decodeIntElement(descriptor, 15)
        16 -> mentionId = input.decodeLongElement(descriptor, 16)
        17 -> mentionNickname = input.decodeStringElement(descriptor, 17)
        18 -> subReplyCount = input.decodeLongElement(descriptor, 18)
        19 -> postId = input.decodeLongElement(descriptor, 19)
        20 -> communityId = input.decodeLongElement(descriptor, 20)
        21 -> upperReplyId = input.decodeLongElement(descriptor, 21)
        // Decoded through the nullable wrapper, so an explicit null in the input sets postDeleted
        // to null instead of failing.
        22 -> postDeleted = input.decodeNullableSerializableElement(descriptor, 22,
            Boolean.serializer(), postDeleted)
        23 -> writerGrade = input.decodeSerializableElement(descriptor, 23,
            MemberGradeSerializer, writerGrade)
        24 -> postReported = input.decodeBooleanElement(descriptor, 24)
        25 -> reviewing = input.decodeBooleanElement(descriptor, 25)
        26 -> best = input.decodeBooleanElement(descriptor, 26)
        else -> throw UnknownFieldException(descriptor_index)
      }
    }
    input.endStructure(descriptor)
    // Named arguments make this call independent of CommunityCommentItem's parameter order, unlike
    // the positional call used for member items.
    return CommunityCommentItem(
      commentId = commentId,
      writerId = writerId,
      writerNickname = writerNickname,
      writerProfileImage = writerProfileImage,
      writerLevel = writerLevel,
      writerLevelImage = writerLevelImage,
      content = content,
      likeCount = likeCount,
      reportCount = reportCount,
      createTime = createTime ?: ZeroIds.zeroId,
      deleted = deleted,
      myLike = myLike,
      myReport = myReport,
      mine = mine,
      cursor = cursor,
      replyLevel = replyLevel,
      mentionId = mentionId,
      mentionNickname = mentionNickname,
      subReplyCount = subReplyCount,
      postId = postId,
      communityId = communityId,
      upperReplyId = upperReplyId,
      postDeleted = postDeleted,
      writerGrade = writerGrade ?: MemberGrade.None,
      postReported = postReported,
      reviewing = reviewing,
      best = best,
    )
  }

  /**
   * Serializers are listed by element index, and the library reads them to describe each element.
   * Index 9 must stay InstantSerializer, 22 the nullable Boolean and 23 MemberGradeSerializer to
   * match serialize and deserialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(),
      Long.serializer(),
      String.serializer(),
      String.serializer(),
      Int.serializer(),
      String.serializer(),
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
      Boolean.serializer().nullable,
      MemberGradeSerializer,
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer())
}
