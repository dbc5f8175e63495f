/*
 * Converts NetworkWeeklyQuiz to and from a nine-element structure with kotlinx.serialization. Its
 * two time elements use InstantSerializer, and its state element uses
 * NetworkWeeklyQuizStateSerializer. serialize omits any element equal to its default unless the
 * format asks for defaults. The defaults here are TimeDefaults.defaultInstant for the times, -1L
 * for id and Wait for state. deserialize can read indices either from the decoder or, when the
 * decoder reports sequential input, by counting 0 to 8 itself. It collects values and a bit mask
 * and passes them to the model's constructor.
 */
package quiz.serializers

import app.data2.InstantSerializer
import app.data2.TimeDefaults
import app.date.DateTime
import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
public object NetworkWeeklyQuizSerializer : GeneratedSerializer<NetworkWeeklyQuiz> {
  /**
   * The count 9 matches the nine addElement calls, and every element is optional.
   */
  val `$cachedDescriptor`: PluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkWeeklyQuiz", this, 9)
      .apply {
        // Order fixes indices 0 to 8: endTime is 0, startTime is 5, state is 6 and title is 8.
        addElement("endTime", true)
        addElement("id", true)
        addElement("image", true)
        addElement("isReEntry", true)
        addElement("questionCount", true)
        addElement("startTime", true)
        addElement("state", true)
        addElement("subTitle", true)
        addElement("title", true)
      }

  override val descriptor: SerialDescriptor
    get() = `$cachedDescriptor`

  override fun serialize(encoder: Encoder, `value`: NetworkWeeklyQuiz) {
    val structEncoder = encoder.beginStructure(descriptor)
    // A time equal to TimeDefaults.defaultInstant is omitted unless defaults are requested.
    // Otherwise it is written through InstantSerializer.
    if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || `value`.endTime !=
        TimeDefaults.defaultInstant) {
      structEncoder.encodeSerializableElement(descriptor, 0,
          InstantSerializer, `value`.endTime)
    }
    // The default id is -1L, not 0L, so an id of 0 is written.
    if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || `value`.id != -1L) {
      structEncoder.encodeLongElement(descriptor, 1, `value`.id)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || `value`.image != "") {
      structEncoder.encodeStringElement(descriptor, 2, `value`.image)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 3) || `value`.isReEntry) {
      structEncoder.encodeBooleanElement(descriptor, 3, `value`.isReEntry)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 4) || `value`.questionCount != 0L) {
      structEncoder.encodeLongElement(descriptor, 4, `value`.questionCount)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 5) || `value`.startTime !=
        TimeDefaults.defaultInstant) {
      structEncoder.encodeSerializableElement(descriptor, 5,
          InstantSerializer, `value`.startTime)
    }
    // A state of Wait is treated as default and left out unless the encoder asks for defaults.
    if (structEncoder.shouldEncodeElementDefault(descriptor, 6) || `value`.state !=
        NetworkWeeklyQuizState.Wait) {
      structEncoder.encodeSerializableElement(descriptor, 6,
          NetworkWeeklyQuizStateSerializer, `value`.state)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 7) || `value`.subTitle != "") {
      structEncoder.encodeStringElement(descriptor, 7, `value`.subTitle)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 8) || `value`.title != "") {
      structEncoder.encodeStringElement(descriptor, 8, `value`.title)
    }
    structEncoder.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkWeeklyQuiz {
    var `local$obj0`: DateTime? = null
    // This local starts at 0L although the serialized default for id is -1L. Only bit 2 of the
    // mask shows whether id was read.
    var `local$long1`: Long = 0L
    var `local$str2`: String? = null
    var `local$boolean3`: Boolean = false
    var `local$long4`: Long = 0L
    var `local$obj5`: DateTime? = null
    var `local$obj6`: NetworkWeeklyQuizState? = null
    var `local$str7`: String? = null
    var `local$obj8`: String? = null
    var bitMask0: Int = 0
    val structDecoder = decoder.beginStructure(descriptor)
    // When the decoder reports sequential input, indices are not read from the input but counted.
    val sequential = structDecoder.decodeSequentially()
    var nextIndex = 0
    CompositeDecoder@while (true) {
      // Sequential trace: nextIndex goes 0, 1, … 8, yielding each index once. When nextIndex
      // reaches elementsCount, 9, the loop gets DECODE_DONE.
      val index = if (sequential) {
        if (nextIndex < descriptor.elementsCount) nextIndex++ else CompositeDecoder.DECODE_DONE
      } else structDecoder.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> break@CompositeDecoder
        // Each branch sets bit 1 shl index. Reading startTime and state gives 32 or 64 = 96.
        0 -> {
          `local$obj0` = structDecoder.decodeSerializableElement(descriptor, 0, InstantSerializer,
              `local$obj0`)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          `local$long1` = structDecoder.decodeLongElement(descriptor, 1)
          bitMask0 = bitMask0 or 2
        }
        2 -> {
          `local$str2` = structDecoder.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 4
        }
        3 -> {
          `local$boolean3` = structDecoder.decodeBooleanElement(descriptor, 3)
          bitMask0 = bitMask0 or 8
        }
        4 -> {
          `local$long4` = structDecoder.decodeLongElement(descriptor, 4)
          bitMask0 = bitMask0 or 16
        }
        5 -> {
          `local$obj5` = structDecoder.decodeSerializableElement(descriptor, 5, InstantSerializer,
              `local$obj5`)
          bitMask0 = bitMask0 or 32
        }
        6 -> {
          `local$obj6` = structDecoder.decodeSerializableElement(descriptor, 6,
              NetworkWeeklyQuizStateSerializer, `local$obj6`)
          bitMask0 = bitMask0 or 64
        }
        7 -> {
          `local$str7` = structDecoder.decodeStringElement(descriptor, 7)
          bitMask0 = bitMask0 or 128
        }
        8 -> {
          `local$obj8` = structDecoder.decodeStringElement(descriptor, 8)
          bitMask0 = bitMask0 or 256
        }
        else -> throw UnknownFieldException(index)
      }
    }
    structDecoder.endStructure(descriptor)
    // The mask is passed ahead of the nine locals in descriptor order. The time and state locals
    // are still null if they were not read.
    return NetworkWeeklyQuiz(bitMask0, `local$obj0`, `local$long1`, `local$str2`, `local$boolean3`,
        `local$long4`, `local$obj5`, `local$obj6`, `local$str7`, `local$obj8`)
  }

  /**
   * Slot n is the serializer for element n. InstantSerializer sits in slots 0 and 5 for the two
   * times.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(InstantSerializer, LongSerializer,
        StringSerializer, BooleanSerializer, LongSerializer, InstantSerializer,
        NetworkWeeklyQuizStateSerializer, StringSerializer, StringSerializer)

  /**
   * The type has no type parameters.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
