/*
 * Converts NetworkVoteRankingArtistItem to and from an eleven-field structure. Some wire keys
 * differ from the property names: "celebId" becomes artistId, "image" becomes imageUrl and
 * "myVoted" becomes isVoted. deserialize reads whatever indexes the decoder yields into locals
 * seeded with defaults, then builds the item with named arguments. serialize writes a field back
 * only when it differs from that same default or the format asks for defaults. The descriptor,
 * childSerializers, the decode branches and the encode checks all rely on one shared index
 * numbering.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import network.model.NetworkLinkInfoSerializer

@OptIn(InternalSerializationApi::class)
public object NetworkVoteRankingArtistItemSerializer : kotlinx.serialization.internal.GeneratedSerializer<app.network.vote.NetworkVoteRankingArtistItem> {
  /**
   * Every element is marked optional, so a payload missing any key still decodes. The count of
   * eleven must change with any added addElement.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkVoteRankingArtistItem", this, 11).apply {
      addElement("amount", true)
      addElement("candidateId", true)
      addElement("celebId", true)
      addElement("groupId", true)
      addElement("image", true)
      addElement("myVoted", true)
      addElement("prevRank", true)
      addElement("rank", true)
      addElement("subTitle", true)
      addElement("title", true)
      addElement("linkInfo", true)
  }

  /**
   * Index 10 uses NetworkLinkInfoSerializer instead of a built-in serializer, because linkInfo is
   * a nested object.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
      Long.serializer(),
      Long.serializer(),
      Long.serializer(),
      Long.serializer(),
      String.serializer(),
      Boolean.serializer(),
      Int.serializer(),
      Int.serializer(),
      String.serializer(),
      String.serializer(),
      NetworkLinkInfoSerializer
    )

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): app.network.vote.NetworkVoteRankingArtistItem {
    // Fields missing from the input keep their default values
    var amount: kotlin.Long = 0L
    var candidateId: kotlin.Long = -1L
    var artistId: kotlin.Long = -1L
    var groupId: kotlin.Long = -1L
    var imageUrl: kotlin.String = ""
    var isVoted: kotlin.Boolean = false
    var prevRank: kotlin.Int = 0
    var rank: kotlin.Int = 0
    var subTitle: kotlin.String = ""
    var title: kotlin.String = ""
    // Kept nullable so a missing "linkInfo" key can be detected until the item is built; in that
    // case the constructor receives a fresh NetworkLinkInfo().
    var linkInfo: network.model.NetworkLinkInfo? = null
    val composite = decoder.beginStructure(descriptor)
    var loop: Boolean = true
    while (loop) {
      when (val idx = composite.decodeElementIndex(descriptor)) {
        0 -> {
          amount = composite.decodeLongElement(descriptor, 0)
        }
        1 -> {
          candidateId = composite.decodeLongElement(descriptor, 1)
        }
        2 -> {
          artistId = composite.decodeLongElement(descriptor, 2)
        }
        3 -> {
          groupId = composite.decodeLongElement(descriptor, 3)
        }
        4 -> {
          imageUrl = composite.decodeStringElement(descriptor, 4)
        }
        5 -> {
          isVoted = composite.decodeBooleanElement(descriptor, 5)
        }
        6 -> {
          prevRank = composite.decodeIntElement(descriptor, 6)
        }
        7 -> {
          rank = composite.decodeIntElement(descriptor, 7)
        }
        8 -> {
          subTitle = composite.decodeStringElement(descriptor, 8)
        }
        9 -> {
          title = composite.decodeStringElement(descriptor, 9)
        }
        10 -> {
          // The current linkInfo is passed as the previous value, which is null unless the key
          // already appeared earlier in the same object.
          linkInfo = composite.decodeSerializableElement(descriptor, 10, NetworkLinkInfoSerializer, linkInfo)
        }
        CompositeDecoder.DECODE_DONE -> {
          loop = false
        }
        else -> {
          // Any index above 10, other than DECODE_DONE, ends decoding with a
          // SerializationException.
          throw SerializationException("An unknown field for index $idx")
        }
      }
    }
    composite.endStructure(descriptor)
    return app.network.vote.NetworkVoteRankingArtistItem(
        amount = amount,
        candidateId = candidateId,
        artistId = artistId,
        groupId = groupId,
        imageUrl = imageUrl,
        isVoted = isVoted,
        prevRank = prevRank,
        rank = rank,
        subTitle = subTitle,
        title = title,
        linkInfo = linkInfo ?: network.model.NetworkLinkInfo()
    )
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: app.network.vote.NetworkVoteRankingArtistItem) {
    val composite = encoder.beginStructure(descriptor)
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L) {
      composite.encodeLongElement(descriptor, 0, value.amount)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.candidateId != -1L) {
      composite.encodeLongElement(descriptor, 1, value.candidateId)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.artistId != -1L) {
      composite.encodeLongElement(descriptor, 2, value.artistId)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.groupId != -1L) {
      composite.encodeLongElement(descriptor, 3, value.groupId)
    }
    // A string counts as default only when it is exactly empty, so a single space is still
    // written.
    if (composite.shouldEncodeElementDefault(descriptor, 4) || value.imageUrl != "") {
      composite.encodeStringElement(descriptor, 4, value.imageUrl)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 5) || value.isVoted) {
      composite.encodeBooleanElement(descriptor, 5, value.isVoted)
    }
    // A prevRank of 0 is omitted and decodes back as 0; any other value, negative ones included,
    // is written.
    if (composite.shouldEncodeElementDefault(descriptor, 6) || value.prevRank != 0) {
      composite.encodeIntElement(descriptor, 6, value.prevRank)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 7) || value.rank != 0) {
      composite.encodeIntElement(descriptor, 7, value.rank)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 8) || value.subTitle != "") {
      composite.encodeStringElement(descriptor, 8, value.subTitle)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 9) || value.title != "") {
      composite.encodeStringElement(descriptor, 9, value.title)
    }
    // linkInfo is dropped when it compares equal, through !=, to a newly built NetworkLinkInfo().
    // This mirrors the fallback that deserialize uses.
    if (composite.shouldEncodeElementDefault(descriptor, 10) || value.linkInfo != network.model.NetworkLinkInfo()) {
      composite.encodeSerializableElement(descriptor, 10, NetworkLinkInfoSerializer, value.linkInfo)
    }
    composite.endStructure(descriptor)
  }
}
