// Refers to kotlinx.serialization's internal plugin support types
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network.punch.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for NetworkPunchProjectOrderRewardOptionItem with two optional elements: id at index
 * 0 and name at index 1. NetworkPunchProjectRewardOption wraps it in a ListSerializer for its
 * items property.
 */
public object SelectedOptionItemSerializer : GeneratedSerializer<NetworkPunchProjectOrderRewardOptionItem> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectOrderRewardOptionItem", this, 2).apply {
    addElement("id", true)
    addElement("name", true)
  }

  /**
   * The order follows the descriptor. deserialize and serialize here call the Long and String
   * element methods directly and do not read this array.
   */
  override fun childSerializers(): Array<KSerializer<*>> {

    return arrayOf<KSerializer<*>>(LongSerializer, StringSerializer) }

  override fun deserialize(decoder: Decoder): NetworkPunchProjectOrderRewardOptionItem {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)


    // Bit n is set once element n has been read
    var bitMask = 0

    var id: Long = 0L

    var name: String = ""


    // Elements may come in either order. The loop stops when decodeElementIndex returns -1, and
    // any other index throws UnknownFieldException.
    loop@ while (true) {
      when (val i = composite.decodeElementIndex(descriptor)) {
        -1 -> break@loop
        0 -> {
          id = composite.decodeLongElement(descriptor, i)
          bitMask = bitMask or (1 shl i)
        }
        1 -> {
          name = composite.decodeStringElement(descriptor, i)
          bitMask = bitMask or (1 shl i)
        }
        else -> throw UnknownFieldException(i)
      }
    }

    composite.endStructure(descriptor)
    // A missing id becomes -1, not the 0L the local starts with. Input with only name gives
    // bitMask 2, so id is -1 and name keeps the value read.
    return NetworkPunchProjectOrderRewardOptionItem(
            id = if ((bitMask and 1) == 0) -1 else id as Long,
            name = if ((bitMask and 2) == 0) "" else name as String
)
  }

  override fun serialize(encoder: Encoder, value: NetworkPunchProjectOrderRewardOptionItem) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)


    // -1L is skipped unless the format asks for defaults. An item built without an id therefore
    // writes only its name, and reading that back gives id -1 again.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
      composite.encodeLongElement(descriptor, 0, value.id)
    }

    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
      composite.encodeStringElement(descriptor, 1, value.name)
    }

    composite.endStructure(descriptor)
  }

  /**
   * The type has no type parameters, so this array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
