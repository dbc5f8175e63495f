/*
 * Converts NetworkQualaNiaDetail, the largest structure in the package, to and from eighteen keyed
 * elements. Some of its elements are nested: the owner and ad objects, a list of reward options, a
 * type and state pair with their own serializers, and five Instant times. serialize tests each
 * element against its default and writes only those that differ, unless the format asks for
 * defaults. deserialize collects elements in any order into nullable or zero-initialised locals.
 * It marks each one in an 18-bit mask and passes the mask and all eighteen values to the
 * NetworkQualaNiaDetail constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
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
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

/**
 * Eighteen-field structure. Every index from 0 to 17 is shared by the descriptor, serialize,
 * deserialize, childSerializers and childSerializers(), so inserting a
 * field means shifting all of them together.
 */
object NetworkQualaNiaDetailSerializer : GeneratedSerializer<NetworkQualaNiaDetail> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.qualania.model.NetworkQualaNiaDetail", this, 18).also {
    it.addElement("id", true)
    it.addElement("title", true)
    it.addElement("type", true)
    it.addElement("state", true)
    it.addElement("targetMoney", true)
    it.addElement("currentMoney", true)
    it.addElement("startTime", true)
    it.addElement("endTime", true)
    // The wire key "thumbnail" fills the property thumbnailUrl.
    it.addElement("thumbnail", true)
    it.addElement("ownerInfo", true)
    it.addElement("adInfo", true)
    it.addElement("content", true)
    // The wire key "replyCnt" fills the property commentCount. Renaming either property leaves
    // these keys unchanged.
    it.addElement("replyCnt", true)
    it.addElement("payTime", true)
    it.addElement("cancelTime", true)
    it.addElement("depositLimitTime", true)
    it.addElement("rewards", true)
    it.addElement("shareLink", true)
  }

  override fun serialize(encoder: Encoder, `value`: NetworkQualaNiaDetail) {
    val output = encoder.beginStructure(descriptor)
    // As in the other structures of this package, an id of -1 and an empty title count as
    // defaults.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
      output.encodeLongElement(descriptor, 0, value.id)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
      output.encodeStringElement(descriptor, 1, value.title)
    }
    // Defaults here are type Fund and state Waiting. NetworkGalnenorInfo uses Reviewing as its
    // state default, so the same state may be omitted in one structure and written in the other.
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.type != ItemGrade.Fund) {
      output.encodeSerializableElement(descriptor, 2, NetworkQualaNiaTypeSerializer, value.type)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.state !=
        GalnenorState.Waiting) {
      output.encodeSerializableElement(descriptor, 3, NetworkQualaNiaStateSerializer, value.state)
    }
    // Both money amounts use 0 as their default. A fund with a target of 0 and a current amount of
    // 0 therefore writes neither element.
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.targetMoney != 0L) {
      output.encodeLongElement(descriptor, 4, value.targetMoney)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.currentMoney != 0L) {
      output.encodeLongElement(descriptor, 5, value.currentMoney)
    }
    // All five time fields (start, end, pay, cancel, deposit limit) are omitted when equal to
    // ZeroIds.zeroId.
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.startTime != ZeroIds.zeroId) {
      output.encodeSerializableElement(descriptor, 6, InstantSerializer, value.startTime)
    }
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.endTime != ZeroIds.zeroId) {
      output.encodeSerializableElement(descriptor, 7, InstantSerializer, value.endTime)
    }
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.thumbnailUrl != "") {
      output.encodeStringElement(descriptor, 8, value.thumbnailUrl)
    }
    // The owner is compared by equals against a newly built NetworkQualaNiaOwner(), so an owner
    // equal to that default is omitted. A new instance is created on every serialize call.
    if (output.shouldEncodeElementDefault(descriptor, 9) || value.ownerInfo != NetworkQualaNiaOwner()) {
      output.encodeSerializableElement(descriptor, 9, NetworkQualaNiaOwnerSerializer, value.ownerInfo)
    }
    // The ad info is compared against a fresh NetworkAdInfo() in the same way.
    if (output.shouldEncodeElementDefault(descriptor, 10) || value.adInfo != NetworkAdInfo()) {
      output.encodeSerializableElement(descriptor, 10, NetworkAdInfoSerializer, value.adInfo)
    }
    if (output.shouldEncodeElementDefault(descriptor, 11) || value.content != "") {
      output.encodeStringElement(descriptor, 11, value.content)
    }
    // The comment count is omitted at 0 and written under "replyCnt".
    if (output.shouldEncodeElementDefault(descriptor, 12) || value.commentCount != 0L) {
      output.encodeLongElement(descriptor, 12, value.commentCount)
    }
    if (output.shouldEncodeElementDefault(descriptor, 13) || value.payTime != ZeroIds.zeroId) {
      output.encodeSerializableElement(descriptor, 13, InstantSerializer, value.payTime)
    }
    if (output.shouldEncodeElementDefault(descriptor, 14) || value.cancelTime != ZeroIds.zeroId) {
      output.encodeSerializableElement(descriptor, 14, InstantSerializer, value.cancelTime)
    }
    if (output.shouldEncodeElementDefault(descriptor, 15) || value.depositLimitTime != ZeroIds.zeroId) {
      output.encodeSerializableElement(descriptor, 15, InstantSerializer, value.depositLimitTime)
    }
    // An empty rewards list is omitted. Its serializer comes from
    // childSerializers() at the same index 16.
    if (output.shouldEncodeElementDefault(descriptor, 16) || value.rewards != emptyList<NetworkRewardOption>()) {
      @Suppress("UNCHECKED_CAST")
      output.encodeSerializableElement(descriptor, 16,
          ArrayListSerializer(NetworkRewardOptionSerializer), value.rewards as List<NetworkRewardOption>)
    }
    // The share link, like the other strings here, is omitted when empty.
    if (output.shouldEncodeElementDefault(descriptor, 17) || value.shareLink != "") {
      output.encodeStringElement(descriptor, 17, value.shareLink)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkQualaNiaDetail {
    // The bits run from 0x1 for id to 0x20000 for shareLink, which fits well inside an Int. A
    // payload with all eighteen keys yields 0x3FFFF.
    var bitMask0 = 0
    val input = decoder.beginStructure(descriptor)
    input.decodeSequentially()
    var id: Long = 0L
    var title: String? = null
    var type: ItemGrade? = null
    var state: GalnenorState? = null
    var targetMoney: Long = 0L
    var currentMoney: Long = 0L
    var startTime: DateTime? = null
    var endTime: DateTime? = null
    // This local is named after the wire key, and its value becomes thumbnailUrl through the
    // constructor.
    var thumbnail: String? = null
    var ownerInfo: NetworkQualaNiaOwner? = null
    var adInfo: NetworkAdInfo? = null
    var content: String? = null
    var commentCount: Long = 0L
    var payTime: DateTime? = null
    var cancelTime: DateTime? = null
    var depositLimitTime: DateTime? = null
    var rewards: List<NetworkRewardOption>? = null
    var shareLink: String? = null
    do {
      when (val elementIndex = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          id = input.decodeLongElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          title = input.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          // Each nested decode receives the current local as its previous value, which is null
          // until that key has been seen once.
          type = input.decodeSerializableElement(descriptor, 2, NetworkQualaNiaTypeSerializer,
              type)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          state = input.decodeSerializableElement(descriptor, 3,
              NetworkQualaNiaStateSerializer, state)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          targetMoney = input.decodeLongElement(descriptor, 4)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          currentMoney = input.decodeLongElement(descriptor, 5)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          startTime = input.decodeSerializableElement(descriptor, 6, InstantSerializer, startTime)
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          endTime = input.decodeSerializableElement(descriptor, 7, InstantSerializer, endTime)
          bitMask0 = bitMask0 or 0x80
        }
        8 -> {
          thumbnail = input.decodeStringElement(descriptor, 8)
          bitMask0 = bitMask0 or 0x100
        }
        9 -> {
          ownerInfo = input.decodeSerializableElement(descriptor, 9,
              NetworkQualaNiaOwnerSerializer, ownerInfo)
          bitMask0 = bitMask0 or 0x200
        }
        10 -> {
          adInfo = input.decodeSerializableElement(descriptor, 10, NetworkAdInfoSerializer, adInfo)
          bitMask0 = bitMask0 or 0x400
        }
        11 -> {
          content = input.decodeStringElement(descriptor, 11)
          bitMask0 = bitMask0 or 0x800
        }
        12 -> {
          commentCount = input.decodeLongElement(descriptor, 12)
          bitMask0 = bitMask0 or 0x1000
        }
        13 -> {
          payTime = input.decodeSerializableElement(descriptor, 13, InstantSerializer, payTime)
          bitMask0 = bitMask0 or 0x2000
        }
        14 -> {
          cancelTime = input.decodeSerializableElement(descriptor, 14, InstantSerializer,
              cancelTime)
          bitMask0 = bitMask0 or 0x4000
        }
        15 -> {
          depositLimitTime = input.decodeSerializableElement(descriptor, 15, InstantSerializer,
              depositLimitTime)
          bitMask0 = bitMask0 or 0x8000
        }
        16 -> {
          // A new ArrayListSerializer around NetworkRewardOptionSerializer is built for each
          // rewards element, matching the one used in serialize.
          rewards = input.decodeSerializableElement(descriptor, 16, ArrayListSerializer(NetworkRewardOptionSerializer), rewards)
          bitMask0 = bitMask0 or 0x10000
        }
        17 -> {
          shareLink = input.decodeStringElement(descriptor, 17)
          bitMask0 = bitMask0 or 0x20000
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    // Only DECODE_DONE ends the loop. Any index outside 0 to 17 throws UnknownFieldException.
    while (true)
    input.endStructure(descriptor)
    // The arguments follow descriptor order. Locals still null or 0 are paired with a cleared mask
    // bit, so the constructor can tell that they were absent.
    return NetworkQualaNiaDetail(
      bitMask0, id, title, type, state, targetMoney, currentMoney, startTime, endTime, thumbnail, ownerInfo, adInfo, content, commentCount, payTime, cancelTime, depositLimitTime, rewards, shareLink,
    )
  }

  /**
   * The ArrayListSerializer here is also a new instance, built each time childSerializers is
   * called.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(LongSerializer, StringSerializer, NetworkQualaNiaTypeSerializer,
        NetworkQualaNiaStateSerializer, LongSerializer, LongSerializer, InstantSerializer,
        InstantSerializer, StringSerializer, NetworkQualaNiaOwnerSerializer,
        NetworkAdInfoSerializer, StringSerializer, LongSerializer, InstantSerializer,
        InstantSerializer, InstantSerializer, ArrayListSerializer(NetworkRewardOptionSerializer), StringSerializer)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
