/*
 * Converts a RequestWeeklyQuizProgressRecord to and from a six-element structure with result,
 * choiceNo, comboScore, startTime, endTime and elapsedMillis. The two time elements are
 * kotlinx.datetime Instant values, imported here as DateTime, and go through InstantSerializer.
 * The object's startDateTime and endDateTime properties are written under the element names
 * startTime and endTime. Unlike the daily record serializer, decoding checks that all six elements
 * arrived and then calls the plain six-argument constructor, instead of passing the mask on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lanratro.request

import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.KSerializer
import app.nav.serializers.RequestWeeklyQuizProgressRecord
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.quiz.model.QuizProgressResult
import app.quiz.model.NetworkQuizProgressResultSerializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
public object RequestWeeklyQuizProgressRecordSerializer : GeneratedSerializer<RequestWeeklyQuizProgressRecord> {
  /**
   * Six elements means the bits used below run from 1 to 32 and the full mask is 63.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.request.RequestWeeklyQuizProgressRecord",
      this, 6).also {
    it.addElement("result", false)
    it.addElement("choiceNo", false)
    it.addElement("comboScore", false)
    it.addElement("startTime", false)
    it.addElement("endTime", false)
    it.addElement("elapsedMillis", false)
  }

  /**
   * Index 2 uses Long.serializer() because comboScore is a Long, unlike choiceNo at index 1, which
   * is an Int.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NetworkQuizProgressResultSerializer,
        Int.serializer(), Long.serializer(), InstantSerializer, InstantSerializer, Long.serializer())

  override fun serialize(encoder: Encoder, `value`: RequestWeeklyQuizProgressRecord) {
    val structEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    structEncoder.encodeSerializableElement(descriptor, 0, NetworkQuizProgressResultSerializer,
        value.result)
    structEncoder.encodeIntElement(descriptor, 1, value.choiceNo)
    structEncoder.encodeLongElement(descriptor, 2, value.comboScore)
    // The element name at index 3 is startTime, so the key on the wire stays startTime even though
    // the property is startDateTime; index 4 works the same way for endTime.
    structEncoder.encodeSerializableElement(descriptor, 3, InstantSerializer, value.startDateTime)
    structEncoder.encodeSerializableElement(descriptor, 4, InstantSerializer, value.endDateTime)
    structEncoder.encodeLongElement(descriptor, 5, value.elapsedMillis)
    structEncoder.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): RequestWeeklyQuizProgressRecord {
    val dec: CompositeDecoder = decoder.beginStructure(descriptor)
    var done0: Boolean = false
    var index: Int = 0
    var local0: QuizProgressResult? = null
    var local1: Int = 0
    var local2: Long = 0L
    // These are Instant through the import alias, not the app.date DateTime type used by the daily
    // record serializer.
    var local3: DateTime? = null
    var local4: DateTime? = null
    var local5: Long = 0L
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
          local1 = dec.decodeIntElement(descriptor, 1)
          bitMask0 = bitMask0 or 2
        }
        2 -> {
          // Read as a Long, matching the Long.serializer() entry at index 2.
          local2 = dec.decodeLongElement(descriptor, 2)
          bitMask0 = bitMask0 or 4
        }
        3 -> {
          local3 = dec.decodeSerializableElement(descriptor, 3, InstantSerializer, local3)
          bitMask0 = bitMask0 or 8
        }
        4 -> {
          local4 = dec.decodeSerializableElement(descriptor, 4, InstantSerializer, local4)
          bitMask0 = bitMask0 or 16
        }
        5 -> {
          // elapsedMillis is a primitive, so an absent value would leave 0 here; only bit 32
          // records that it was read.
          local5 = dec.decodeLongElement(descriptor, 5)
          bitMask0 = bitMask0 or 32
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // With all six elements read the mask is 63; without comboScore it is 59.
    // The plugin's mask constructor: every element is required.
    if (bitMask0 and 63 != 63) throwMissingFieldException(bitMask0, 63, descriptor)
    // A missing endTime alone gives 47, which fails the check; once the check passes, the
    // assertions on local0, local3 and local4 hold because their bits are set only after
    // assignment.
    return RequestWeeklyQuizProgressRecord(local0!!, local1, local2, local3!!, local4!!, local5)
  }
}
