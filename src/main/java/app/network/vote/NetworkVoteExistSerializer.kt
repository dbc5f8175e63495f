/*
 * Converts NetworkVoteExist to and from a three-field structure for any kotlinx.serialization
 * format. deserialize walks the element indexes the decoder reports and fills local variables that
 * start at the defaults. It builds the object once DECODE_DONE arrives. serialize writes the same
 * indexes back and skips each field still at its default unless the format asks for defaults. The
 * seed values here and the skip tests in serialize must agree, or a round trip would change
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(InternalSerializationApi::class)
public object NetworkVoteExistSerializer : kotlinx.serialization.internal.GeneratedSerializer<app.network.vote.NetworkVoteExist> {
  /**
   * The key "galnenorId" fills voteId, and "isExistGalnenor" fills isExistVote. All three elements
   * are optional. Their indexes must match childSerializers and the branches below.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkVoteExist", this, 3).apply {
      addElement("galnenorId", true)
      addElement("isExistGalnenor", true)
      addElement("isAggregationComplete", true)
  }

  /**
   * Order follows the index: 0 is a Long, and 1 and 2 are Booleans.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
      Long.serializer(),
      Boolean.serializer(),
      Boolean.serializer()
    )

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): app.network.vote.NetworkVoteExist {
    // Fields missing from the input keep their default values
    var voteId: kotlin.Long = -1L
    var isExistVote: kotlin.Boolean = false
    var isAggregationComplete: kotlin.Boolean = false
    val composite = decoder.beginStructure(descriptor)
    var loop: Boolean = true
    while (loop) {
      // Keys may arrive in any order; if a key repeats, the later value overwrites the earlier
      // one.
      when (val idx = composite.decodeElementIndex(descriptor)) {
        0 -> {
          voteId = composite.decodeLongElement(descriptor, 0)
        }
        1 -> {
          isExistVote = composite.decodeBooleanElement(descriptor, 1)
        }
        2 -> {
          isAggregationComplete = composite.decodeBooleanElement(descriptor, 2)
        }
        CompositeDecoder.DECODE_DONE -> {
          loop = false
        }
        else -> {
          // Any index other than 0 to 2 or DECODE_DONE stops decoding with an error.
          throw SerializationException("An unknown field for index $idx")
        }
      }
    }
    composite.endStructure(descriptor)
    return app.network.vote.NetworkVoteExist(7, isExistVote, voteId, isAggregationComplete)
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: app.network.vote.NetworkVoteExist) {
    val composite = encoder.beginStructure(descriptor)
    // If voteId is -1 and defaults are not requested, the key is left out, and decoding fills -1
    // back in.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.voteId != -1L) {
      composite.encodeLongElement(descriptor, 0, value.voteId)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.isExistVote) {
      composite.encodeBooleanElement(descriptor, 1, value.isExistVote)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.isAggregationComplete) {
      composite.encodeBooleanElement(descriptor, 2, value.isAggregationComplete)
    }
    composite.endStructure(descriptor)
  }
}
