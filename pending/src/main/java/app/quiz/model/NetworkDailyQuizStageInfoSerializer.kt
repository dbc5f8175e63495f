/*
 * Converts NetworkDailyQuizStageInfo to and from any kotlinx.serialization format through a
 * ten-element descriptor whose element positions tie together childSerializers, the decode loop
 * and the encode steps. deserialize starts every field at a default and overwrites only the fields
 * the decoder reports, so absent keys keep those defaults. serialize skips a field that equals
 * that same default unless the encoder asks for defaults. The defaults in both methods therefore
 * have to agree for a round trip to return an equal object.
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
public object NetworkDailyQuizStageInfoSerializer :
  GeneratedSerializer<NetworkDailyQuizStageInfo> {
  /**
   * Elements are registered in index order 0 to 9, each with the optional flag set to true. Each
   * name's position here is the index used by the when branches and the encode calls below, so
   * reordering one list without the others mixes up fields.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.quiz.model.NetworkDailyQuizStageInfo",
        this,
        10,
      )
      .apply {
        addElement("entryCost", true)
        addElement("iconImage", true)
        addElement("id", true)
        addElement("image", true)
        addElement("isOpen", true)
        addElement("isReEntry", true)
        addElement("no", true)
        addElement("questionCount", true)
        addElement("rewards", true)
        addElement("title", true)
      }

  /**
   * Per-index serializers in the same order as the descriptor. Entry 8 is read through .value from
   * the model's childSerializers, the same source the rewards element uses in deserialize and
   * serialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      NetworkQuizEntryCostSerializer,
      String.serializer(),
      Long.serializer(),
      String.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Long.serializer(),
      Long.serializer(),
      NetworkDailyQuizStageInfo.childSerializers[8].value,
      String.serializer(),
    )

  override fun deserialize(decoder: Decoder): NetworkDailyQuizStageInfo {
    val dec = decoder.beginStructure(descriptor)
    val descriptor = descriptor

    val fields = NetworkDailyQuizStageInfo.childSerializers

    // 입력에 없는 필드는 모델 기본값을 유지
    var entryCostValue: NetworkQuizEntryCost = NetworkQuizEntryCost()
    var iconImageValue: String = ""
    var idValue: Long = 0L
    var imageValue: String = ""
    var isOpenValue: Boolean = false
    var isReEntryValue: Boolean = false
    var noValue: Long = 0L
    var questionCountValue: Long = 0L
    var rewardsValue: List<String> = emptyList()
    var titleValue: String = ""

    var running = true
    // Keys are taken in whatever order the input gives them, and a primitive key seen twice ends
    // with its last value. An index the descriptor does not define throws UnknownFieldException.
    while (running) {
      when (val index = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> running = false
        0 -> {
          entryCostValue =
            dec.decodeSerializableElement(descriptor, 0, NetworkQuizEntryCostSerializer, entryCostValue)
        }
        1 -> {
          iconImageValue = dec.decodeStringElement(descriptor, 1)
        }
        2 -> {
          idValue = dec.decodeLongElement(descriptor, 2)
        }
        3 -> {
          imageValue = dec.decodeStringElement(descriptor, 3)
        }
        4 -> {
          isOpenValue = dec.decodeBooleanElement(descriptor, 4)
        }
        5 -> {
          isReEntryValue = dec.decodeBooleanElement(descriptor, 5)
        }
        6 -> {
          noValue = dec.decodeLongElement(descriptor, 6)
        }
        7 -> {
          questionCountValue = dec.decodeLongElement(descriptor, 7)
        }
        8 -> {
          rewardsValue =
            dec.decodeSerializableElement(
              descriptor,
              8,
              fields[8].value as KSerializer<List<String>>,
              rewardsValue,
            )
        }
        9 -> {
          titleValue = dec.decodeStringElement(descriptor, 9)
        }
        else -> throw UnknownFieldException(index)
      }
    }

    // Pairs with beginStructure and runs only after DECODE_DONE, closing the object the decoder
    // opened.
    dec.endStructure(descriptor)

    return NetworkDailyQuizStageInfo(
      entryCost = entryCostValue,
      iconImage = iconImageValue,
      id = idValue,
      image = imageValue,
      isOpen = isOpenValue,
      isReEntry = isReEntryValue,
      no = noValue,
      questionCount = questionCountValue,
      rewards = rewardsValue,
      title = titleValue,
    )
  }

  override fun serialize(encoder: Encoder, value: NetworkDailyQuizStageInfo) {
    val enc = encoder.beginStructure(descriptor)
    val descriptor = descriptor

    // Worked case: with defaults off, a value whose only non-default field is title = "A" writes
    // just title. Reading it back fills the other nine fields from the defaults in deserialize,
    // giving an equal object. entryCost is compared by equals against a fresh
    // NetworkQuizEntryCost().
    if (enc.shouldEncodeElementDefault(descriptor, 0) || value.entryCost != NetworkQuizEntryCost())
      enc.encodeSerializableElement(descriptor, 0, NetworkQuizEntryCostSerializer, value.entryCost)
    if (enc.shouldEncodeElementDefault(descriptor, 1) || value.iconImage != "")
      enc.encodeStringElement(descriptor, 1, value.iconImage)
    if (enc.shouldEncodeElementDefault(descriptor, 2) || value.id != 0L)
      enc.encodeLongElement(descriptor, 2, value.id)
    if (enc.shouldEncodeElementDefault(descriptor, 3) || value.image != "")
      enc.encodeStringElement(descriptor, 3, value.image)
    // Booleans default to false, so the value itself serves as the non-default test.
    if (enc.shouldEncodeElementDefault(descriptor, 4) || value.isOpen)
      enc.encodeBooleanElement(descriptor, 4, value.isOpen)
    if (enc.shouldEncodeElementDefault(descriptor, 5) || value.isReEntry)
      enc.encodeBooleanElement(descriptor, 5, value.isReEntry)
    if (enc.shouldEncodeElementDefault(descriptor, 6) || value.no != 0L)
      enc.encodeLongElement(descriptor, 6, value.no)
    if (enc.shouldEncodeElementDefault(descriptor, 7) || value.questionCount != 0L)
      enc.encodeLongElement(descriptor, 7, value.questionCount)
    if (
      enc.shouldEncodeElementDefault(descriptor, 8) ||
        value.rewards != emptyList<String>()
    )
      enc.encodeSerializableElement(
        descriptor,
        8,
        NetworkDailyQuizStageInfo.childSerializers[8].value as KSerializer<List<String>>,
        value.rewards,
      )
    if (enc.shouldEncodeElementDefault(descriptor, 9) || value.title != "")
      enc.encodeStringElement(descriptor, 9, value.title)

    enc.endStructure(descriptor)
  }
}
