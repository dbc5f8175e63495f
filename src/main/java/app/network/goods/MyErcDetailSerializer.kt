/*
 * Converts NetworkMyERCDetail to and from a structure of 24 optional elements, nesting
 * AccountInfoSerializer, TrackingInfoSerializer and other element serializers for its
 * object-valued fields. Serialization writes each element only when the encoder asks for defaults
 * or the value differs from the default that element's check names. Deserialization accepts
 * elements in any order, fills locals and a bit mask of which indices were read, and passes both
 * to the constructor. The images element at index 11 does not use a serializer named here;
 * serialize, deserialize and childSerializers all take it from slot 11 of
 * NetworkMyERCDetail.childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime
import app.network.model.CardType
import app.network.model.NetworkPayMethodSerializer
import app.network.model.NetworkPayType
import app.network.model.NetworkPayTypeSerializer
import java.time.Clock
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object MyErcDetailSerializer : GeneratedSerializer<NetworkMyERCDetail> {
  override val descriptor: SerialDescriptor

  private val tmpSerialId
    get() = "kr.landebex.solroro.core.network.obritec.model.NetworkMyERCDetail"

  init {
    // Element count 24 means indices 0 to 23; the when branches, the mask bits, the encode calls
    // and the childSerializers array all follow this addElement order.
    val tmp0 = PluginGeneratedSerialDescriptor(tmpSerialId, this, 24)
    tmp0.addElement("amount", true)
    tmp0.addElement("canErcCancel", true)
    tmp0.addElement("completeTime", true)
    tmp0.addElement("createTime", true)
    tmp0.addElement("deliveryInfo", true)
    tmp0.addElement("discountedPrice", true)
    tmp0.addElement("ercId", true)
    tmp0.addElement("ercReason", true)
    tmp0.addElement("goodsImage", true)
    tmp0.addElement("goodsName", true)
    tmp0.addElement("optionName", true)
    tmp0.addElement("images", true)
    tmp0.addElement("orderNo", true)
    tmp0.addElement("payMethod", true)
    tmp0.addElement("payType", true)
    tmp0.addElement("price", true)
    tmp0.addElement("refundAccountInfo", true)
    tmp0.addElement("refundInfo", true)
    tmp0.addElement("refundPrice", true)
    tmp0.addElement("refusalContent", true)
    tmp0.addElement("state", true)
    tmp0.addElement("subtractionRefund", true)
    tmp0.addElement("trackingInfo", true)
    tmp0.addElement("type", true)
    this.descriptor = tmp0
  }

  override fun serialize(encoder: Encoder, value: NetworkMyERCDetail) {
    val output = encoder.beginStructure(descriptor)
    // With defaults omitted, an amount of 0 yields no amount element at all; any nonzero value,
    // negative included, is written.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L) {
      output.encodeLongElement(descriptor, 0, value.amount)
    }
    // The Boolean default is false, so only true is written unless defaults are requested.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.canErcCancel) {
      output.encodeBooleanElement(descriptor, 1, value.canErcCancel)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2)) {
      output.encodeSerializableElement(descriptor, 2, InstantSerializer, value.completeTime)
    } else {
      // The default is the current time, so it is compared against a fresh value.
      val tmp8 = value.completeTime
      val tmp9 = DateTime(Clock.systemUTC().instant())
      if (tmp8 != tmp9) {
        output.encodeSerializableElement(descriptor, 2, InstantSerializer, value.completeTime)
      }
    }
    if (output.shouldEncodeElementDefault(descriptor, 3)) {
      output.encodeSerializableElement(descriptor, 3, InstantSerializer, value.createTime)
    } else {
      // Same check as completeTime, but the clock is read again here, so the two time fields are
      // each compared against their own fresh instant.
      val tmp16 = value.createTime
      val tmp17 = DateTime(Clock.systemUTC().instant())
      if (tmp16 != tmp17) {
        output.encodeSerializableElement(descriptor, 3, InstantSerializer, value.createTime)
      }
    }
    // deliveryInfo defaults to null, and a null is written only when defaults are requested,
    // through the nullable element encoder.
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.deliveryInfo != null) {
      output.encodeNullableSerializableElement(descriptor, 4, NetworkDeliveryInfoSerializer, value.deliveryInfo)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.discountedPrice != 0L) {
      output.encodeLongElement(descriptor, 5, value.discountedPrice)
    }
    // For this check the default id is -1, so an ercId of 0 is still written.
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.ercId != -1L) {
      output.encodeLongElement(descriptor, 6, value.ercId)
    }
    // The default is a newly built ErcDetailReason(), so whether the element is skipped depends on
    // that type's equals.
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.ercReason != ErcDetailReason()) {
      output.encodeSerializableElement(descriptor, 7, MyErcDetailReasonSerializer, value.ercReason)
    }
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.goodsImage != "") {
      output.encodeStringElement(descriptor, 8, value.goodsImage)
    }
    if (output.shouldEncodeElementDefault(descriptor, 9) || value.goodsName != "") {
      output.encodeStringElement(descriptor, 9, value.goodsName)
    }
    if (output.shouldEncodeElementDefault(descriptor, 10) || value.optionName != "") {
      output.encodeStringElement(descriptor, 10, value.optionName)
    }
    // List equality compares contents, so any empty list, whatever its implementation, counts as
    // the default and is skipped.
    if (output.shouldEncodeElementDefault(descriptor, 11) || value.images != emptyList<Image>()) {
      // The serializer comes from slot 11 of NetworkMyERCDetail.childSerializers. The cast assumes
      // that slot holds the List<Image> serializer.
      output.encodeSerializableElement(descriptor, 11,
          NetworkMyERCDetail.childSerializers[11] as KSerializer<List<Image>>, value.images as List<Image>)
    }
    if (output.shouldEncodeElementDefault(descriptor, 12) || value.orderNo != "") {
      output.encodeStringElement(descriptor, 12, value.orderNo)
    }
    // payMethod is compared with CardType.AdappterPay and payType with NetworkPayType.Adappter;
    // any other enum value is written.
    if (output.shouldEncodeElementDefault(descriptor, 13) || value.payMethod != CardType.AdappterPay) {
      output.encodeSerializableElement(descriptor, 13, NetworkPayMethodSerializer, value.payMethod)
    }
    if (output.shouldEncodeElementDefault(descriptor, 14) || value.payType != NetworkPayType.Adappter) {
      output.encodeSerializableElement(descriptor, 14, NetworkPayTypeSerializer, value.payType)
    }
    if (output.shouldEncodeElementDefault(descriptor, 15) || value.price != 0L) {
      output.encodeLongElement(descriptor, 15, value.price)
    }
    // Elements 16, 17 and 22 are compared against default-constructed instances, so skipping them
    // relies on those types' equality.
    if (output.shouldEncodeElementDefault(descriptor, 16) || value.refundAccountInfo != NetworkAccountInfo()) {
      output.encodeSerializableElement(descriptor, 16, AccountInfoSerializer, value.refundAccountInfo)
    }
    if (output.shouldEncodeElementDefault(descriptor, 17) || value.refundInfo != NetworkRefundInfo()) {
      output.encodeSerializableElement(descriptor, 17, NetworkRefundInfoSerializer, value.refundInfo)
    }
    if (output.shouldEncodeElementDefault(descriptor, 18) || value.refundPrice != 0L) {
      output.encodeLongElement(descriptor, 18, value.refundPrice)
    }
    if (output.shouldEncodeElementDefault(descriptor, 19) || value.refusalContent != "") {
      output.encodeStringElement(descriptor, 19, value.refusalContent)
    }
    // state defaults to ErcState.Requested and type to ErcType.Exchange; each is written through
    // its own enum serializer.
    if (output.shouldEncodeElementDefault(descriptor, 20) || value.state != ErcState.Requested) {
      output.encodeSerializableElement(descriptor, 20, ErcStateSerializer, value.state)
    }
    // Handled like deliveryInfo: null is the default and the nullable encoder is used.
    if (output.shouldEncodeElementDefault(descriptor, 21) || value.subtractionRefund != null) {
      output.encodeNullableSerializableElement(descriptor, 21, NetworkSubtractionRefundSerializer,
          value.subtractionRefund)
    }
    if (output.shouldEncodeElementDefault(descriptor, 22) || value.trackingInfo != NetworkTrackingInfo()) {
      output.encodeSerializableElement(descriptor, 22, TrackingInfoSerializer, value.trackingInfo)
    }
    if (output.shouldEncodeElementDefault(descriptor, 23) || value.type != ErcType.Exchange) {
      output.encodeSerializableElement(descriptor, 23, NetworkERCTypeSerializer, value.type)
    }
    // Ends the structure once, after all 24 checks, whether or not any element was written.
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkMyERCDetail {
    // Read once before the loop; only slot 11 is used, for the images branch.
    val generatedSerializers = NetworkMyERCDetail.childSerializers
    val input = decoder.beginStructure(descriptor)
    // Elements are always read by index, whatever this reports.
    input.decodeSequentially()
    // Bit i marks element i, so the top element 23 sets 8388608, which is 1 shl 23; input carrying
    // only amount and price leaves 1 or 32768 = 32769.
    var index = 0
    // Primitive locals start at 0 or false and object locals at null; for the primitives only the
    // mask records whether input supplied them.
    var amount = 0L
    var canErcCancel = false
    var completeTime: DateTime? = null
    var createTime: DateTime? = null
    var deliveryInfo: NetworkDeliveryInfo? = null
    var discountedPrice = 0L
    var ercId = 0L
    var ercReason: ErcDetailReason? = null
    var goodsImage: String? = null
    var goodsName: String? = null
    var optionName: String? = null
    var images: List<Image>? = null
    var orderNo: String? = null
    var payMethod: CardType? = null
    var payType: NetworkPayType? = null
    var price = 0L
    var refundAccountInfo: NetworkAccountInfo? = null
    var refundInfo: NetworkRefundInfo? = null
    var refundPrice = 0L
    var refusalContent: String? = null
    var state: ErcState? = null
    var subtractionRefund: SubtractionRefund? = null
    var trackingInfo: NetworkTrackingInfo? = null
    var type: ErcType? = null
    var flag = true
    while (flag) {
      // -1 ends the loop; any index outside 0 to 23 throws UnknownFieldException.
      when (val elementIndex = input.decodeElementIndex(descriptor)) {
        -1 -> flag = false
        0 -> {
          amount = input.decodeLongElement(descriptor, 0)
          index = index or 1
        }
        1 -> {
          canErcCancel = input.decodeBooleanElement(descriptor, 1)
          index = index or 2
        }
        2 -> {
          // Object elements pass the value read so far as previousValue, which is null the first
          // time that element appears.
          completeTime = input.decodeSerializableElement(descriptor, 2, InstantSerializer, completeTime)
          index = index or 4
        }
        3 -> {
          createTime = input.decodeSerializableElement(descriptor, 3, InstantSerializer, createTime)
          index = index or 8
        }
        4 -> {
          deliveryInfo = input.decodeNullableSerializableElement(descriptor, 4, NetworkDeliveryInfoSerializer,
              deliveryInfo)
          index = index or 16
        }
        5 -> {
          discountedPrice = input.decodeLongElement(descriptor, 5)
          index = index or 32
        }
        6 -> {
          ercId = input.decodeLongElement(descriptor, 6)
          index = index or 64
        }
        7 -> {
          ercReason = input.decodeSerializableElement(descriptor, 7, MyErcDetailReasonSerializer, ercReason)
          index = index or 128
        }
        8 -> {
          goodsImage = input.decodeStringElement(descriptor, 8)
          index = index or 256
        }
        9 -> {
          goodsName = input.decodeStringElement(descriptor, 9)
          index = index or 512
        }
        10 -> {
          optionName = input.decodeStringElement(descriptor, 10)
          index = index or 1024
        }
        11 -> {
          images = input.decodeSerializableElement(descriptor, 11,
              generatedSerializers[11] as KSerializer<List<Image>>, images)
          index = index or 2048
        }
        12 -> {
          orderNo = input.decodeStringElement(descriptor, 12)
          index = index or 4096
        }
        13 -> {
          payMethod = input.decodeSerializableElement(descriptor, 13, NetworkPayMethodSerializer, payMethod)
          index = index or 8192
        }
        14 -> {
          payType = input.decodeSerializableElement(descriptor, 14, NetworkPayTypeSerializer, payType)
          index = index or 16384
        }
        15 -> {
          price = input.decodeLongElement(descriptor, 15)
          index = index or 32768
        }
        16 -> {
          refundAccountInfo = input.decodeSerializableElement(descriptor, 16, AccountInfoSerializer,
              refundAccountInfo)
          index = index or 65536
        }
        17 -> {
          refundInfo = input.decodeSerializableElement(descriptor, 17, NetworkRefundInfoSerializer, refundInfo)
          index = index or 131072
        }
        18 -> {
          refundPrice = input.decodeLongElement(descriptor, 18)
          index = index or 262144
        }
        19 -> {
          refusalContent = input.decodeStringElement(descriptor, 19)
          index = index or 524288
        }
        20 -> {
          state = input.decodeSerializableElement(descriptor, 20, ErcStateSerializer, state)
          index = index or 1048576
        }
        21 -> {
          subtractionRefund = input.decodeNullableSerializableElement(descriptor, 21,
              NetworkSubtractionRefundSerializer, subtractionRefund)
          index = index or 2097152
        }
        22 -> {
          trackingInfo = input.decodeSerializableElement(descriptor, 22, TrackingInfoSerializer, trackingInfo)
          index = index or 4194304
        }
        23 -> {
          type = input.decodeSerializableElement(descriptor, 23, NetworkERCTypeSerializer, type)
          index = index or 8388608
        }
        else -> {
          throw UnknownFieldException(elementIndex)
        }
      }
    }
    input.endStructure(descriptor)
    // The mask comes first, then all 24 values in descriptor order; object locals that input never
    // supplied are passed as null.
    return NetworkMyERCDetail(index, amount, canErcCancel, completeTime, createTime, deliveryInfo, discountedPrice,
        ercId, ercReason, goodsImage, goodsName, optionName, images, orderNo, payMethod, payType, price,
        refundAccountInfo, refundInfo, refundPrice, refusalContent, state, subtractionRefund, trackingInfo, type)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Slot 11 of this shared array is the only entry reused, so images resolves to the same
    // serializer in every method here.
    val tmp0 = NetworkMyERCDetail.childSerializers
    // The local names run one ahead of the indices: tmp1 is element 0 and tmp24 is element 23.
    val tmp1 = Long.serializer()
    val tmp2 = Boolean.serializer()
    val tmp3 = InstantSerializer
    val tmp4 = InstantSerializer
    // Elements 4 and 21 are wrapped with nullable to match the nullable encode and decode calls
    // made at those indices.
    val tmp5 = NetworkDeliveryInfoSerializer.nullable
    val tmp6 = Long.serializer()
    val tmp7 = Long.serializer()
    val tmp8 = MyErcDetailReasonSerializer
    val tmp9 = String.serializer()
    val tmp10 = String.serializer()
    val tmp11 = String.serializer()
    val tmp12 = tmp0[11]
    val tmp13 = String.serializer()
    val tmp14 = NetworkPayMethodSerializer
    val tmp15 = NetworkPayTypeSerializer
    val tmp16 = Long.serializer()
    val tmp17 = AccountInfoSerializer
    val tmp18 = NetworkRefundInfoSerializer
    val tmp19 = Long.serializer()
    val tmp20 = String.serializer()
    val tmp21 = ErcStateSerializer
    val tmp22 = NetworkSubtractionRefundSerializer.nullable
    val tmp23 = TrackingInfoSerializer
    val tmp24 = NetworkERCTypeSerializer
    return arrayOf(tmp1, tmp2, tmp3, tmp4, tmp5, tmp6, tmp7, tmp8, tmp9, tmp10, tmp11, tmp12, tmp13, tmp14, tmp15,
        tmp16, tmp17, tmp18, tmp19, tmp20, tmp21, tmp22, tmp23, tmp24)
  }

  /**
   * The type takes no type parameters, so there are no type-parameter serializers to report.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
