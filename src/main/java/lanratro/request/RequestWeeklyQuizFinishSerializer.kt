/*
 * Converts a RequestWeeklyQuizFinish, an overall result plus a list of weekly progress entries, to
 * and from a two-element structure named result and progress. Its shape matches the daily finish
 * serializer, but the list goes through RequestWeeklyQuizProgressSerializer, whose records also
 * carry a comboScore element. Decoding takes the elements in any order, requires both, and then
 * builds the object from the two values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lanratro.request

import app.nav.serializers.RequestWeeklyQuizFinish
import app.nav.serializers.RequestWeeklyQuizProgress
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
public object RequestWeeklyQuizFinishSerializer : GeneratedSerializer<RequestWeeklyQuizFinish> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.request.RequestWeeklyQuizFinish",
      this, 2).also {
    it.addElement("result", false)
    it.addElement("progress", false)
  }

  /**
   * The same NetworkQuizProgressResultSerializer also writes the per-record result in the weekly
   * record serializer, so both levels share one wire form for results.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NetworkQuizProgressResultSerializer,
        ListSerializer(RequestWeeklyQuizProgressSerializer))

  override fun serialize(encoder: Encoder, `value`: RequestWeeklyQuizFinish) {
    val structEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    structEncoder.encodeSerializableElement(descriptor, 0, NetworkQuizProgressResultSerializer,
        value.result)
    structEncoder.encodeSerializableElement(descriptor, 1,
        ListSerializer(RequestWeeklyQuizProgressSerializer), value.progress)
    structEncoder.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): RequestWeeklyQuizFinish {
    val dec: CompositeDecoder = decoder.beginStructure(descriptor)
    var done0: Boolean = false
    var index: Int = 0
    var local0: QuizProgressResult? = null
    var local1: List<RequestWeeklyQuizProgress>? = null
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
          local1 =
              dec.decodeSerializableElement(descriptor, 1,
              ListSerializer(RequestWeeklyQuizProgressSerializer), local1)
          bitMask0 = bitMask0 or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // Bit 1 is result and bit 2 is progress; for example, input holding only progress gives mask
    // 2, and 2 and 3 is not 3, so it fails.
    if (bitMask0 and 3 != 3) throwMissingFieldException(bitMask0, 3, descriptor)
    // Both locals are non-null once the mask is 3, since each bit is set only after a value is
    // assigned.
    return RequestWeeklyQuizFinish(local0!!, local1!!)
  }
}
