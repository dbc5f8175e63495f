/*
 * Converts a RequestDailyQuizProgress, a question number with its list of records, to and from a
 * two-element structure named no and records. Encoding writes the Int first and then the list, and
 * each record goes through RequestDailyQuizProgressRecordSerializer. Decoding accepts the two
 * elements in any order the decoder reports, requires both, and then calls the two-argument
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lanratro.request

import kotlinx.serialization.KSerializer
import app.nav.serializers.RequestDailyQuizProgress
import app.nav.serializers.RequestDailyQuizProgressRecord
import app.nav.serializers.RequestDailyQuizProgressRecordSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.serializer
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
public object RequestDailyQuizProgressSerializer : GeneratedSerializer<RequestDailyQuizProgress> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.request.RequestDailyQuizProgress",
      this, 2).also {
    it.addElement("no", false)
    it.addElement("records", false)
  }

  /**
   * Int.serializer() matches the encodeIntElement and decodeIntElement calls used for index 0; the
   * entries must stay in index order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(),
        ListSerializer(RequestDailyQuizProgressRecordSerializer))

  override fun serialize(encoder: Encoder, `value`: RequestDailyQuizProgress) {
    val structEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    structEncoder.encodeIntElement(descriptor, 0, value.no)
    structEncoder.encodeSerializableElement(descriptor, 1,
        ListSerializer(RequestDailyQuizProgressRecordSerializer), value.records)
    structEncoder.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): RequestDailyQuizProgress {
    val dec: CompositeDecoder = decoder.beginStructure(descriptor)
    var done0: Boolean = false
    var index: Int = 0
    // The starting 0 never reaches the constructor unread, because a missing no fails the mask
    // check below.
    var local0: Int = 0
    var local1: List<RequestDailyQuizProgressRecord>? = null
    // One bit per element that was read from the input
    var bitMask0: Int = 0
    dec.decodeSequentially()
    while (!done0) {
      index = dec.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> done0 = true
        0 -> {
          local0 = dec.decodeIntElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          // An empty list in the input still sets bit 2, because the check is about presence, not
          // content.
          local1 =
              dec.decodeSerializableElement(descriptor, 1,
              ListSerializer(RequestDailyQuizProgressRecordSerializer), local1)
          bitMask0 = bitMask0 or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // Mask 3 means both elements were read; 2 means only records was read.
    // The plugin's mask constructor: every element is required.
    if (bitMask0 and 3 != 3) throwMissingFieldException(bitMask0, 3, descriptor)
    // local1 is non-null here because bit 2 is set only after a decoded list has been assigned.
    return RequestDailyQuizProgress(local0, local1!!)
  }
}
