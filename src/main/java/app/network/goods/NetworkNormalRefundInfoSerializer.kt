/*
 * Encodes NormalRefundInfo as two Long elements: an expected total refund and a total subtraction.
 * serialize drops either element when it is 0, unless the format asks for defaults. deserialize
 * reads the elements in any order, marks each one it sees in a bit mask, and builds the result
 * from the mask and both values.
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

object NetworkNormalRefundInfoSerializer : GeneratedSerializer<NormalRefundInfo> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.obritec.model.NetworkNormalRefundInfo", this, 2).apply {
    // Both elements are optional, so input missing either key decodes with that value left at 0.
    addElement("expectedTotalRefund", true)
    addElement("totalSubtraction", true)
  }

  override fun serialize(encoder: Encoder, value: NormalRefundInfo) {
    val output = encoder.beginStructure(descriptor)
    // With defaults off, expectedTotalRefund 0 and totalSubtraction 500 produce output holding
    // only totalSubtraction.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.expectedTotalRefund != 0L) {
      output.encodeLongElement(descriptor, 0, value.expectedTotalRefund)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.totalSubtraction != 0L) {
      output.encodeLongElement(descriptor, 1, value.totalSubtraction)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NormalRefundInfo {
    val input = decoder.beginStructure(descriptor)
    // Result is not used; elements are always read by index below.
    input.decodeSequentially()
    // seen gets 0x1 for expectedTotalRefund and 0x2 for totalSubtraction, so both present gives
    // 0x3.
    var seen = 0
    var expectedTotalRefund = 0L
    var totalSubtraction = 0L

    decoding@ while (true) {
      // -1 ends the loop, and an index other than 0 or 1 throws UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> break@decoding
        0 -> {
          expectedTotalRefund = input.decodeLongElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          totalSubtraction = input.decodeLongElement(descriptor, 1)
          seen = seen or 0x2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Constructor arguments are the seen mask followed by the two amounts in descriptor order.
    return NormalRefundInfo(seen, expectedTotalRefund, totalSubtraction)
  }

  /**
   * Two LongSerializer entries at indices 0 and 1 describe the two amounts for the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      LongSerializer,
      LongSerializer,
  )

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
