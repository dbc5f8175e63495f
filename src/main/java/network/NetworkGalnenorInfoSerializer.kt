/*
 * Converts NetworkGalnenorInfo to and from a five-element structure: an id, an end time, a start
 * time, a state and a title. The two times go through InstantSerializer, and the state goes
 * through NetworkQualaNiaStateSerializer. serialize skips any element equal to its default unless
 * the format asks for defaults. deserialize gathers the elements in any order, sets one mask bit
 * per element read, and passes the mask and the values to the NetworkGalnenorInfo constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

object NetworkGalnenorInfoSerializer : GeneratedSerializer<NetworkGalnenorInfo> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.qualania.model.NetworkGalnenorInfo", this,
      5).also {
    it.addElement("id", true)
    // endTime takes index 1 and startTime takes index 2. This order must match the indices used in
    // serialize, deserialize and childSerializers, so reordering these lines alone would cross the
    // two times.
    it.addElement("endTime", true)
    it.addElement("startTime", true)
    it.addElement("state", true)
    it.addElement("title", true)
  }

  override fun serialize(encoder: Encoder, `value`: NetworkGalnenorInfo) {
    val output = encoder.beginStructure(descriptor)
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
      output.encodeLongElement(descriptor, 0, value.id)
    }
    // A time is written only when it differs from ZeroIds.zeroId, and the comparison uses the
    // Instant's equality.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.endTime != ZeroIds.zeroId) {
      output.encodeSerializableElement(descriptor, 1, InstantSerializer, value.endTime)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.startTime != ZeroIds.zeroId) {
      output.encodeSerializableElement(descriptor, 2, InstantSerializer, value.startTime)
    }
    // Any state other than GalnenorState.Reviewing is written. Reviewing itself is omitted unless
    // the format forces defaults.
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.state !=
        GalnenorState.Reviewing) {
      output.encodeSerializableElement(descriptor, 3, NetworkQualaNiaStateSerializer, value.state)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.title != "") {
      output.encodeStringElement(descriptor, 4, value.title)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkGalnenorInfo {
    // Bits 0x1 through 0x10 follow indices 0 through 4. A payload with every key present yields
    // 0x1F, and one with only "title" and "id" yields 0x11.
    var bitMask0 = 0
    val input = decoder.beginStructure(descriptor)
    input.decodeSequentially()
    var id: Long = 0L
    var endTime: DateTime? = null
    var startTime: DateTime? = null
    var state: GalnenorState? = null
    var title: String? = null
    do {
      when (val elementIndex = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          id = input.decodeLongElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          // The current local is passed as the previous value, so when a key repeats, the decoder
          // sees what was read before.
          endTime = input.decodeSerializableElement(descriptor, 1, InstantSerializer,
              endTime)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          startTime = input.decodeSerializableElement(descriptor, 2, InstantSerializer, startTime)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          state = input.decodeSerializableElement(descriptor, 3,
              NetworkQualaNiaStateSerializer, state)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          title = input.decodeStringElement(descriptor, 4)
          bitMask0 = bitMask0 or 0x10
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    // The loop exits only through the DECODE_DONE break. Any index outside 0 to 4 throws
    // UnknownFieldException.
    while (true)
    input.endStructure(descriptor)
    // The time and state locals may still be null here, and the mask tells the constructor which
    // of them were never decoded.
    return NetworkGalnenorInfo(bitMask0, id, endTime, startTime, state, title)
  }

  /**
   * The order of these serializers must follow the descriptor indices: Long, Instant, Instant,
   * state, then String.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer,
      InstantSerializer, InstantSerializer, NetworkQualaNiaStateSerializer,
      StringSerializer)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
