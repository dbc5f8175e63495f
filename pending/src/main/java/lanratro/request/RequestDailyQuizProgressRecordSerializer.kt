/*
 * Converts a RequestDailyQuizProgressRecord to and from a five-element structure whose elements
 * are result, choiceNo, startTime, endTime and elapsedMillis, in that index order. The descriptor
 * fixes the names and indexes. childSerializers lists the element serializers in the same order,
 * and serialize and deserialize both address elements by those indexes. Encoding writes all five
 * elements in sequence. Decoding reads them in whatever order the decoder reports and passes a bit
 * mask of the elements it saw, together with the values, to the constructor.
 */
package lanratro.request

import app.data2.InstantSerializer
import app.date.DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import quiz.serializers.NetworkQuizProgressResult
import quiz.serializers.NetworkQuizProgressResultSerializer

public object RequestDailyQuizProgressRecordSerializer : GeneratedSerializer<RequestDailyQuizProgressRecord> {
  /**
   * Each addElement call takes the next index, so this order defines indexes 0 to 4 used below;
   * the false argument marks none of them optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.request.RequestDailyQuizProgressRecord",
      this, 5).also {
    it.addElement("result", false)
    it.addElement("choiceNo", false)
    it.addElement("startTime", false)
    it.addElement("endTime", false)
    it.addElement("elapsedMillis", false)
  }

  /**
   * Must stay in descriptor index order; the two InstantSerializer entries serve startTime and
   * endTime at indexes 2 and 3.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NetworkQuizProgressResultSerializer,
        IntSerializer, InstantSerializer, InstantSerializer, LongSerializer)

  override fun serialize(encoder: Encoder, `value`: RequestDailyQuizProgressRecord) {
    val structEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    // Elements are written in index order 0 to 4, which is the order a sequential format sees on
    // the wire.
    structEncoder.encodeSerializableElement(descriptor, 0, NetworkQuizProgressResultSerializer,
        value.result)
    structEncoder.encodeIntElement(descriptor, 1, value.choiceNo)
    structEncoder.encodeSerializableElement(descriptor, 2, InstantSerializer, value.startTime)
    structEncoder.encodeSerializableElement(descriptor, 3, InstantSerializer, value.endTime)
    structEncoder.encodeLongElement(descriptor, 4, value.elapsedMillis)
    structEncoder.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): RequestDailyQuizProgressRecord {
    val dec: CompositeDecoder = decoder.beginStructure(descriptor)
    var done0: Boolean = false
    var index: Int = 0
    // Object and time locals start as null and primitives as zero until read; only the mask tells
    // the constructor which values were really decoded.
    var local0: NetworkQuizProgressResult? = null
    var local1: Int = 0
    var local2: DateTime? = null
    var local3: DateTime? = null
    var local4: Long = 0L
    // One bit per element that was read from the input
    var bitMask0: Int = 0
    dec.decodeSequentially()
    while (!done0) {
      // Returns an element index or DECODE_DONE; an index outside 0 to 4 ends decoding with
      // UnknownFieldException.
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
          local2 = dec.decodeSerializableElement(descriptor, 2, InstantSerializer, local2)
          bitMask0 = bitMask0 or 4
        }
        3 -> {
          local3 = dec.decodeSerializableElement(descriptor, 3, InstantSerializer, local3)
          bitMask0 = bitMask0 or 8
        }
        4 -> {
          local4 = dec.decodeLongElement(descriptor, 4)
          bitMask0 = bitMask0 or 16
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // The mask goes in first: with every element read it is 31, and with endTime missing it is 23,
    // that is 31 minus 8.
    return RequestDailyQuizProgressRecord(bitMask0, local0, local1, local2, local3, local4)
  }
}
