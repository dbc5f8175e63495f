// The plugin's internal descriptor and primitive serializers are used directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Maps EventPassItem to a six-element structure in which every element is optional and indices
 * 0..5 mean the same property in all four members.
 */
public object NetworkEventPassItemSerializer : GeneratedSerializer<EventPassItem> {
  /**
   * Wire names differ from property names: element "storeId" carries productId and "grade" carries
   * type.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkEventPassItem", this, 6).apply {
        addElement("itemId", isOptional = true)
        addElement("storeId", isOptional = true)
        addElement("grade", isOptional = true)
        addElement("name", isOptional = true)
        addElement("rewardDescription", isOptional = true)
        addElement("price", isOptional = true)
      }

  override fun serialize(encoder: Encoder, `value`: EventPassItem) {
    val output = encoder.beginStructure(descriptor)
    // Each element is written only if it differs from the value deserialize starts from, or if the
    // output forces defaults. So itemId 0 with price 0 leaves both keys out.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.itemId != 0L) {
      output.encodeLongElement(descriptor, 0, value.itemId)
    }
    // An empty productId is omitted, so after decoding it cannot be told apart from a missing
    // "storeId" key.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.productId != "") {
      output.encodeStringElement(descriptor, 1, value.productId)
    }
    // Premium is the default type, so an item of that type has no "grade" key unless defaults are
    // forced.
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.type != MissionRewardType.Premium) {
      output.encodeSerializableElement(descriptor, 2, NetworkEventPassTypeSerializer, value.type)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.name != "") {
      output.encodeStringElement(descriptor, 3, value.name)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.rewardDescription != "") {
      output.encodeStringElement(descriptor, 4, value.rewardDescription)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.price != 0L) {
      output.encodeLongElement(descriptor, 5, value.price)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): EventPassItem {
    // These initial values are the results for absent keys: an empty structure yields itemId 0,
    // empty strings, type Premium and price 0.
    var `local$itemId`: Long = 0L
    var `local$productId`: String = ""
    var `local$type`: MissionRewardType = MissionRewardType.Premium
    var `local$name`: String = ""
    var `local$rewardDescription`: String = ""
    var `local$price`: Long = 0L
    val input = decoder.beginStructure(descriptor)
    // Result is not used; elements are always read by index.
    input.decodeSequentially()
    while (true) {
      // Elements are handled in the order the decoder reports them, and a repeated key overwrites
      // the earlier value. Unknown indices raise UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          break
        }
        0 -> {
          `local$itemId` = input.decodeLongElement(descriptor, 0)
        }
        1 -> {
          `local$productId` = input.decodeStringElement(descriptor, 1)
        }
        2 -> {
          // The current local is passed as the previous value for the nested decode.
          `local$type` = input.decodeSerializableElement(descriptor, 2, NetworkEventPassTypeSerializer, `local$type`)
        }
        3 -> {
          `local$name` = input.decodeStringElement(descriptor, 3)
        }
        4 -> {
          `local$rewardDescription` = input.decodeStringElement(descriptor, 4)
        }
        5 -> {
          `local$price` = input.decodeLongElement(descriptor, 5)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The leading constant is passed unchanged, whichever keys were present.
    return EventPassItem(63, `local$itemId`, `local$productId`, `local$type`, `local$name`, `local$rewardDescription`, `local$price`)
  }

  /**
   * Must follow descriptor order: Long for itemId, String for productId, the event pass type
   * serializer, two Strings, then Long for price.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      LongSerializer,
      StringSerializer,
      NetworkEventPassTypeSerializer,
      StringSerializer,
      StringSerializer,
      LongSerializer,
  )

  /**
   * EventPassItem takes no type parameters, so no serializers are supplied here.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
