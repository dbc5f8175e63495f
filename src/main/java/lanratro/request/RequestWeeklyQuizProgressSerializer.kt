/*
 * Converts a RequestWeeklyQuizProgress, a number with its list of weekly records, to and from a
 * two-element structure named no and records. Encoding writes no as an Int and then the list, and
 * each record goes through RequestWeeklyQuizProgressRecordSerializer. Decoding takes the elements
 * in any order and throws UnknownFieldException for any index above 1. It requires both elements
 * and only then calls the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lanratro.request

import kotlinx.serialization.KSerializer
import app.nav.serializers.RequestWeeklyQuizProgress
import app.nav.serializers.RequestWeeklyQuizProgressRecord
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
public object RequestWeeklyQuizProgressSerializer : GeneratedSerializer<RequestWeeklyQuizProgress> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.request.RequestWeeklyQuizProgress",
      this, 2).also {
    it.addElement("no", false)
    it.addElement("records", false)
  }

  /**
   * Kept in descriptor index order: Int.serializer() for no, then the list of records.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(),
        ListSerializer(RequestWeeklyQuizProgressRecordSerializer))

  override fun serialize(encoder: Encoder, `value`: RequestWeeklyQuizProgress) {
    val structEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    structEncoder.encodeIntElement(descriptor, 0, value.no)
    // A new list serializer is created on each call; it wraps the record serializer, so every
    // record is written with all six of its elements.
    structEncoder.encodeSerializableElement(descriptor, 1,
        ListSerializer(RequestWeeklyQuizProgressRecordSerializer), value.records)
    structEncoder.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): RequestWeeklyQuizProgress {
    val dec: CompositeDecoder = decoder.beginStructure(descriptor)
    var done0: Boolean = false
    var index: Int = 0
    var local0: Int = 0
    var local1: List<RequestWeeklyQuizProgressRecord>? = null
    // One bit per element that was read from the input
    var bitMask0: Int = 0
    dec.decodeSequentially()
    while (!done0) {
      index = dec.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> done0 = true
        0 -> {
          // Because no is a primitive, an absent value would leave 0 here; the mask, not the
          // value, shows whether it was present.
          local0 = dec.decodeIntElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          local1 =
              dec.decodeSerializableElement(descriptor, 1,
              ListSerializer(RequestWeeklyQuizProgressRecordSerializer), local1)
          bitMask0 = bitMask0 or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // Mask 3 when both elements were read; 1 when records was absent.
    // The plugin's mask constructor: every element is required.
    if (bitMask0 and 3 != 3) throwMissingFieldException(bitMask0, 3, descriptor)
    // Reached only with mask 3, so local1 holds the decoded list.
    return RequestWeeklyQuizProgress(local0, local1!!)
  }
}
