/*
 * Reads and writes NetworkPromotionUserProduct as four optional elements: id, name, code and
 * payTime. Decoding starts from defaults, replaces each element the decoder reports, and rejects
 * unknown indices with UnknownFieldException. Encoding skips fields equal to those defaults unless
 * the format encodes defaults. Only payTime goes through InstantSerializer, while the rest use
 * primitive element calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.datetime.Instant as DateTime
import serialization.InstantSerializer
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

@OptIn(InternalSerializationApi::class)
object NetworkPromotionUserProductSerializer : GeneratedSerializer<NetworkPromotionUserProduct> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkPromotionUserProduct", this, 4).apply {
      addElement("id", true)
      addElement("name", true)
      addElement("code", true)
      addElement("payTime", true)
    }

  /**
   * Neither deserialize nor serialize below reads these slots, since they call the primitive and
   * Instant codecs directly, but the slots must still follow descriptor order.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
      Long.serializer(), String.serializer(), String.serializer(), InstantSerializer
    )
  }

  override fun deserialize(decoder: Decoder): NetworkPromotionUserProduct {
    val composite = decoder.beginStructure(descriptor)

    // The id default here is -1, not 0 as in the passtival detail serializer, so an id of 0 is
    // always written and read back as 0.
    var promotionId: Long = -1
    var name = ""
    var code = ""

    var payTime: DateTime = ZeroIds.zeroId

    while (true) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> promotionId = composite.decodeLongElement(descriptor, 0)
        1 -> name = composite.decodeStringElement(descriptor, 1)
        2 -> code = composite.decodeStringElement(descriptor, 2)
        3 -> payTime = composite.decodeSerializableElement(descriptor, 3, InstantSerializer, payTime)
        else -> throw UnknownFieldException(index)
      }
    }

    composite.endStructure(descriptor)
    return NetworkPromotionUserProduct(promotionId, name, code, payTime)
  }

  override fun serialize(encoder: Encoder, value: NetworkPromotionUserProduct) {
    val composite = encoder.beginStructure(descriptor)

    // Example: a product with id -1, empty name and code, and payTime ZeroIds.zeroId encodes to an
    // empty structure and decodes back to the same values.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
      composite.encodeLongElement(descriptor, 0, value.id)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
      composite.encodeStringElement(descriptor, 1, value.name)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.code != "") {
      composite.encodeStringElement(descriptor, 2, value.code)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.payTime != ZeroIds.zeroId) {
      composite.encodeSerializableElement(descriptor, 3, InstantSerializer, value.payTime)
    }

    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
