/*
 * Encodes ExchangeInformation as three elements: an account object, a delivery-region object and a
 * Long fee. Each object element goes through its own serializer. serialize compares each field
 * with a default and omits it on a match, unless the format wants defaults. deserialize fills
 * nullable locals by index, tracks the keys it saw in a bit mask, and builds the result from them.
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

object NetworkGoodsExchangeInformationSerializer : GeneratedSerializer<ExchangeInformation> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.obritec.model.NetworkGoodsExchangeInformation", this, 3).apply {
    addElement("accountInfo", true)
    addElement("deliveryRegionInfo", true)
    addElement("requiredExchangeDeliveryFee", true)
  }

  override fun serialize(encoder: Encoder, value: ExchangeInformation) {
    val output = encoder.beginStructure(descriptor)
    // accountInfo and ercDeliveryRegionInfo are compared by equals with freshly built
    // NetworkAccountInfo() and NetworkERCDeliveryRegionInfo() instances. They are omitted only
    // when they equal those no-argument instances.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.accountInfo != NetworkAccountInfo()) {
      output.encodeSerializableElement(descriptor, 0, AccountInfoSerializer, value.accountInfo)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.ercDeliveryRegionInfo != NetworkERCDeliveryRegionInfo()) {
      output.encodeSerializableElement(descriptor, 1, NetworkErcDeliveryRegionInfoSerializer, value.ercDeliveryRegionInfo)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.requiredExchangeDeliveryFee != 0L) {
      output.encodeLongElement(descriptor, 2, value.requiredExchangeDeliveryFee)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): ExchangeInformation {
    val input = decoder.beginStructure(descriptor)
    // Result is not used; elements are always read by index below.
    input.decodeSequentially()
    // Only the fee present gives seen = 0x4, and all three present gives 0x7.
    var seen = 0
    // The fee is a primitive Long, so it starts at 0 instead of null. The two objects stay null
    // when their keys are missing.
    var requiredExchangeDeliveryFee = 0L
    var accountInfo: NetworkAccountInfo? = null
    var ercDeliveryRegionInfo: NetworkERCDeliveryRegionInfo? = null

    decoding@ while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> break@decoding
        0 -> {
          accountInfo = input.decodeSerializableElement(descriptor, 0, AccountInfoSerializer, accountInfo)
          seen = seen or 0x1
        }
        1 -> {
          // The object decoded so far is passed as previousValue, so a duplicate key sees the
          // earlier result.
          ercDeliveryRegionInfo = input.decodeSerializableElement(descriptor, 1,
              NetworkErcDeliveryRegionInfoSerializer, ercDeliveryRegionInfo)
          seen = seen or 0x2
        }
        2 -> {
          requiredExchangeDeliveryFee = input.decodeLongElement(descriptor, 2)
          seen = seen or 0x4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Arguments follow descriptor index order (account, region, fee), not the order the locals
    // were declared in.
    return ExchangeInformation(seen, accountInfo, ercDeliveryRegionInfo, requiredExchangeDeliveryFee)
  }

  /**
   * Index 0 is AccountInfoSerializer, index 1 is NetworkErcDeliveryRegionInfoSerializer and index
   * 2 is LongSerializer, matching the addElement order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      AccountInfoSerializer,
      NetworkErcDeliveryRegionInfoSerializer,
      LongSerializer,
  )

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
