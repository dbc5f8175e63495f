/*
 * Converts NetworkDailyQuizStageInfo to and from a ten-element structure with
 * kotlinx.serialization. The cached descriptor fixes each element's name and index from 0 to 9.
 * serialize, deserialize and childSerializers all address elements by those indices, so the three
 * must keep the same order. serialize skips an element whose value equals its default unless the
 * format asks for defaults. deserialize records each element it reads in a bit mask and passes the
 * mask, together with the read values, to the model's constructor.
 */
package quiz.serializers

import app.network.model.NetworkCurrencyAmount
import app.network.model.NetworkCurrencyAmountSerializer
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
public object NetworkDailyQuizStageInfoSerializer : GeneratedSerializer<NetworkDailyQuizStageInfo> {
  /**
   * Built once per object. The count 10 must equal the number of addElement calls below, and each
   * true marks that element optional, so input that lacks it still decodes.
   */
  val `$cachedDescriptor`: PluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkDailyQuizStageInfo", this, 10)
      .apply {
        // Call order sets the index: entryCost is 0 and title is 9. Moving a line renumbers every
        // later element in serialize, deserialize and childSerializers.
        addElement("entryCost", true)
        addElement("iconImage", true)
        addElement("id", true)
        addElement("image", true)
        addElement("isOpen", true)
        addElement("isReEntry", true)
        addElement("no", true)
        addElement("questionCount", true)
        addElement("reward", true)
        addElement("title", true)
      }

  override val descriptor: SerialDescriptor
    get() = `$cachedDescriptor`

  override fun serialize(encoder: Encoder, `value`: NetworkDailyQuizStageInfo) {
    val structEncoder = encoder.beginStructure(descriptor)
    // Each block writes its element only if the encoder wants defaults or the value differs from
    // the default this check names. An entryCost equal to QuizEntryCost() is therefore omitted
    // from the output unless shouldEncodeElementDefault returns true.
    if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || `value`.entryCost !=
        QuizEntryCost()) {
      structEncoder.encodeSerializableElement(descriptor, 0,
          NetworkQuizEntryCostSerializer, `value`.entryCost)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || `value`.iconImage != "") {
      structEncoder.encodeStringElement(descriptor, 1, `value`.iconImage)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || `value`.id != 0L) {
      structEncoder.encodeLongElement(descriptor, 2, `value`.id)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 3) || `value`.image != "") {
      structEncoder.encodeStringElement(descriptor, 3, `value`.image)
    }
    // A Boolean's default here is false, so without default encoding only true is written.
    if (structEncoder.shouldEncodeElementDefault(descriptor, 4) || `value`.isOpen) {
      structEncoder.encodeBooleanElement(descriptor, 4, `value`.isOpen)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 5) || `value`.isReEntry) {
      structEncoder.encodeBooleanElement(descriptor, 5, `value`.isReEntry)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 6) || `value`.no != 0L) {
      structEncoder.encodeLongElement(descriptor, 6, `value`.no)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 7) || `value`.questionCount != 0L) {
      structEncoder.encodeLongElement(descriptor, 7, `value`.questionCount)
    }
    // The equality check uses the model's equals, so a reward whose content matches
    // NetworkCurrencyAmount() counts as default and is left out.
    if (structEncoder.shouldEncodeElementDefault(descriptor, 8) || `value`.reward !=
        NetworkCurrencyAmount()) {
      structEncoder.encodeSerializableElement(descriptor, 8,
          NetworkCurrencyAmountSerializer, `value`.reward)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 9) || `value`.title != "") {
      structEncoder.encodeStringElement(descriptor, 9, `value`.title)
    }
    structEncoder.endStructure(descriptor)
  }

  /**
   * Each local starts as null, 0L or false, which alone cannot tell an unread element from one
   * that was read with that value. bitMask0 records which elements were actually read.
   */
  override fun deserialize(decoder: Decoder): NetworkDailyQuizStageInfo {
    var `local$obj0`: QuizEntryCost? = null
    var `local$str1`: String? = null
    var `local$long2`: Long = 0L
    var `local$str3`: String? = null
    var `local$boolean4`: Boolean = false
    var `local$boolean5`: Boolean = false
    var `local$long6`: Long = 0L
    var `local$long7`: Long = 0L
    var `local$obj8`: NetworkCurrencyAmount? = null
    var `local$str9`: String? = null
    var bitMask0: Int = 0
    val structDecoder = decoder.beginStructure(descriptor)
    structDecoder.decodeSequentially()
    CompositeDecoder@while (true) {
      // The decoder reports element indices in input order. The loop runs until DECODE_DONE, so
      // elements may arrive in any order or not at all.
      val index = structDecoder.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> break@CompositeDecoder
        0 -> {
          // The current local is passed as the old value, so a repeated element is handed its
          // earlier result.
          `local$obj0` = structDecoder.decodeSerializableElement(descriptor, 0,
              NetworkQuizEntryCostSerializer, `local$obj0`)
          // Index n sets bit 1 shl n. For example, reading only entryCost and title leaves the
          // mask at 1 or 512 = 513.
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          `local$str1` = structDecoder.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 2
        }
        2 -> {
          `local$long2` = structDecoder.decodeLongElement(descriptor, 2)
          bitMask0 = bitMask0 or 4
        }
        3 -> {
          `local$str3` = structDecoder.decodeStringElement(descriptor, 3)
          bitMask0 = bitMask0 or 8
        }
        4 -> {
          `local$boolean4` = structDecoder.decodeBooleanElement(descriptor, 4)
          bitMask0 = bitMask0 or 16
        }
        5 -> {
          `local$boolean5` = structDecoder.decodeBooleanElement(descriptor, 5)
          bitMask0 = bitMask0 or 32
        }
        6 -> {
          `local$long6` = structDecoder.decodeLongElement(descriptor, 6)
          bitMask0 = bitMask0 or 64
        }
        7 -> {
          `local$long7` = structDecoder.decodeLongElement(descriptor, 7)
          bitMask0 = bitMask0 or 128
        }
        8 -> {
          `local$obj8` = structDecoder.decodeSerializableElement(descriptor, 8,
              NetworkCurrencyAmountSerializer, `local$obj8`)
          bitMask0 = bitMask0 or 256
        }
        9 -> {
          `local$str9` = structDecoder.decodeStringElement(descriptor, 9)
          bitMask0 = bitMask0 or 512
        }
        else -> throw UnknownFieldException(index)
      }
    }
    structDecoder.endStructure(descriptor)
    // The mask comes first, then the ten locals in index order. Locals for unread elements are
    // still null or zero at this point.
    return NetworkDailyQuizStageInfo(bitMask0, `local$obj0`, `local$str1`, `local$long2`,
        `local$str3`, `local$boolean4`, `local$boolean5`, `local$long6`, `local$long7`,
        `local$obj8`, `local$str9`)
  }

  /**
   * Slot n must be the serializer for element n. For example, slot 8 is
   * NetworkCurrencyAmountSerializer for reward.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NetworkQuizEntryCostSerializer,
      StringSerializer, LongSerializer, StringSerializer, BooleanSerializer, BooleanSerializer,
      LongSerializer, LongSerializer, NetworkCurrencyAmountSerializer, StringSerializer)

  /**
   * The type has no type parameters, so the array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
