/*
 * Converts NetworkRewardOption to and from a four-element structure: an id, a name, a state and a
 * stock count. The state is handled by NetworkRewardOptionStateSerializer and the rest by
 * primitive encoders. NetworkQualaNiaDetailSerializer wraps this object in an ArrayListSerializer
 * for its rewards list. serialize skips defaults unless the format asks for them. deserialize
 * records every index it reads in a bit mask and builds the NetworkRewardOption constructor call
 * from that mask and the four values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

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

object NetworkRewardOptionSerializer : GeneratedSerializer<NetworkRewardOption> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.qualania.model.NetworkRewardOption", this, 4).also {
    it.addElement("id", true)
    it.addElement("name", true)
    // Although the element is named "state", its type is NetworkHasNew and it has its own
    // serializer.
    it.addElement("state", true)
    it.addElement("stock", true)
  }

  override fun serialize(encoder: Encoder, `value`: NetworkRewardOption) {
    val output = encoder.beginStructure(descriptor)
    // An id of -1 and an empty name are defaults and are left out.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
      output.encodeLongElement(descriptor, 0, value.id)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
      output.encodeStringElement(descriptor, 1, value.name)
    }
    // Every state except NetworkHasNew.Hide is written. Hide is omitted unless defaults are
    // forced.
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.state != NetworkHasNew.Hide) {
      output.encodeSerializableElement(descriptor, 2, NetworkRewardOptionStateSerializer, value.state)
    }
    // A stock of 0 is the default. An option with stock 0 and state Hide therefore writes neither
    // element.
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.stock != 0L) {
      output.encodeLongElement(descriptor, 3, value.stock)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkRewardOption {
    // Bits 0x1, 0x2, 0x4 and 0x8 follow indices 0 to 3. A payload with only "stock" gives 0x8, and
    // state stays null.
    var bitMask0 = 0
    val input = decoder.beginStructure(descriptor)
    input.decodeSequentially()
    var id: Long = 0L
    var name: String? = null
    var state: NetworkHasNew? = null
    var stock: Long = 0L
    do {
      when (val elementIndex = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          id = input.decodeLongElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          name = input.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          state = input.decodeSerializableElement(descriptor, 2,
              NetworkRewardOptionStateSerializer, state)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          stock = input.decodeLongElement(descriptor, 3)
          bitMask0 = bitMask0 or 0x8
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    // The loop ends at DECODE_DONE. An unexpected index raises UnknownFieldException.
    while (true)
    input.endStructure(descriptor)
    // The mask comes first, then the values in descriptor order.
    return NetworkRewardOption(bitMask0, id, name, state, stock)
  }

  /**
   * The entry at index 2 must stay NetworkRewardOptionStateSerializer so that it matches the one
   * used in serialize and deserialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, StringSerializer,
      NetworkRewardOptionStateSerializer, LongSerializer)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
