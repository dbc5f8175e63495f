/*
 * Reads and writes NetworkVoteRewardsHistory as a structure of six optional elements. deserialize
 * collects whichever elements arrive, tracks them in a bit mask and fills absent ones with fixed
 * defaults. serialize omits any field equal to that same default unless the encoder requests
 * defaults. Three wire names differ from the property names they fill: galnenorId feeds voteId,
 * galnenorTitle feeds voteTitle and createTime feeds createDateTime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.InstantSerializer

@OptIn(InternalSerializationApi::class)
public object NetworkVoteRewardsHistorySerializer : GeneratedSerializer<NetworkVoteRewardsHistory> {
  /**
   * Marking every element optional lets partial input decode without a missing-field error.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkVoteRewardsHistory", this, 6).apply {
    addElement("cursor", true)
    addElement("galnenorId", true)
    addElement("galnenorTitle", true)
    addElement("rewardReviewLink", true)
    addElement("createTime", true)
    addElement("rank", true)
  }

  /**
   * The order must match the element indexes 0 to 5. createTime goes through InstantSerializer
   * rather than a built-in serializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      Long.serializer(), String.serializer(), String.serializer(), InstantSerializer, Int.serializer())

  override fun deserialize(decoder: Decoder): NetworkVoteRewardsHistory {
    val descriptor = descriptor
    var `cursor`: String? = null
    // The starting 0 for galnenorId and rank is never used for a missing element, because the bit
    // mask decides, and a missing galnenorId becomes -1.
    var `galnenorId`: Long = 0L
    var `galnenorTitle`: String? = null
    var rewardReviewLink: String? = null
    var `createTime`: DateTime? = null
    var `rank`: Int = 0
    // Bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 stand for element indexes 0 to 5 in turn.
    var bits: Int = 0
    var notEndOfStruct = true
    val composite = decoder.beginStructure(descriptor)
    loop@ while (notEndOfStruct) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        -1 -> {
          notEndOfStruct = false
          continue@loop
        }

        0 -> { // cursor: String
          `cursor` = composite.decodeStringElement(descriptor, index)
          bits = bits or 0x1
        }

        1 -> { // galnenorId: Long
          `galnenorId` = composite.decodeLongElement(descriptor, index)
          bits = bits or 0x2
        }

        2 -> { // galnenorTitle: String
          `galnenorTitle` = composite.decodeStringElement(descriptor, index)
          bits = bits or 0x4
        }

        3 -> { // rewardReviewLink: String
          rewardReviewLink = composite.decodeStringElement(descriptor, index)
          bits = bits or 0x8
        }

        4 -> { // createTime: DateTime
          // The previous createTime is passed in so a repeated key gives the format the earlier
          // value to replace.
          `createTime` = composite.decodeSerializableElement(descriptor, index,
              InstantSerializer,
              `createTime`)
          bits = bits or 0x10
        }

        5 -> { // rank: Int
          `rank` = composite.decodeIntElement(descriptor, index)
          bits = bits or 0x20
        }

        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Example: input with only cursor and rank 3 sets bits to 0x21. voteId then becomes -1,
    // voteTitle and rewardReviewLink become empty, createDateTime becomes ZeroIds.zeroId, and
    // cursor and rank keep their decoded values.
    return NetworkVoteRewardsHistory(
            cursor = if ((bits and 1) == 0) "" else `cursor` as String,
            voteId = if ((bits and 2) == 0) -1L else `galnenorId` as Long,
            voteTitle = if ((bits and 4) == 0) "" else `galnenorTitle` as String,
            rewardReviewLink = if ((bits and 8) == 0) "" else rewardReviewLink as String,
            createDateTime = if ((bits and 16) == 0) ZeroIds.zeroId else `createTime` as DateTime,
            rank = if ((bits and 32) == 0) 0 else `rank` as Int
)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun serialize(encoder: Encoder, `value`: NetworkVoteRewardsHistory) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    // Each field is written only when it differs from its default or when defaults are forced.
    // galnenorId's default here is -1, not the 0 used for the local in deserialize.
    if (composite.shouldEncodeElementDefault(descriptor, 0) ||
        value.cursor != "") {
      composite.encodeStringElement(descriptor, 0, value.cursor)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) ||
        value.voteId != -1L) {
      composite.encodeLongElement(descriptor, 1, value.voteId)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 2) ||
        value.voteTitle != "") {
      composite.encodeStringElement(descriptor, 2, value.voteTitle)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 3) ||
        value.rewardReviewLink != "") {
      composite.encodeStringElement(descriptor, 3, value.rewardReviewLink)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 4) ||
        value.createDateTime != ZeroIds.zeroId) {
      composite.encodeSerializableElement(descriptor, 4, InstantSerializer, value.createDateTime)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 5) ||
        value.rank != 0) {
      // Rank 0 is not written, so a rank of zero and an absent rank read back identically.
      composite.encodeIntElement(descriptor, 5, value.rank)
    }
    composite.endStructure(descriptor)
  }
}
