/*
 * Converts NetworkQuizItem to and from a seven-element structure, reading and writing choices as a
 * list of NetworkQuizChoice. serialize writes an element only if it differs from its default or
 * the format asks for defaults. deserialize reads elements in decoder order and tracks reads in a
 * bit mask. Unlike the serializers that pass the mask to the constructor, this one builds the
 * model by filling unread elements with defaults through null checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package quiz.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.quiz.model.NetworkQuizChoice
import app.quiz.model.NetworkQuizItem
import app.quiz.model.NetworkQuizTypeInfo
import app.quiz.model.NetworkQuizTypeInfoSerializer

/**
 * Seven-element structure for one quiz item. choices is the only element whose serializer is a
 * list serializer (of NetworkQuizChoice).
 */
@OptIn(InternalSerializationApi::class)
public object NetworkQuizItemSerializer : GeneratedSerializer<NetworkQuizItem> {
  /**
   * The element order fixes indices 0..6. Index 6 must stay choices to match slot 6 of
   * childSerializers().
   */
  private val `$cachedDescriptor`: PluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkQuizItem", this, 7)
      .apply {
        // Indices run 0 to 6 in this call order: no, title, content, contentImage,
        // examinerNickName, type, choices.
        addElement("no", true)
        addElement("title", true)
        addElement("content", true)
        addElement("contentImage", true)
        addElement("examinerNickName", true)
        addElement("type", true)
        addElement("choices", true)
      }

  override val descriptor: SerialDescriptor
    get() = `$cachedDescriptor`

  override fun serialize(encoder: Encoder, `value`: NetworkQuizItem) {
    val structEncoder = encoder.beginStructure(descriptor)
    // The defaults checked are 0L, the empty string, NetworkQuizTypeInfo() and an empty list.
    if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || `value`.no != 0L) {
      structEncoder.encodeLongElement(descriptor, 0, `value`.no)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || `value`.title != "") {
      structEncoder.encodeStringElement(descriptor, 1, `value`.title)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || `value`.content != "") {
      structEncoder.encodeStringElement(descriptor, 2, `value`.content)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 3) || `value`.contentImage != "") {
      structEncoder.encodeStringElement(descriptor, 3, `value`.contentImage)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 4) || `value`.examinerNickName !="") {
      structEncoder.encodeStringElement(descriptor, 4, `value`.examinerNickName)
    }
    if (structEncoder.shouldEncodeElementDefault(descriptor, 5) || `value`.type !=
        NetworkQuizTypeInfo()) {
      structEncoder.encodeSerializableElement(descriptor, 5,
          NetworkQuizTypeInfoSerializer, `value`.type)
    }
    // List equality compares contents, so any empty choices list counts as default and is left out
    // unless defaults are requested.
    if (structEncoder.shouldEncodeElementDefault(descriptor, 6) || `value`.choices !=
        emptyList<NetworkQuizChoice>()) {
      // A new ListSerializer around NetworkQuizChoice.serializer() is built on each call, here and
      // in deserialize.
      structEncoder.encodeSerializableElement(descriptor, 6,
          ListSerializer(NetworkQuizChoice.serializer()), `value`.choices)
    }
    structEncoder.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkQuizItem {
    val `$childSerializers` = childSerializers()
    // no starts at 0L, which is also its serialize default, so an unread no and a read 0 give the
    // same model.
    var `local$long0`: Long = 0L
    var `local$str1`: String? = null
    var `local$str2`: String? = null
    var `local$str3`: String? = null
    var `local$str4`: String? = null
    var `local$obj5`: NetworkQuizTypeInfo? = null
    var `local$obj6`: List<NetworkQuizChoice>? = null
    var bitMask0: Int = 0
    val structDecoder = decoder.beginStructure(descriptor)
    structDecoder.decodeSequentially()
    CompositeDecoder@while (true) {
      // The loop takes indices from the decoder until DECODE_DONE, so elements may come in any
      // order.
      val index = structDecoder.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> break@CompositeDecoder
        0 -> {
          `local$long0` = structDecoder.decodeLongElement(descriptor, 0)
          // Each branch sets bit 1 shl index. Reading no and choices gives 1 or 64 = 65.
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
          `local$str3` = structDecoder.decodeStringElement(descriptor, 3)
          bitMask0 = bitMask0 or 8
        }
        4 -> {
          `local$str4` = structDecoder.decodeStringElement(descriptor, 4)
          bitMask0 = bitMask0 or 16
        }
        5 -> {
          `local$obj5` = structDecoder.decodeSerializableElement(descriptor, 5,
              NetworkQuizTypeInfoSerializer, `local$obj5`)
          bitMask0 = bitMask0 or 32
        }
        6 -> {
          // The current list is passed as the old value to the list decoder.
          `local$obj6` = structDecoder.decodeSerializableElement(descriptor, 6,
              ListSerializer(NetworkQuizChoice.serializer()), `local$obj6`)
          bitMask0 = bitMask0 or 64
        }
        else -> throw UnknownFieldException(index)
      }
    }
    structDecoder.endStructure(descriptor)
    // The mask goes with the locals, because a null or zero local alone does not show whether the
    // element was read.
    // An unread element takes the model's default.
    return NetworkQuizItem(`local$long0`, `local$str1` ?: "", `local$str2` ?: "", `local$str3` ?: "",
        `local$str4` ?: "", `local$obj5` ?: NetworkQuizTypeInfo(), `local$obj6` ?: listOf())
  }

  /**
   * A new array is built on every call. Slot order must follow the descriptor indices, ending with
   * the list serializer at slot 6.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(Long.serializer(), String.serializer(), String.serializer(), String.serializer(),
        String.serializer(), NetworkQuizTypeInfoSerializer, ListSerializer(NetworkQuizChoice.serializer()))
  }

  /**
   * The type has no type parameters.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
