/*
 * Converts MyOrderItem to and from a nine-element structure of prices, names, an id, an order
 * state and a list of tracking entries. The list serializer is not named here; it is read from
 * slot 8 of MyOrderItem.childSerializers. serialize, deserialize and childSerializers all use that
 * same slot, so the three stay consistent. Elements equal to their defaults are skipped on output
 * unless the format asks for defaults. On input, keys arrive in any order and are recorded in a
 * nine-bit mask passed to the constructor.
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
import kotlinx.serialization.internal.StringSerializer

object NetworkGoodsMyOrderItemSerializer : GeneratedSerializer<MyOrderItem> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.obritec.model.NetworkGoodsMyOrderItem", this, 9).apply {
    addElement("amount", true)
    addElement("deliveryFee", true)
    addElement("goodsImage", true)
    addElement("goodsName", true)
    addElement("id", true)
    addElement("optionName", true)
    addElement("discountedPrice", true)
    addElement("state", true)
    addElement("trackingInfos", true)
  }

  override fun serialize(encoder: Encoder, value: MyOrderItem) {
    val output = encoder.beginStructure(descriptor)
    // The serializer for trackingInfos comes from MyOrderItem.childSerializers at index 8. That is
    // the same slot deserialize and childSerializers use for element 8.
    val attr_childSerializers = MyOrderItem.childSerializers
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L) {
      output.encodeLongElement(descriptor, 0, value.amount)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.deliveryFee != 0L) {
      output.encodeLongElement(descriptor, 1, value.deliveryFee)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.goodsImage != "") {
      output.encodeStringElement(descriptor, 2, value.goodsImage)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.goodsName != "") {
      output.encodeStringElement(descriptor, 3, value.goodsName)
    }
    // id is omitted only when it is -1, so an id of 0 is still written.
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.id != -1L) {
      output.encodeLongElement(descriptor, 4, value.id)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.optionName != "") {
      output.encodeStringElement(descriptor, 5, value.optionName)
    }
    // The price field is written under the element name discountedPrice at index 6.
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.price != 0L) {
      output.encodeLongElement(descriptor, 6, value.price)
    }
    // state is skipped when it is OrderState.Waiting, and otherwise it is encoded through
    // NetworkOrderStateSerializer.
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.state != OrderState.Waiting) {
      output.encodeSerializableElement(descriptor, 7, NetworkOrderStateSerializer, value.state)
    }
    // Lists compare by contents, so trackingInfos is written whenever it has at least one entry.
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.trackingInfos != emptyList<Any>()) {
      output.encodeSerializableElement(descriptor, 8, attr_childSerializers[8], value.trackingInfos)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): MyOrderItem {
    val attr_childSerializers = MyOrderItem.childSerializers
    val input = decoder.beginStructure(descriptor)
    // Result is not used; elements are always read by index below.
    input.decodeSequentially()
    // Bits 0x1 through 0x100 cover indices 0..8. All nine keys present gives seen = 0x1FF, and
    // only amount and state present gives 0x81.
    var seen = 0
    // Long locals start at 0, and String, state and list locals start at null. These values reach
    // the constructor for any key absent from the input.
    var amount = 0L
    var deliveryFee = 0L
    var goodsImage: String? = null
    var goodsName: String? = null
    var id = 0L
    var optionName: String? = null
    var price = 0L
    var state: OrderState? = null
    var trackingInfos: List<app.network.goods.NetworkTrackingInfo>? = null

    decoding@ while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> break@decoding
        0 -> {
          amount = input.decodeLongElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          deliveryFee = input.decodeLongElement(descriptor, 1)
          seen = seen or 0x2
        }
        2 -> {
          goodsImage = input.decodeStringElement(descriptor, 2)
          seen = seen or 0x4
        }
        3 -> {
          goodsName = input.decodeStringElement(descriptor, 3)
          seen = seen or 0x8
        }
        4 -> {
          id = input.decodeLongElement(descriptor, 4)
          seen = seen or 0x10
        }
        5 -> {
          optionName = input.decodeStringElement(descriptor, 5)
          seen = seen or 0x20
        }
        6 -> {
          price = input.decodeLongElement(descriptor, 6)
          seen = seen or 0x40
        }
        7 -> {
          state = input.decodeSerializableElement(descriptor, 7, NetworkOrderStateSerializer, state)
          seen = seen or 0x80
        }
        8 -> {
          // The slot-8 serializer is typed KSerializer<*>, so its result is cast to the tracking
          // list type before it is stored.
          trackingInfos = input.decodeSerializableElement(descriptor, 8, attr_childSerializers[8], trackingInfos) as List<NetworkTrackingInfo>?
          seen = seen or 0x100
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Constructor arguments follow descriptor index order, with seen first.
    return MyOrderItem(seen, amount, deliveryFee, goodsImage, goodsName, id, optionName, price, state, trackingInfos)
  }

  /**
   * The array is rebuilt on each call. Entry 8 reuses the companion's list serializer so that the
   * element description matches what serialize writes.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val attr_childSerializers = MyOrderItem.childSerializers
    return arrayOf(
        LongSerializer,
        LongSerializer,
        StringSerializer,
        StringSerializer,
        LongSerializer,
        StringSerializer,
        LongSerializer,
        NetworkOrderStateSerializer,
        attr_childSerializers[8],
    )
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
