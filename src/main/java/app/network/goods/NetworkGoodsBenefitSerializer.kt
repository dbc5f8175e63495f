/*
 * Reads and writes Benefit as a two-element structure. The first element is a type value under the
 * key id, encoded by NetworkGoodsBenefitTypeSerializer, and the second is a Long mileage.
 * serialize omits either element when it holds its default (NetworkGoodsBenefitType.Other or 0),
 * unless the format asks for defaults. deserialize collects keys in any order into a bit mask and
 * passes it to the Benefit constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkGoodsBenefitSerializer : GeneratedSerializer<Benefit> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.obritec.model.Benefit", this, 2).apply {
    addElement("id", true)
    addElement("mileage", true)
  }

  override fun serialize(encoder: Encoder, value: Benefit) {
    val output = encoder.beginStructure(descriptor)
    // The Benefit field type is written under the descriptor name id at index 0.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.type != NetworkGoodsBenefitType.Other) {
      output.encodeSerializableElement(descriptor, 0, NetworkGoodsBenefitTypeSerializer, value.type)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.mileage != 0L) {
      output.encodeLongElement(descriptor, 1, value.mileage)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): Benefit {
    val input = decoder.beginStructure(descriptor)
    // Result is not used; elements are always read by index below.
    input.decodeSequentially()
    // seen gets 0x1 for id and 0x2 for mileage, so both present gives 0x3. Empty input leaves seen
    // at 0, type null and mileage 0.
    var seen = 0
    var type: NetworkGoodsBenefitType? = null
    var mileage = 0L

    decoding@ while (true) {
      // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> break@decoding
        0 -> {
          type = input.decodeSerializableElement(descriptor, 0, NetworkGoodsBenefitTypeSerializer, type)
          seen = seen or 0x1
        }
        1 -> {
          mileage = input.decodeLongElement(descriptor, 1)
          seen = seen or 0x2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return Benefit(seen, type, mileage)
  }

  /**
   * The entries follow descriptor indices 0 and 1, so each element name pairs with the serializer
   * at the same position.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      NetworkGoodsBenefitTypeSerializer,
      LongSerializer,
  )

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
