/*
 * Converts NetworkTrackingInfo to and from a four-element structure: three strings followed by a
 * Long serialized under the name "id". Elements equal to their default, "" for the strings and -1
 * for the id, are skipped unless the encoder asks for defaults. Decoding reads elements in any
 * order, records which arrived in a bit mask, and hands the mask and values to the constructor,
 * whose argument order differs from the descriptor's.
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
public object TrackingInfoSerializer : GeneratedSerializer<NetworkTrackingInfo> {
  override val descriptor: SerialDescriptor

  private val tmpSerialId
    get() = "kr.landebex.solroro.core.network.obritec.model.NetworkTrackingInfo"

  init {
    // All four elements are optional, so input may omit any of them.
    val tmp0 = PluginGeneratedSerialDescriptor(tmpSerialId, this, 4)
    tmp0.addElement("deliveryCode", true)
    tmp0.addElement("deliveryName", true)
    tmp0.addElement("deliveryNo", true)
    // Element 3 is named "id" in the serialized form but maps to the trackingId property in both
    // serialize and deserialize.
    tmp0.addElement("id", true)
    this.descriptor = tmp0
  }

  override fun serialize(encoder: Encoder, value: NetworkTrackingInfo) {
    val output = encoder.beginStructure(descriptor)
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.deliveryCode != "") {
      output.encodeStringElement(descriptor, 0, value.deliveryCode)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.deliveryName != "") {
      output.encodeStringElement(descriptor, 1, value.deliveryName)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.deliveryNo != "") {
      output.encodeStringElement(descriptor, 2, value.deliveryNo)
    }
    // Only -1 counts as the default here, so a trackingId of 0 is still written.
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.trackingId != -1L) {
      output.encodeLongElement(descriptor, 3, value.trackingId)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkTrackingInfo {
    val input = decoder.beginStructure(descriptor)
    // Elements are always read by index, whatever this reports.
    input.decodeSequentially()
    // Bits 1, 2, 4 and 8 mark elements 0 to 3; input holding only deliveryNo and id leaves 4 or 8
    // = 12.
    var index = 0
    var deliveryCode: String? = null
    var deliveryName: String? = null
    var deliveryNo: String? = null
    // A primitive Long cannot be null, so it starts at 0 and only bit 8 of the mask shows whether
    // the id was actually read.
    var trackingId = 0L
    var flag = true
    while (flag) {
      // -1 ends the loop; any index above 3 throws UnknownFieldException.
      when (val elementIndex = input.decodeElementIndex(descriptor)) {
        -1 -> flag = false
        0 -> {
          deliveryCode = input.decodeStringElement(descriptor, 0)
          index = index or 1
        }
        1 -> {
          deliveryName = input.decodeStringElement(descriptor, 1)
          index = index or 2
        }
        2 -> {
          deliveryNo = input.decodeStringElement(descriptor, 2)
          index = index or 4
        }
        3 -> {
          trackingId = input.decodeLongElement(descriptor, 3)
          index = index or 8
        }
        else -> {
          throw UnknownFieldException(elementIndex)
        }
      }
    }
    input.endStructure(descriptor)
    // Argument order is mask, trackingId, then the three strings, so the Long moves from last in
    // the descriptor to second here.
    return NetworkTrackingInfo(index, trackingId, deliveryCode, deliveryName, deliveryNo)
  }

  /**
   * Entry i serves element i: three String serializers, then the Long serializer for the id at
   * index 3.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val tmp0 = String.serializer()
    val tmp1 = String.serializer()
    val tmp2 = String.serializer()
    val tmp3 = Long.serializer()
    return arrayOf(tmp0, tmp1, tmp2, tmp3)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
