/*
 * Converts NetworkQualaNiaCommentExist to and from a four-element structure made of two
 * id-and-flag pairs. Its wire keys are galnenorId, isExistGalnenor, replyId and isExistReply.
 * serialize drops an element that equals its default unless the format asks for defaults.
 * deserialize reads the elements in any order, records each index in a bit mask, and gives the
 * mask plus the four values to the NetworkQualaNiaCommentExist constructor. Only primitive Long
 * and Boolean encoders are used, so no nested serializer is involved.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

object NetworkQualaNiaCommentExistSerializer :
    GeneratedSerializer<NetworkQualaNiaCommentExist> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.qualania.model.NetworkQualaNiaCommentExist", this,
      4).also {
    // Serial names differ from property names: "galnenorId" fills qualaNiaId and "replyId" fills
    // commentId, so renaming a property leaves the wire key unchanged.
    it.addElement("galnenorId", true)
    // Like the ids, the flag keys use Galnenor and Reply wording, while the properties they fill
    // are isExistQualaNia and isExistComment.
    it.addElement("isExistGalnenor", true)
    it.addElement("replyId", true)
    it.addElement("isExistReply", true)
  }

  override fun serialize(encoder: Encoder, `value`: NetworkQualaNiaCommentExist) {
    val output = encoder.beginStructure(descriptor)
    // An id of -1 is treated as the default and omitted. Index 2 applies the same rule to
    // commentId.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.qualaNiaId != -1L) {
      output.encodeLongElement(descriptor, 0, value.qualaNiaId)
    }
    // A flag is written only when it is true or defaults are forced. With defaults off, the values
    // (-1, false, -1, false) encode as an empty structure.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.isExistQualaNia) {
      output.encodeBooleanElement(descriptor, 1, value.isExistQualaNia)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.commentId != -1L) {
      output.encodeLongElement(descriptor, 2, value.commentId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.isExistComment) {
      output.encodeBooleanElement(descriptor, 3, value.isExistComment)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkQualaNiaCommentExist {
    // Each index sets one bit, from 0x1 for index 0 to 0x8 for index 3. Input with only
    // "isExistReply": true gives a mask of 0x8, and both Boolean locals stay false until read.
    var bitMask0 = 0
    val input = decoder.beginStructure(descriptor)
    input.decodeSequentially()
    var qualaNiaId: Long = 0L
    var isExistQualaNia: Boolean = false
    var commentId: Long = 0L
    var isExistComment: Boolean = false
    do {
      when (val elementIndex = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          qualaNiaId = input.decodeLongElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          isExistQualaNia = input.decodeBooleanElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          commentId = input.decodeLongElement(descriptor, 2)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          isExistComment = input.decodeBooleanElement(descriptor, 3)
          bitMask0 = bitMask0 or 0x8
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    // Reading stops at DECODE_DONE. An index of 4 or more raises UnknownFieldException instead of
    // being skipped.
    while (true)
    input.endStructure(descriptor)
    // The argument order is mask, then qualaNiaId, isExistQualaNia, commentId and isExistComment,
    // matching indices 0 to 3.
    return NetworkQualaNiaCommentExist(bitMask0, qualaNiaId, isExistQualaNia, commentId, isExistComment)
  }

  /**
   * Long and Boolean alternate here to mirror the id and flag order in the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, BooleanSerializer,
      LongSerializer, BooleanSerializer)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
