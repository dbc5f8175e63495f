/*
 * Converts BillingInfo to and from an eight-element structure through the kotlinx.serialization
 * encoder and decoder APIs. The descriptor fixes each element's name and index. serialize writes
 * elements by those indices and skips any element that equals its default, unless the format asks
 * for defaults. deserialize reads keys in whatever order the input gives them, records each one
 * found in a bit mask, and passes the mask and the nullable values to a BillingInfo constructor.
 * childSerializers must list its serializers in the same index order as the descriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import serialization.InstantSerializer
import app.network.model.CardType
import app.network.model.NetworkPayMethodSerializer
import app.network.model.NetworkPayType
import app.network.model.NetworkPayTypeSerializer
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkBillingInfoSerializer : GeneratedSerializer<BillingInfo> {
  /**
   * Every element is marked optional by the second argument true, so input that lacks any key
   * still decodes. The count 8 passed above must equal the number of addElement calls.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.obritec.model.NetworkBillingInfo", this, 8).apply {
    addElement("accountName", true)
    addElement("accountNumber", true)
    addElement("bankName", true)
    addElement("cardNumber", true)
    addElement("expireTime", true)
    addElement("inst", true)
    addElement("payMethod", true)
    addElement("payType", true)
  }

  override fun serialize(encoder: Encoder, value: BillingInfo) {
    val output = encoder.beginStructure(descriptor)
    // Each guard writes the field when the format requests defaults or when the value differs from
    // its default. For example, with defaults off, an empty accountName is left out of the output
    // entirely.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.accountName != "") {
      output.encodeStringElement(descriptor, 0, value.accountName)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.accountNumber != "") {
      output.encodeStringElement(descriptor, 1, value.accountNumber)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.bankName != "") {
      output.encodeStringElement(descriptor, 2, value.bankName)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.cardNumber != "") {
      output.encodeStringElement(descriptor, 3, value.cardNumber)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.expireTime != Clock.System.now()) {
      output.encodeSerializableElement(descriptor, 4, InstantSerializer, value.expireTime)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.inst != "") {
      output.encodeStringElement(descriptor, 5, value.inst)
    }
    // payMethod is left out only when it equals CardType.CreditCard, and payType below likewise
    // only when it equals NetworkPayType.Eximbay. Both go through their own serializers rather
    // than a primitive encode call.
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.payMethod != CardType.CreditCard) {
      output.encodeSerializableElement(descriptor, 6, NetworkPayMethodSerializer, value.payMethod)
    }
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.payType != NetworkPayType.Eximbay) {
      output.encodeSerializableElement(descriptor, 7, NetworkPayTypeSerializer, value.payType)
    }
    // endStructure must come after the last element so the format can close the object it opened
    // in beginStructure.
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): BillingInfo {
    val input = decoder.beginStructure(descriptor)
    // Result is not used; elements are always read by index below.
    input.decodeSequentially()
    // Bit i of seen is set when element i is read. For example, input holding only accountName and
    // cardNumber leaves seen = 0x1 or 0x8 = 0x9.
    var seen = 0
    // Locals stay null for keys absent from the input, and the constructor receives them together
    // with seen.
    var accountName: String? = null
    var accountNumber: String? = null
    var bankName: String? = null
    var cardNumber: String? = null
    var expireTime: Instant? = null
    var installment: String? = null
    var payMethod: CardType? = null
    var payType: NetworkPayType? = null

    // The loop asks the decoder for the next element index until it returns -1, which marks the
    // end of the structure. Any index outside 0..7 raises UnknownFieldException instead of being
    // skipped.
    decoding@ while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> break@decoding
        0 -> {
          accountName = input.decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          accountNumber = input.decodeStringElement(descriptor, 1)
          seen = seen or 0x2
        }
        2 -> {
          bankName = input.decodeStringElement(descriptor, 2)
          seen = seen or 0x4
        }
        3 -> {
          cardNumber = input.decodeStringElement(descriptor, 3)
          seen = seen or 0x8
        }
        4 -> {
          // The value decoded so far is passed as previousValue, so a repeated key is decoded with
          // the earlier result available.
          expireTime = input.decodeSerializableElement(descriptor, 4, InstantSerializer, expireTime)
          seen = seen or 0x10
        }
        5 -> {
          // Element 5, named inst in the descriptor, is held in installment and passed to the
          // constructor in that same position.
          installment = input.decodeStringElement(descriptor, 5)
          seen = seen or 0x20
        }
        6 -> {
          payMethod = input.decodeSerializableElement(descriptor, 6, NetworkPayMethodSerializer, payMethod)
          seen = seen or 0x40
        }
        7 -> {
          payType = input.decodeSerializableElement(descriptor, 7, NetworkPayTypeSerializer, payType)
          seen = seen or 0x80
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before the object is built, so a format error at the end surfaces
    // before any BillingInfo exists.
    input.endStructure(descriptor)
    return BillingInfo(seen, accountName, accountNumber, bankName, cardNumber, expireTime, installment, payMethod, payType)
  }

  /**
   * The order mirrors descriptor indices 0..7, and the descriptor uses these entries to describe
   * each element's type. Reordering either side breaks the mapping between names and serializers.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      InstantSerializer,
      StringSerializer,
      NetworkPayMethodSerializer,
      NetworkPayTypeSerializer,
  )

  /**
   * BillingInfo has no type parameters, so no serializers are supplied for them.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
