/*
 * Converts NetworkAccountInfo to and from any kotlinx.serialization format as a structure of three
 * optional string elements. The descriptor built in init fixes the element names and indices 0 to
 * 2, and serialize, deserialize and childSerializers all depend on that same order. A string equal
 * to "" is omitted unless the encoder asks for defaults, while decoding collects whatever strings
 * appear plus a bit mask of which ones arrived and hands both to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object AccountInfoSerializer : GeneratedSerializer<NetworkAccountInfo> {
  override val descriptor: SerialDescriptor

  private val tmpSerialId
    get() = "kr.landebex.solroro.core.network.obritec.model.NetworkAccountInfo"

  init {
    // The last argument is the element count; each addElement passes true as isOptional, so input
    // lacking any of the three still decodes.
    val tmp0 = PluginGeneratedSerialDescriptor(tmpSerialId, this, 3)
    tmp0.addElement("accountName", true)
    tmp0.addElement("accountNumber", true)
    tmp0.addElement("bankName", true)
    this.descriptor = tmp0
  }

  override fun serialize(encoder: Encoder, value: NetworkAccountInfo) {
    val output = encoder.beginStructure(descriptor)
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.accountName != "") {
      output.encodeStringElement(descriptor, 0, value.accountName)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.accountNumber != "") {
      output.encodeStringElement(descriptor, 1, value.accountNumber)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.bankName != "") {
      output.encodeStringElement(descriptor, 2, value.bankName)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkAccountInfo {
    val input = decoder.beginStructure(descriptor)
    // Elements are always read by index, whatever this reports.
    input.decodeSequentially()
    // Bit mask of elements read: bit 0 accountName, bit 1 accountNumber, bit 2 bankName; input
    // holding only accountName and bankName ends with 1 or 4 = 5.
    var index = 0
    // Strings start as null, so a field absent from input reaches the constructor as null with its
    // mask bit clear.
    var accountName: String? = null
    var accountNumber: String? = null
    var bankName: String? = null
    var flag = true
    while (flag) {
      // -1 marks the end of the structure; any index above 2 is rejected with
      // UnknownFieldException.
      when (val elementIndex = input.decodeElementIndex(descriptor)) {
        -1 -> flag = false
        0 -> {
          accountName = input.decodeStringElement(descriptor, 0)
          index = index or 1
        }
        1 -> {
          accountNumber = input.decodeStringElement(descriptor, 1)
          index = index or 2
        }
        2 -> {
          bankName = input.decodeStringElement(descriptor, 2)
          index = index or 4
        }
        else -> {
          throw UnknownFieldException(elementIndex)
        }
      }
    }
    input.endStructure(descriptor)
    return NetworkAccountInfo(index, accountName, accountNumber, bankName)
  }

  /**
   * Entry i is the serializer for element i, so this array must stay aligned with the addElement
   * order in init.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val tmp0 = String.serializer()
    val tmp1 = String.serializer()
    val tmp2 = String.serializer()
    return arrayOf(tmp0, tmp1, tmp2)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
