/*
 * Encodes and decodes NetworkInvoiceInfo as three optional elements: a Long id and the strings
 * trackingNo and trackingURL. The descriptor and childSerializers share one index order, and
 * serialize and deserialize rely on it. serialize omits an element equal to its default (-1L or an
 * empty string) unless the format encodes defaults. deserialize records which elements arrived, so
 * missing ones take those defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object NetworkInvoiceInfoSerializer : GeneratedSerializer<NetworkInvoiceInfo> {
  /**
   * The element count 3 must match the addElement calls, and true marks each element optional.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkInvoiceInfo", this, 3).apply {
    addElement("id", true)
    addElement("trackingNo", true)
    addElement("trackingURL", true)
  }

  /**
   * Index 0 is Long and indices 1 and 2 are String, matching the descriptor's order.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Long.serializer(),
      String.serializer(),
      String.serializer(),
  )

  public override fun typeParametersSerializers() : Array<KSerializer<*>> = super.typeParametersSerializers()

  public override fun serialize(encoder: Encoder, value: NetworkInvoiceInfo): Unit {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    // An id of -1L is treated as absent; any other id, including 0, is written.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || value.id != -1L)
      output.encodeLongElement(serialDesc, 0, value.id)
    if (output.shouldEncodeElementDefault(serialDesc, 1) || value.trackingNo != "")
      output.encodeStringElement(serialDesc, 1, value.trackingNo)
    if (output.shouldEncodeElementDefault(serialDesc, 2) || value.trackingURL != "")
      output.encodeStringElement(serialDesc, 2, value.trackingURL)
    output.endStructure(serialDesc)
  }

  public override fun deserialize(decoder: Decoder): NetworkInvoiceInfo {
    // Bit i is set once element i has been read.
    var seen0: Int = 0
    // local0 is a primitive starting at 0L, so only the bit in seen0 tells an absent id from a
    // real 0.
    var local0: Long = 0L
    var local1: String? = null
    var local2: String? = null
    val input = decoder.beginStructure(descriptor)
    var readAll: Boolean = false
    loop@ while (!readAll) {
      val index = input.decodeElementIndex(descriptor)
      // Any index other than DECODE_DONE, 0, 1 or 2 raises UnknownFieldException, and a repeated
      // key overwrites the earlier value.
      when (index) {
        DECODE_DONE -> readAll = true
        0 -> {
          local0 = (input.decodeLongElement(descriptor, 0))
          seen0 = seen0 or 0x00000001
        }
        1 -> {
          local1 = (input.decodeStringElement(descriptor, 1))
          seen0 = seen0 or 0x00000002
        }
        2 -> {
          local2 = (input.decodeStringElement(descriptor, 2))
          seen0 = seen0 or 0x00000004
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // An element whose bit stays clear in seen0 takes its default. For example, input with only
    // trackingNo gives seen0 = 0x02.
    return NetworkInvoiceInfo(
            id = if ((seen0 and 1) == 0) -1L else local0,
            trackingNo = if ((seen0 and 2) == 0) "" else local1 as String,
            trackingURL = if ((seen0 and 4) == 0) "" else local2 as String
)
  }
}
