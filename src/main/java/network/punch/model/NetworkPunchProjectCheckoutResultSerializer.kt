// Refers to kotlinx.serialization's internal plugin support types
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network.punch.model

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes NetworkPunchProjectCheckoutResult as three elements. The element indexes 0, 1
 * and 2 link the descriptor, childSerializers and the when branches in deserialize and serialize,
 * so all four must change together.
 */
public object NetworkPunchProjectCheckoutResultSerializer : GeneratedSerializer<NetworkPunchProjectCheckoutResult> {
  /**
   * Each addElement(name, true) marks the element optional, so input may leave out any key and
   * deserialize then uses that field's default. The order of these calls fixes the index each name
   * gets.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectCheckoutResult", this, 3).apply {
    addElement("errorRewards", true)
    addElement("orderId", true)
    addElement("success", true)
  }

  /**
   * Builds a new array, including a new ListSerializer, on every call. Its order must follow the
   * descriptor: index 1 is LongSerializer for orderId and index 2 is BooleanSerializer for
   * success.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // Index 0 is the list of the options that failed.
    return arrayOf<KSerializer<*>>(ListSerializer(NetworkPunchProjectOrderRewardOptionItem.serializer()), LongSerializer, BooleanSerializer) }

  override fun deserialize(decoder: Decoder): NetworkPunchProjectCheckoutResult {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)

    // Only index 0 is read from this array. The Long and Boolean elements go through the primitive
    // decode calls instead.
    val serializers = childSerializers()

    // Bit n is set once element n has been read
    var bitMask = 0

    var errorRewards: List<NetworkPunchProjectOrderRewardOptionItem> = emptyList()

    var orderId: Long = 0L

    var success: Boolean = false


    // decodeElementIndex returns indexes in the order the input holds them, and returns -1 once
    // none remain, which ends the loop.
    loop@ while (true) {
      when (val i = composite.decodeElementIndex(descriptor)) {
        -1 -> break@loop
        0 -> {
          // The current list is passed as the previous value, which a format may use when the same
          // element appears twice. The cast is needed because the array is typed KSerializer<*>.
          errorRewards = composite.decodeSerializableElement(descriptor, i, serializers[i] as
              KSerializer<List<NetworkPunchProjectOrderRewardOptionItem>>, errorRewards)
          bitMask = bitMask or (1 shl i)
        }
        1 -> {
          orderId = composite.decodeLongElement(descriptor, i)
          bitMask = bitMask or (1 shl i)
        }
        2 -> {
          success = composite.decodeBooleanElement(descriptor, i)
          bitMask = bitMask or (1 shl i)
        }
        else -> throw UnknownFieldException(i)
      }
    }

    composite.endStructure(descriptor)
    // The starting values of the locals are not used for absent elements; the bitMask checks pick
    // the defaults. For input holding only orderId 7 and success true, bitMask is 2 or 4 = 6. The
    // 1 bit is clear, so errorRewards is empty, orderId is 7 and success is true. An absent
    // orderId becomes -1, not 0.
    return NetworkPunchProjectCheckoutResult(
            errorRewards = if ((bitMask and 1) == 0) emptyList() else errorRewards,
            orderId = if ((bitMask and 2) == 0) -1 else orderId,
            success = if ((bitMask and 4) == 0) false else success
)
  }

  override fun serialize(encoder: Encoder, value: NetworkPunchProjectCheckoutResult) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)

    val serializers = childSerializers()

    // An element equal to its default is skipped unless the format asks for defaults through
    // shouldEncodeElementDefault. Each default used here matches what deserialize gives an absent
    // element, so an omitted element reads back unchanged.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.errorRewards != emptyList<NetworkPunchProjectOrderRewardOptionItem>()) {
      composite.encodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<NetworkPunchProjectOrderRewardOptionItem>>, value.errorRewards)
    }

    // -1L is the same value that deserialize gives a missing orderId.
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.orderId != -1L) {
      composite.encodeLongElement(descriptor, 1, value.orderId)
    }

    // Because false is the default, only success = true is written unless the format asks for
    // defaults.
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.success) {
      composite.encodeBooleanElement(descriptor, 2, value.success)
    }

    composite.endStructure(descriptor)
  }

  /**
   * The type is not generic, so there are no type-argument serializers.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
