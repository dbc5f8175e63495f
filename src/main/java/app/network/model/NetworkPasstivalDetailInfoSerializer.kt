/*
 * Reads and writes NetworkPasstivalDetailInfo as an eight-element structure in which every element
 * is optional. deserialize seeds one local per field with its default, overwrites those whose
 * indices the decoder yields in any order, then passes them by position to the constructor.
 * serialize leaves out each field that equals the same default, unless the format encodes
 * defaults. State goes through NetworkPasstivalStateSerializer, the four timestamps go through
 * InstantSerializer, and the product list uses the list serializer from childSerializers, so
 * element index, serializer slot and constructor position must all agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.InstantSerializer

import serialization.cast

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkPasstivalDetailInfoSerializer : GeneratedSerializer<NetworkPasstivalDetailInfo> {
  /**
   * Wire names differ from property names for the times (openTime versus openDateTime and so on),
   * and the index order here sets the numbers used in the when and if blocks below.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkPasstivalDetailInfo", this, 8).apply {
      addElement("id", true)
      addElement("state", true)
      addElement("openTime", true)
      addElement("closeTime", true)
      addElement("image", true)
      addElement("startTime", true)
      addElement("endTime", true)
      addElement("passProducts", true)
    }

  /**
   * Slot 7 is the only one read back from this array here, but the other slots must still line up
   * with the descriptor indices.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
      Long.serializer(), NetworkPasstivalStateSerializer, InstantSerializer, InstantSerializer, String.serializer(), InstantSerializer, InstantSerializer, ListSerializer(NetworkPasstivalProductSerializer)
    )
  }

  override fun deserialize(decoder: Decoder): NetworkPasstivalDetailInfo {
    val composite = decoder.beginStructure(descriptor)
    val fieldSerializers = childSerializers()

    // A missing state stays End, whereas a present but unrecognised code becomes Closed through
    // NetworkPasstivalStateSerializer, so the two cases remain distinguishable.
    var state: PasstivalState = PasstivalState.End
    var openDateTime: DateTime = ZeroIds.zeroId
    var closeDateTime: DateTime = ZeroIds.zeroId
    // passId is declared out of wire order but still fills the constructor's first position, which
    // matches element 0, id.
    var passId: Long = 0
    var image: String = ""
    var startDateTime: DateTime = ZeroIds.zeroId
    var endDateTime: DateTime = ZeroIds.zeroId

    var passtivalProducts: List<NetworkPasstivalProduct> = emptyList()

    while (true) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> passId = composite.decodeLongElement(descriptor, 0)
        1 -> state = composite.decodeSerializableElement(descriptor, 1, NetworkPasstivalStateSerializer, state)
        2 -> openDateTime = composite.decodeSerializableElement(descriptor, 2, InstantSerializer, openDateTime)
        3 -> closeDateTime = composite.decodeSerializableElement(descriptor, 3, InstantSerializer, closeDateTime)
        4 -> image = composite.decodeStringElement(descriptor, 4)
        5 -> startDateTime = composite.decodeSerializableElement(descriptor, 5, InstantSerializer, startDateTime)
        6 -> endDateTime = composite.decodeSerializableElement(descriptor, 6, InstantSerializer, endDateTime)
        7 -> passtivalProducts = composite.decodeSerializableElement(descriptor, 7, fieldSerializers[7].cast(), passtivalProducts)
        else -> throw UnknownFieldException(index)
      }
    }

    composite.endStructure(descriptor)
    // Argument order follows the descriptor, not the local declarations: id, state, open, close,
    // image, start, end, products.
    return NetworkPasstivalDetailInfo(
      passId, state, openDateTime, closeDateTime, image, startDateTime, endDateTime, passtivalProducts
    )
  }

  override fun serialize(encoder: Encoder, value: NetworkPasstivalDetailInfo) {
    val composite = encoder.beginStructure(descriptor)

    // Example: with defaults off, an object holding id 0 and every other default encodes to an
    // empty structure.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
      composite.encodeLongElement(descriptor, 0, value.id)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.state != PasstivalState.End) {
      composite.encodeSerializableElement(descriptor, 1, NetworkPasstivalStateSerializer, value.state)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.openDateTime != ZeroIds.zeroId) {
      composite.encodeSerializableElement(descriptor, 2, InstantSerializer, value.openDateTime)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.closeDateTime != ZeroIds.zeroId) {
      composite.encodeSerializableElement(descriptor, 3, InstantSerializer, value.closeDateTime)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 4) || value.image != "") {
      composite.encodeStringElement(descriptor, 4, value.image)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 5) || value.startDateTime != ZeroIds.zeroId) {
      composite.encodeSerializableElement(descriptor, 5, InstantSerializer, value.startDateTime)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 6) || value.endDateTime != ZeroIds.zeroId) {
      composite.encodeSerializableElement(descriptor, 6, InstantSerializer, value.endDateTime)
    }
    // The list is compared by content, so any empty list is left out, not only the emptyList
    // instance.
    if (composite.shouldEncodeElementDefault(descriptor, 7) || value.passtivalProducts != emptyList<Any>()) {
      composite.encodeSerializableElement(descriptor, 7, childSerializers()[7].cast(), value.passtivalProducts)
    }

    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
