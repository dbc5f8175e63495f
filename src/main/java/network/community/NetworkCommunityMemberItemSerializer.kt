/*
 * Converts CommunityMemberItem to and from a keyed structure of fourteen optional elements.
 * serialize writes a field only when the format forces defaults or the value differs from its
 * default. deserialize fills locals seeded with the same defaults in whatever order keys arrive,
 * then builds the item positionally with a leading 0x3FFF. grade, status and the two timestamps go
 * through MemberGradeSerializer, NetworkCommunityMemberStateSerializer and InstantSerializer, and
 * the matching slots in childSerializers must name the same serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import network.community.model.*

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object NetworkCommunityMemberItemSerializer : GeneratedSerializer<CommunityMemberItem> {
  /**
   * The count 14 must equal the number of addElement calls below. Indices 0 through 13 follow
   * their order and must line up with serialize, the when in deserialize, the constructor
   * arguments and childSerializers.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.community.model.NetworkCommunityMemberItem", this,
      14).apply {
    addElement("memberId", true)
    addElement("grade", true)
    addElement("joinTime", true)
    addElement("status", true)
    addElement("statusChangeTime", true)
    // The key is "nickName" while the deserialize local is nickname; only the key and index matter
    // on the wire.
    addElement("nickName", true)
    addElement("profileImage", true)
    addElement("level", true)
    addElement("levelImage", true)
    addElement("countryId", true)
    addElement("galnenorCount", true)
    addElement("beManager", true)
    addElement("mine", true)
    addElement("cursor", true)
  }

  /**
   * Example of the skip test: when defaults are not forced, a member with level 0, countryId -1
   * and beManager false emits none of those keys, and deserialize restores all three from its
   * seeded locals.
   */
  override fun serialize(encoder: Encoder, `value`: CommunityMemberItem) {
    val output = encoder.beginStructure(descriptor)
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.memberId != -1L) {
      output.encodeLongElement(descriptor, 0, value.memberId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.grade !=
        MemberGrade.None) {
      output.encodeSerializableElement(descriptor, 1, MemberGradeSerializer,
          value.grade)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.joinTime !=
        ZeroIds.zeroId) {
      output.encodeSerializableElement(descriptor, 2, InstantSerializer,
          value.joinTime)
    }
    // JoinStatus.Waiting is the skipped default and also the fallback for a missing status key, so
    // a waiting member carries no status key unless defaults are forced.
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.status !=
        JoinStatus.Waiting) {
      output.encodeSerializableElement(descriptor, 3,
          NetworkCommunityMemberStateSerializer, value.status)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.statusChangeTime !=
        ZeroIds.zeroId) {
      output.encodeSerializableElement(descriptor, 4, InstantSerializer,
          value.statusChangeTime)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.nickName !=
        "") {
      output.encodeStringElement(descriptor, 5, value.nickName)
    }
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.profileImage !=
        "") {
      output.encodeStringElement(descriptor, 6, value.profileImage)
    }
    // level defaults to 0 here, whereas writerLevel in the comment item defaults to -1. Each
    // serializer's skip test has to match its own deserialize seed.
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.level != 0) {
      output.encodeIntElement(descriptor, 7, value.level)
    }
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.levelImage !=
        "") {
      output.encodeStringElement(descriptor, 8, value.levelImage)
    }
    if (output.shouldEncodeElementDefault(descriptor, 9) || value.countryId != -1L) {
      output.encodeLongElement(descriptor, 9, value.countryId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 10) || value.galnenorCount !=
        0L) {
      output.encodeLongElement(descriptor, 10, value.galnenorCount)
    }
    if (output.shouldEncodeElementDefault(descriptor, 11) || value.beManager) {
      output.encodeBooleanElement(descriptor, 11, value.beManager)
    }
    if (output.shouldEncodeElementDefault(descriptor, 12) || value.mine) {
      output.encodeBooleanElement(descriptor, 12, value.mine)
    }
    if (output.shouldEncodeElementDefault(descriptor, 13) || value.cursor !=
        "") {
      output.encodeStringElement(descriptor, 13, value.cursor)
    }
    output.endStructure(descriptor)
  }

  /**
   * Reads elements by reported index until DECODE_DONE. A repeated key overwrites the earlier
   * value, and an index outside 0 through 13 throws UnknownFieldException.
   */
  override fun deserialize(decoder: Decoder): CommunityMemberItem {
    val input = decoder.beginStructure(descriptor)
    input.decodeSequentially()
    // Elements missing from the input keep their default values.
    var memberId = -1L
    // The four object-typed fields start as null so the prior value can be passed to
    // decodeSerializableElement. They are replaced with their defaults only when the item is
    // built.
    var grade: MemberGrade? = null
    var joinTime: DateTime? = null
    var status: JoinStatus? = null
    var statusChangeTime: DateTime? = null
    var nickname = ""
    var profileImage = ""
    var level = 0
    var levelImage = ""
    var countryId = -1L
    var galnenorCount = 0L
    var beManager = false
    var mine = false
    var cursor = ""
    while (true) {
      val descriptor_index = input.decodeElementIndex(descriptor)
      when (descriptor_index) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> memberId = input.decodeLongElement(descriptor, 0)
        1 -> grade = input.decodeSerializableElement(descriptor, 1,
            MemberGradeSerializer, grade)
        2 -> joinTime = input.decodeSerializableElement(descriptor, 2,
            InstantSerializer, joinTime)
        3 -> status = input.decodeSerializableElement(descriptor, 3,
            NetworkCommunityMemberStateSerializer, status)
        4 -> statusChangeTime = input.decodeSerializableElement(descriptor, 4,
            InstantSerializer, statusChangeTime)
        5 -> nickname = input.decodeStringElement(descriptor, 5)
        6 -> profileImage = input.decodeStringElement(descriptor, 6)
        7 -> level = input.decodeIntElement(descriptor, 7)
        8 -> levelImage = input.decodeStringElement(descriptor, 8)
        9 -> countryId = input.decodeLongElement(descriptor, 9)
        10 -> galnenorCount = input.decodeLongElement(descriptor, 10)
        11 -> beManager = input.decodeBooleanElement(descriptor, 11)
        12 -> mine = input.decodeBooleanElement(descriptor, 12)
        13 -> cursor = input.decodeStringElement(descriptor, 13)
        else -> throw UnknownFieldException(descriptor_index)
      }
    }
    // endStructure must follow the loop, before the item is built. The constructor arguments are
    // positional, so after 0x3FFF their order must match CommunityMemberItem's parameters;
    // swapping memberId and countryId, both Long, would still compile.
    input.endStructure(descriptor)
    // Both joinTime and statusChangeTime fall back to ZeroIds.zeroId, the same value
    // serialize skips.
    // Every local already holds its default, so all fourteen bits are set.
    return CommunityMemberItem(
      0x3FFF, memberId, grade ?: MemberGrade.None, joinTime ?: ZeroIds.zeroId,
      status ?: JoinStatus.Waiting, statusChangeTime ?: ZeroIds.zeroId, nickname, profileImage,
      level, levelImage, countryId, galnenorCount, beManager, mine, cursor,
    )
  }

  /**
   * One serializer per element index, which the library reads to describe each element. Slots 1,
   * 2, 3 and 4 must match the serializers used for grade, joinTime, status and statusChangeTime.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(),
      MemberGradeSerializer,
      InstantSerializer,
      NetworkCommunityMemberStateSerializer,
      InstantSerializer,
      String.serializer(),
      String.serializer(),
      Int.serializer(),
      String.serializer(),
      Long.serializer(),
      Long.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      String.serializer())
}
