/*
 * Serializes OrderPrices as a list of per-option prices followed by five Long amounts. The list
 * serializer is taken from slot 0 of OrderPrices.childSerializers, so serialize, deserialize and
 * childSerializers share one instance source. Any element equal to its default (an empty list or
 * 0) is dropped on output unless the format requests defaults. Decoding accepts keys in any order,
 * records them in a six-bit mask, and passes that mask with the values to the OrderPrices
 * constructor.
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

object NetworkGoodsOrderPricesSerializer : GeneratedSerializer<OrderPrices> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.obritec.model.NetworkGoodsOrderPrices", this, 6).apply {
    addElement("items", true)
    addElement("deliveryFee", true)
    addElement("regionDeliveryFee", true)
    addElement("discountedPrice", true)
    addElement("price", true)
    addElement("totalPrice", true)
  }

  override fun serialize(encoder: Encoder, value: OrderPrices) {
    val output = encoder.beginStructure(descriptor)
    // Slot 0 of the companion array holds the serializer for items, matching index 0 in the
    // descriptor.
    val attr_childSerializers = OrderPrices.childSerializers
    // items is compared by contents with an empty list, so it is written whenever it holds any
    // price entry.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.items != emptyList<Any>()) {
      output.encodeSerializableElement(descriptor, 0, attr_childSerializers[0], value.items)
    }
    // Each amount is omitted at 0 unless defaults are requested. For example, deliveryFee 3000
    // with regionDeliveryFee 0 writes only deliveryFee.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.deliveryFee != 0L) {
      output.encodeLongElement(descriptor, 1, value.deliveryFee)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.regionDeliveryFee != 0L) {
      output.encodeLongElement(descriptor, 2, value.regionDeliveryFee)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.discountedPrice != 0L) {
      output.encodeLongElement(descriptor, 3, value.discountedPrice)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.price != 0L) {
      output.encodeLongElement(descriptor, 4, value.price)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.totalPrice != 0L) {
      output.encodeLongElement(descriptor, 5, value.totalPrice)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): OrderPrices {
    val attr_childSerializers = OrderPrices.childSerializers
    val input = decoder.beginStructure(descriptor)
    // Result is not used; elements are always read by index below.
    input.decodeSequentially()
    // Bits 0x1..0x20 map to indices 0..5. For example, items and totalPrice present gives seen =
    // 0x21.
    var seen = 0
    // items stays null if the key is missing, and the Long amounts stay 0.
    var items: List<app.network.goods.OrderOptionPrice>? = null
    var deliveryFee = 0L
    var regionDeliveryFee = 0L
    var discountedPrice = 0L
    var price = 0L
    var totalPrice = 0L

    decoding@ while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> break@decoding
        0 -> {
          // The companion serializer is typed KSerializer<*>, so the decoded value is cast to the
          // option-price list type.
          items = input.decodeSerializableElement(descriptor, 0, attr_childSerializers[0], items) as List<OrderOptionPrice>?
          seen = seen or 0x1
        }
        1 -> {
          deliveryFee = input.decodeLongElement(descriptor, 1)
          seen = seen or 0x2
        }
        2 -> {
          regionDeliveryFee = input.decodeLongElement(descriptor, 2)
          seen = seen or 0x4
        }
        3 -> {
          discountedPrice = input.decodeLongElement(descriptor, 3)
          seen = seen or 0x8
        }
        4 -> {
          price = input.decodeLongElement(descriptor, 4)
          seen = seen or 0x10
        }
        5 -> {
          totalPrice = input.decodeLongElement(descriptor, 5)
          seen = seen or 0x20
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Values are passed in descriptor order, after the seen mask.
    return OrderPrices(seen, items, deliveryFee, regionDeliveryFee, discountedPrice, price, totalPrice)
  }

  /**
   * Entry 0 comes from OrderPrices.childSerializers so the descriptor describes items with the
   * same serializer used to read and write it.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val attr_childSerializers = OrderPrices.childSerializers
    return arrayOf(
        attr_childSerializers[0],
        LongSerializer,
        LongSerializer,
        LongSerializer,
        LongSerializer,
        LongSerializer,
    )
  }

  /**
   * OrderPrices declares no type parameters, so the array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
