/*
 * Reads and writes NetworkQuizItem through a seven-element descriptor, where each name's position
 * fixes the index used by childSerializers, the decode branches and the encode calls. Decoding
 * fills defaults first and replaces only the fields the input contains. Encoding omits fields that
 * still hold those defaults unless the encoder requests them, so the two sets of defaults must
 * stay equal for a value to survive a round trip.
 */
package app.quiz.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object NetworkQuizItemSerializer : GeneratedSerializer<NetworkQuizItem> {
  /**
   * All seven elements are flagged optional, matching deserialize, which never checks for a
   * missing key and falls back to a default instead.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.quiz.model.NetworkQuizItem",
        this,
        7,
      )
      .apply {
        addElement("no", true)
        addElement("title", true)
        addElement("content", true)
        addElement("contentImage", true)
        addElement("examinerNickName", true)
        addElement("type", true)
        addElement("choices", true)
      }

  /**
   * Index 6 comes from the model's own childSerializers table; that is the same list serializer
   * cast and used for choices below.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      Long.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
      NetworkQuizTypeInfoSerializer,
      NetworkQuizItem.childSerializers[6].value,
    )

  override fun deserialize(decoder: Decoder): NetworkQuizItem {
    val dec = decoder.beginStructure(descriptor)
    val descriptor = descriptor

    val fields = NetworkQuizItem.childSerializers

    // 입력에 없는 필드는 모델 기본값을 유지
    var noValue: Long = 0L
    var titleValue: String = ""
    var contentValue: String = ""
    var contentImageValue: String = ""
    var examinerNickNameValue: String = ""
    var typeValue: NetworkQuizTypeInfo = NetworkQuizTypeInfo()
    var choicesValue: List<String> = emptyList()

    var running = true
    // Example: input holding only title and choices decodes to no = 0, empty content, contentImage
    // and examinerNickName, and a fresh NetworkQuizTypeInfo() for type, plus the title and choices
    // that were read.
    while (running) {
      when (val index = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> running = false
        0 -> {
          noValue = dec.decodeLongElement(descriptor, 0)
        }
        1 -> {
          titleValue = dec.decodeStringElement(descriptor, 1)
        }
        2 -> {
          contentValue = dec.decodeStringElement(descriptor, 2)
        }
        3 -> {
          contentImageValue = dec.decodeStringElement(descriptor, 3)
        }
        4 -> {
          examinerNickNameValue = dec.decodeStringElement(descriptor, 4)
        }
        5 -> {
          // typeValue, which is NetworkQuizTypeInfo() at first, is handed over as the previous
          // value for the nested decode.
          typeValue =
            dec.decodeSerializableElement(descriptor, 5, NetworkQuizTypeInfoSerializer, typeValue)
        }
        6 -> {
          choicesValue =
            dec.decodeSerializableElement(
              descriptor,
              6,
              fields[6].value as KSerializer<List<String>>,
              choicesValue,
            )
        }
        else -> throw UnknownFieldException(index)
      }
    }

    dec.endStructure(descriptor)

    return NetworkQuizItem(
      no = noValue,
      title = titleValue,
      content = contentValue,
      contentImage = contentImageValue,
      examinerNickName = examinerNickNameValue,
      type = typeValue,
      choices = choicesValue,
    )
  }

  override fun serialize(encoder: Encoder, value: NetworkQuizItem) {
    val enc = encoder.beginStructure(descriptor)
    val descriptor = descriptor

    // Each field is written when shouldEncodeElementDefault asks for defaults or when the field
    // differs from its default. With defaults off, no = 0 is dropped while no = 3 is written.
    if (enc.shouldEncodeElementDefault(descriptor, 0) || value.no != 0L)
      enc.encodeLongElement(descriptor, 0, value.no)
    if (enc.shouldEncodeElementDefault(descriptor, 1) || value.title != "")
      enc.encodeStringElement(descriptor, 1, value.title)
    if (enc.shouldEncodeElementDefault(descriptor, 2) || value.content != "")
      enc.encodeStringElement(descriptor, 2, value.content)
    if (enc.shouldEncodeElementDefault(descriptor, 3) || value.contentImage != "")
      enc.encodeStringElement(descriptor, 3, value.contentImage)
    if (enc.shouldEncodeElementDefault(descriptor, 4) || value.examinerNickName != "")
      enc.encodeStringElement(descriptor, 4, value.examinerNickName)
    // type is compared by equals with a fresh NetworkQuizTypeInfo(), so its default test depends
    // on that class's equality.
    if (
      enc.shouldEncodeElementDefault(descriptor, 5) ||
        value.type != NetworkQuizTypeInfo()
    )
      enc.encodeSerializableElement(descriptor, 5, NetworkQuizTypeInfoSerializer, value.type)
    if (
      enc.shouldEncodeElementDefault(descriptor, 6) || value.choices != emptyList<String>()
    )
      enc.encodeSerializableElement(
        descriptor,
        6,
        NetworkQuizItem.childSerializers[6].value as KSerializer<List<String>>,
        value.choices,
      )

    enc.endStructure(descriptor)
  }
}
