/*
 * Converts NetworkQuizChoice to and from a four-element structure: no, content, contentImage and
 * isCorrect, at indices 0 to 3. serialize leaves out elements that equal their defaults unless the
 * format asks for defaults. deserialize reads elements in whatever order the decoder reports them,
 * marks each read in a bit mask, and passes the mask and values to the model's constructor.
 */
package quiz.serializers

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
public object NetworkQuizChoiceSerializer : GeneratedSerializer<NetworkQuizChoice> {
  /**
   * The count 4 matches the four addElement calls. Each element is optional, so absent input keeps
   * the model's handling of unread elements.
   */
  val `$cachedDescriptor`: PluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkQuizChoice", this, 4)
      .apply {
        // Call order fixes indices 0 to 3, which the when branches and childSerializers rely on.
        addElement("no", true)
        addElement("content", true)
        addElement("contentImage", true)
        addElement("isCorrect", true)
      }

  override val descriptor: SerialDescriptor
    get() = `$cachedDescriptor`

  override fun serialize(encoder: Encoder, `value`: NetworkQuizChoice) {
    val structEncoder = encoder.beginStructure(descriptor)
    // Defaults checked here are 0L, the empty string and false. A choice with only isCorrect set
    // to true writes just index 3 when defaults are not requested.
    if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || `value`.no != 0L) {
      structEncoder.encodeLongElement(descriptor, 0, `value`.no)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || `value`.content != "") {
      structEncoder.encodeStringElement(descriptor, 1, `value`.content)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || `value`.contentImage != "") {
      structEncoder.encodeStringElement(descriptor, 2, `value`.contentImage)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 3) || `value`.isCorrect) {
      structEncoder.encodeBooleanElement(descriptor, 3, `value`.isCorrect)
    }
    structEncoder.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkQuizChoice {
    var `local$long0`: Long = 0L
    var `local$str1`: String? = null
    var `local$str2`: String? = null
    var `local$boolean3`: Boolean = false
    // Each branch sets bit 1 shl index. Reading no and isCorrect gives 1 or 8 = 9.
    var bitMask0: Int = 0
    val structDecoder = decoder.beginStructure(descriptor)
    structDecoder.decodeSequentially()
    CompositeDecoder@while (true) {
      val index = structDecoder.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> break@CompositeDecoder
        0 -> {
          `local$long0` = structDecoder.decodeLongElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          `local$str1` = structDecoder.decodeStringElement(descriptor, 1)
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
        else -> throw UnknownFieldException(index)
      }
    }
    structDecoder.endStructure(descriptor)
    // The string locals stay null when their elements were absent. The mask passed first records
    // which values were read.
    return NetworkQuizChoice(bitMask0, `local$long0`, `local$str1`, `local$str2`, `local$boolean3`)
  }

  /**
   * Order must follow descriptor indices: Long, String, String, Boolean.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, StringSerializer,
      StringSerializer, BooleanSerializer)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
