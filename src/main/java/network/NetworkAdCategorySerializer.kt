/*
 * Converts NetworkAdCategory to and from a two-element structure, an id Long at index 0 and a name
 * String at index 1, for any kotlinx.serialization format. serialize writes an element only when
 * the format asks for defaults or the value differs from its default. deserialize accepts the
 * elements in whatever order the decoder yields them and notes in a bit mask which ones arrived.
 * It then hands that mask and the values to the NetworkAdCategory constructor.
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

object NetworkAdCategorySerializer : GeneratedSerializer<NetworkAdCategory> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.qualania.model.NetworkAdCategory", this, 2).also {
    // The second argument marks each element optional, so input that lacks either key still
    // decodes.
    it.addElement("id", true)
    it.addElement("name", true)
  }

  override fun serialize(encoder: Encoder, `value`: NetworkAdCategory) {
    val output = encoder.beginStructure(descriptor)
    // When defaults are not forced, an id of -1 and an empty name are both left out, so such an
    // object encodes as an empty structure.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
      output.encodeLongElement(descriptor, 0, value.id)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
      output.encodeStringElement(descriptor, 1, value.name)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkAdCategory {
    // Bit 0x1 means id was read and 0x2 means name was read. Input carrying only "name" ends with
    // a mask of 0x2, and id stays at its placeholder 0L.
    var bitMask0 = 0
    val input = decoder.beginStructure(descriptor)
    input.decodeSequentially()
    var id: Long = 0L
    var name: String? = null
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
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    while (true)
    input.endStructure(descriptor)
    // The mask travels with the raw locals, so the constructor learns which fields were absent
    // even where a placeholder such as 0L or null stands in.
    return NetworkAdCategory(bitMask0, id, name)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, StringSerializer)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
