/*
 * Maps NetworkWeeklyQuiz to and from serial form with a nine-element descriptor. It uses
 * InstantSerializer for both time fields and NetworkWeeklyQuizStateSerializer for the state.
 * Decoding starts each field at a default and overwrites it only when its key appears. Encoding
 * drops a field that still equals that default unless the encoder asks for defaults. Because both
 * sides compare against the same defaults, including ZeroIds.zeroId for the times and -1L for id,
 * an omitted field reads back unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.quiz.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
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
import serialization.InstantSerializer

@OptIn(InternalSerializationApi::class)
public object NetworkWeeklyQuizSerializer : GeneratedSerializer<NetworkWeeklyQuiz> {
  /**
   * endTime is index 0 and startTime is index 5. These positions must match the childSerializers
   * array and the indices passed in deserialize and serialize.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.quiz.model.NetworkWeeklyQuiz",
        this,
        9,
      )
      .apply {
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

  /**
   * Both time elements share InstantSerializer, and the state element is carried as an Int code by
   * NetworkWeeklyQuizStateSerializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      InstantSerializer,
      Long.serializer(),
      String.serializer(),
      Boolean.serializer(),
      Long.serializer(),
      InstantSerializer,
      NetworkWeeklyQuizStateSerializer,
      String.serializer(),
      String.serializer(),
    )

  override fun deserialize(decoder: Decoder): NetworkWeeklyQuiz {
    val dec = decoder.beginStructure(descriptor)

    // 입력에 없는 필드는 모델 기본값을 유지
    var endTimeValue: DateTime = ZeroIds.zeroId
    // id defaults to -1L rather than the 0L used for id in NetworkDailyQuizStageInfo. An input
    // without id therefore yields -1, while an explicit 0 is kept as 0.
    var idValue: Long = -1L
    var imageValue: String = ""
    var isReEntryValue: Boolean = false
    var questionCountValue: Long = 0L
    var startTimeValue: DateTime = ZeroIds.zeroId
    // A missing state key leaves Wait, the same value that an unrecognised state code maps to in
    // NetworkWeeklyQuizStateSerializer.
    var stateValue: NetworkQuizState = NetworkQuizState.Wait
    var subTitleValue: String = ""
    var titleValue: String = ""

    var running = true
    while (running) {
      // Keys may arrive in any order, and an index outside 0 to 8 throws UnknownFieldException.
      when (val idx = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> running = false
        0 -> endTimeValue = dec.decodeSerializableElement(descriptor, 0, InstantSerializer, endTimeValue)
        1 -> idValue = dec.decodeLongElement(descriptor, 1)
        2 -> imageValue = dec.decodeStringElement(descriptor, 2)
        3 -> isReEntryValue = dec.decodeBooleanElement(descriptor, 3)
        4 -> questionCountValue = dec.decodeLongElement(descriptor, 4)
        5 -> startTimeValue = dec.decodeSerializableElement(descriptor, 5, InstantSerializer, startTimeValue)
        6 -> stateValue = dec.decodeSerializableElement(descriptor, 6, NetworkWeeklyQuizStateSerializer, stateValue)
        7 -> subTitleValue = dec.decodeStringElement(descriptor, 7)
        8 -> titleValue = dec.decodeStringElement(descriptor, 8)
        else -> throw UnknownFieldException(idx)
      }
    }

    dec.endStructure(descriptor)

    return NetworkWeeklyQuiz(
      endTime = endTimeValue,
      id = idValue,
      image = imageValue,
      isReEntry = isReEntryValue,
      questionCount = questionCountValue,
      startTime = startTimeValue,
      state = stateValue,
      subTitle = subTitleValue,
      title = titleValue,
    )
  }

  override fun serialize(encoder: Encoder, value: NetworkWeeklyQuiz) {
    val enc = encoder.beginStructure(descriptor)

    if (enc.shouldEncodeElementDefault(descriptor, 0) || value.endTime != ZeroIds.zeroId)
      enc.encodeSerializableElement(descriptor, 0, InstantSerializer, value.endTime)

    // Worked case with defaults off: id = 0 is written because it differs from -1L, while id = -1
    // is omitted and decodes back to -1 from the default above.
    if (enc.shouldEncodeElementDefault(descriptor, 1) || value.id != -1L)
      enc.encodeLongElement(descriptor, 1, value.id)

    if (enc.shouldEncodeElementDefault(descriptor, 2) || value.image != "")
      enc.encodeStringElement(descriptor, 2, value.image)

    if (enc.shouldEncodeElementDefault(descriptor, 3) || value.isReEntry)
      enc.encodeBooleanElement(descriptor, 3, value.isReEntry)

    if (enc.shouldEncodeElementDefault(descriptor, 4) || value.questionCount != 0L)
      enc.encodeLongElement(descriptor, 4, value.questionCount)

    if (enc.shouldEncodeElementDefault(descriptor, 5) || value.startTime != ZeroIds.zeroId)
      enc.encodeSerializableElement(descriptor, 5, InstantSerializer, value.startTime)

    // state is written only when it is not Wait, so a Wait value depends on the decoder's default
    // to come back.
    if (enc.shouldEncodeElementDefault(descriptor, 6) || value.state != NetworkQuizState.Wait)
      enc.encodeSerializableElement(descriptor, 6, NetworkWeeklyQuizStateSerializer, value.state)

    if (enc.shouldEncodeElementDefault(descriptor, 7) || value.subTitle != "")
      enc.encodeStringElement(descriptor, 7, value.subTitle)

    if (enc.shouldEncodeElementDefault(descriptor, 8) || value.title != "")
      enc.encodeStringElement(descriptor, 8, value.title)

    enc.endStructure(descriptor)
  }
}
