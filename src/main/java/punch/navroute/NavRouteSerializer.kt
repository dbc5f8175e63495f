/*
 * A kotlinx.serialization serializer for the delivery-info route, with two required string
 * elements: projectId at index 0 and orderId at index 1. deserialize reads the elements in
 * whatever order the decoder reports them, sets one mask bit for each element it reads, and passes
 * the mask to the route's secondary constructor. That constructor throws a missing-field exception
 * unless both bits are set. serialize writes both fields in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package punch.navroute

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
public object NavRouteSerializer : GeneratedSerializer<PunchProjectOrderDetailDeliveryInfoFormNavRoute> {
  /**
   * The serial name is passed to the descriptor; both elements are marked as not optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.feature.punch.orderdetaildeliveryinfoform.navigation.PunchProjectOrderDetailDeliveryInfoFormNavRoute",
      this, 2).apply {
    addElement("projectId", false)
    addElement("orderId", false)
  }

  /**
   * The order must match the element indices, since both fields are plain Strings.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(), )

  override fun deserialize(decoder: Decoder): PunchProjectOrderDetailDeliveryInfoFormNavRoute {
    // Bit 0 records projectId and bit 1 records orderId.
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    val composite = decoder.beginStructure(descriptor)
    while (true) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        // A repeated index simply overwrites the earlier value and sets the same bit again.
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          local0 = composite.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          local1 = composite.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Example: if only projectId was read, the mask is 1, so 1 and 3 is not 3 and the constructor
    // throws.
    return PunchProjectOrderDetailDeliveryInfoFormNavRoute(bitMask0, local0, local1)
  }

  override fun serialize(encoder: Encoder, `value`: PunchProjectOrderDetailDeliveryInfoFormNavRoute) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.projectId)
    composite.encodeStringElement(descriptor, 1, value.orderId)
    composite.endStructure(descriptor)
  }

  /**
   * The route has no type parameters.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
