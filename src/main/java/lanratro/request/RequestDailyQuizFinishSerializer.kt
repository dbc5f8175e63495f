/*
 * Converts a RequestDailyQuizFinish, an overall result plus a list of per-question progress
 * entries, to and from a two-element structure named result and progress. The list element uses a
 * ListSerializer over RequestDailyQuizProgressSerializer. That serializer in turn hands each
 * entry's records to the record serializer, so one call here walks the whole nested tree. Decoding
 * collects both elements in any order, then rejects input that lacks either one before building
 * the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lanratro.request

import app.nav.serializers.RequestDailyQuizFinish
import app.nav.serializers.RequestDailyQuizProgress
import app.quiz.model.QuizProgressResult
import app.quiz.model.NetworkQuizProgressResultSerializer
import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
public object RequestDailyQuizFinishSerializer : GeneratedSerializer<RequestDailyQuizFinish> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.request.RequestDailyQuizFinish",
      this, 2).also {
    it.addElement("result", false)
    it.addElement("progress", false)
  }

  /**
   * Index 0 is the result and index 1 the list; a new list serializer is built on each call here
   * and in serialize and deserialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NetworkQuizProgressResultSerializer,
        ListSerializer(RequestDailyQuizProgressSerializer))

  override fun serialize(encoder: Encoder, `value`: RequestDailyQuizFinish) {
    val structEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    structEncoder.encodeSerializableElement(descriptor, 0, NetworkQuizProgressResultSerializer,
        value.result)
    structEncoder.encodeSerializableElement(descriptor, 1,
        ListSerializer(RequestDailyQuizProgressSerializer), value.progress)
    structEncoder.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): RequestDailyQuizFinish {
    val dec: CompositeDecoder = decoder.beginStructure(descriptor)
    var done0: Boolean = false
    var index: Int = 0
    var local0: QuizProgressResult? = null
    var local1: List<RequestDailyQuizProgress>? = null
    // One bit per element that was read from the input
    var bitMask0: Int = 0
    dec.decodeSequentially()
    while (!done0) {
      index = dec.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> done0 = true
        0 -> {
          local0 =
              dec.decodeSerializableElement(descriptor, 0,
              NetworkQuizProgressResultSerializer, local0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          // The list read so far is passed back as the previous value, so a decoder that reports
          // this key twice receives what was already decoded.
          local1 =
              dec.decodeSerializableElement(descriptor, 1,
              ListSerializer(RequestDailyQuizProgressSerializer), local1)
          bitMask0 = bitMask0 or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // With both elements read the mask is 3; a missing one fails.
    if (bitMask0 and 3 != 3) throwMissingFieldException(bitMask0, 3, descriptor)
    // After the mask check both locals were assigned from non-null decoded values, so these
    // assertions cannot fail.
    return RequestDailyQuizFinish(local0!!, local1!!)
  }
}
