/*
 * Converts NetworkPunchProjectOrderRewardInfo to and from a kotlinx.serialization structure of
 * nine optional elements. The descriptor fixes each element's wire name and index, and serialize
 * and deserialize both address elements by that index. childSerializers lists the matching
 * serializers in that same order. serialize skips any property equal to its default unless the
 * format asks for defaults, and deserialize starts every local at that same default, so a skipped
 * element comes back unchanged. Several wire names differ from the property names, and the payload
 * carries the descriptor names, not the Kotlin ones.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import serialization.cast
import kotlinx.serialization.builtins.ListSerializer

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.NetworkButtonInfo
import network.model.NetworkButtonInfoSerializer
import serialization.InstantSerializer

object NetworkPunchProjectOrderRewardInfoSerializer : GeneratedSerializer<NetworkPunchProjectOrderRewardInfo> {
  /**
   * Index order here must match the when branches, childSerializers and the constructor call;
   * every element is marked optional (true), so decoding accepts input with any of them absent.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectOrderRewardInfo",
      this,
      9
  ).apply {
    addElement("amount", true)
    // Wire name autoConfirmTime carries the property autoConfirmDateTime; likewise confirmRewards,
    // deliveryInfos, price and state carry confirmUserRewards, invoiceInfos, priceAmount and
    // orderState.
    addElement("autoConfirmTime", true)
    addElement("confirmBtn", true)
    addElement("confirmRewards", true)
    addElement("deliveryInfos", true)
    addElement("id", true)
    addElement("price", true)
    addElement("selectedReward", true)
    addElement("state", true)
  }

  override fun serialize(encoder: Encoder, value: NetworkPunchProjectOrderRewardInfo) {
    val output = encoder.beginStructure(descriptor)
    // Only indexes 3 and 4 of this array are used, supplying the two list serializers.
    val s = childSerializers()

    // Example: amount 0 with a format that does not encode defaults writes no amount key, and
    // decoding that input leaves amount at its initial 0L.
    if(output.shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L) {
      output.encodeLongElement(descriptor, 0, value.amount)
    }
    if(output.shouldEncodeElementDefault(descriptor, 1) || value.autoConfirmDateTime != ZeroIds.zeroId) {
      output.encodeSerializableElement(descriptor, 1, InstantSerializer, value.autoConfirmDateTime)
    }
    if(output.shouldEncodeElementDefault(descriptor, 2) || value.confirmBtn != NetworkButtonInfo()) {
      output.encodeSerializableElement(descriptor, 2, NetworkButtonInfoSerializer, value.confirmBtn)
    }
    if(output.shouldEncodeElementDefault(descriptor, 3) || value.confirmUserRewards != emptyList<NetworkPunchProjectOrderReward>()) {
      output.encodeSerializableElement(descriptor, 3, s[3].cast(), value.confirmUserRewards)
    }
    if(output.shouldEncodeElementDefault(descriptor, 4) || value.invoiceInfos != emptyList<network.model.NetworkInvoiceInfo>()) {
      output.encodeSerializableElement(descriptor, 4, s[4].cast(), value.invoiceInfos)
    }
    if(output.shouldEncodeElementDefault(descriptor, 5) || value.id != -1L) {
      output.encodeLongElement(descriptor, 5, value.id)
    }
    if(output.shouldEncodeElementDefault(descriptor, 6) || value.priceAmount != 0L) {
      output.encodeLongElement(descriptor, 6, value.priceAmount)
    }
    if(output.shouldEncodeElementDefault(descriptor, 7) || value.selectedReward != NetworkPunchProjectOrderReward()) {
      output.encodeSerializableElement(descriptor, 7, NetworkPunchProjectOrderReward.serializer(), value.selectedReward)
    }
    if(output.shouldEncodeElementDefault(descriptor, 8) || value.orderState != NetworkPunchProjectOrderState.Reserved) {
      output.encodeSerializableElement(descriptor, 8, ProjectOrderStateSerializer, value.orderState)
    }

    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkPunchProjectOrderRewardInfo {
    val input = decoder.beginStructure(descriptor)
    val s = childSerializers()

    // Each local starts at the value serialize treats as the default, which is what an absent
    // element decodes to.
    var amount = 0L
    var autoConfirmTime = ZeroIds.zeroId as DateTime
    var confirmBtn = NetworkButtonInfo()
    var confirmRewards = emptyList<NetworkPunchProjectOrderReward>()
    var deliveryInfos = emptyList<network.model.NetworkInvoiceInfo>()
    var id = -1L
    var price = 0L
    var selectedReward = NetworkPunchProjectOrderReward()
    var state = NetworkPunchProjectOrderState.Reserved

    loop@while(true) {
      // decodeElementIndex returns indexes in whatever order the input has them, and -1 means the
      // structure is finished.
      when(val index = input.decodeElementIndex(descriptor)) {
        -1 -> break@loop
        0 -> amount = input.decodeLongElement(descriptor, 0)
        // The current value is passed as previousValue, so a repeated element is decoded against
        // what was already read.
        1 -> autoConfirmTime = input.decodeSerializableElement(descriptor, 1, InstantSerializer, autoConfirmTime)
        2 -> confirmBtn = input.decodeSerializableElement(descriptor, 2, NetworkButtonInfoSerializer, confirmBtn)
        3 -> confirmRewards = input.decodeSerializableElement(descriptor, 3, s[3].cast(), confirmRewards)
        4 -> deliveryInfos = input.decodeSerializableElement(descriptor, 4, s[4].cast(), deliveryInfos)
        5 -> id = input.decodeLongElement(descriptor, 5)
        6 -> price = input.decodeLongElement(descriptor, 6)
        7 -> selectedReward = input.decodeSerializableElement(descriptor, 7, NetworkPunchProjectOrderReward.serializer(), selectedReward)
        8 -> state = input.decodeSerializableElement(descriptor, 8, ProjectOrderStateSerializer, state)
        else -> throw UnknownFieldException(index)
      }
    }

    input.endStructure(descriptor)
    
    // Arguments are positional, so this order must stay aligned with the constructor's parameter
    // order.
    return NetworkPunchProjectOrderRewardInfo(amount, autoConfirmTime, confirmBtn, confirmRewards, deliveryInfos, id, price, selectedReward, state)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()

  /**
   * Positions mirror descriptor indexes 0 to 8; a mismatch would make s[3] or s[4] hand the wrong
   * serializer to a list element.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), InstantSerializer, NetworkButtonInfoSerializer, ListSerializer(NetworkPunchProjectOrderReward.serializer()), ListSerializer(network.model.NetworkInvoiceInfoSerializer), Long.serializer(), Long.serializer(), NetworkPunchProjectOrderReward.serializer(), ProjectOrderStateSerializer)
}
