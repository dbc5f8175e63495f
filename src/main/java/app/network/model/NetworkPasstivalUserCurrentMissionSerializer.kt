/*
 * Converts NetworkPasstivalUserCurrentMission to and from kotlinx.serialization formats as five
 * optional elements: id, state, title, adMissionInfo and linkInfo. Decoding starts each element
 * from a fixed default, overwrites the ones the input supplies in any order and then builds the
 * model. Encoding writes an element only when it differs from that same default or when the format
 * asks for defaults. The indices in the descriptor and childSerializers and in the when and if
 * branches must stay aligned, since each branch hardcodes its index.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.model.NetworkLinkInfo
import network.model.NetworkLinkInfoSerializer
import kotlinx.serialization.encoding.CompositeEncoder as BaseScreenEncoder

object NetworkPasstivalUserCurrentMissionSerializer : kotlinx.serialization.internal.GeneratedSerializer<NetworkPasstivalUserCurrentMission> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkPasstivalUserCurrentMission", this, 5).apply {
        // The wire name id feeds the missionId property and adMissionInfo feeds adInfo; the other
        // names match their properties.
        addElement("id", true)
        addElement("state", true)
        addElement("title", true)
        addElement("adMissionInfo", true)
        addElement("linkInfo", true)
      }

  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
  kotlinx.serialization.internal.LongSerializer,
  NetworkPasstivalUserCurrentMissionStateSerializer,
  kotlinx.serialization.internal.StringSerializer,
  NetworkPasstivalUserCurrentMissionAdInfoSerializer,
  network.model.NetworkLinkInfoSerializer
  )

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): NetworkPasstivalUserCurrentMission {
    val descriptor = this.descriptor
    val decoder = decoder.beginStructure(descriptor)
    // No childSerializers lookup is made here, because every nested element names its serializer
    // object directly.
    var missionIdValue = 0L
    // A missing state decodes as InProgress, which is the same value serialize leaves out, so an
    // in-progress mission round-trips with no state element.
    var stateValue = NetworkPasstivalMissionState.InProgress
    var titleValue = ""
    var adInfoValue = NetworkPasstivalUserCurrentMissionAdInfo()
    var linkInfoValue = network.model.NetworkLinkInfo()
    while (true) {
      val index = decoder.decodeElementIndex(descriptor)
      if (index == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) break
      // Only indices 0..4 are valid; any other index throws UnknownFieldException.
      when (index) {
        0 -> missionIdValue = decoder.decodeLongElement(descriptor, 0)
        1 -> stateValue = decoder.decodeSerializableElement(descriptor, 1, NetworkPasstivalUserCurrentMissionStateSerializer, stateValue)
        2 -> titleValue = decoder.decodeStringElement(descriptor, 2)
        3 -> adInfoValue = decoder.decodeSerializableElement(descriptor, 3, NetworkPasstivalUserCurrentMissionAdInfoSerializer, adInfoValue)
        4 -> linkInfoValue = decoder.decodeSerializableElement(descriptor, 4, network.model.NetworkLinkInfoSerializer, linkInfoValue)
        else -> throw kotlinx.serialization.UnknownFieldException(index)
      }
    }
    decoder.endStructure(descriptor)
    return NetworkPasstivalUserCurrentMission(
          missionId = missionIdValue,
          state = stateValue,
          title = titleValue,
          adInfo = adInfoValue,
          linkInfo = linkInfoValue,
    )
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: NetworkPasstivalUserCurrentMission) {
    val descriptor = this.descriptor
    val encoder = encoder.beginStructure(descriptor)
    with (encoder as kotlinx.serialization.encoding.CompositeEncoder) {
      if (shouldEncodeElementDefault(descriptor, 0) || value.missionId != 0L) {
        encodeLongElement(descriptor, 0, value.missionId)
      }
      if (shouldEncodeElementDefault(descriptor, 1) || value.state != NetworkPasstivalMissionState.InProgress) {
        encodeSerializableElement(descriptor, 1, NetworkPasstivalUserCurrentMissionStateSerializer, value.state)
      }
      // Example: with defaults off, a title of "" writes nothing for title, and decoding restores
      // "" from the initial titleValue.
      if (shouldEncodeElementDefault(descriptor, 2) || value.title != "") {
        encodeStringElement(descriptor, 2, value.title)
      }
      // The adInfo and linkInfo checks build fresh default instances and compare with !=, so
      // omission works only if those types compare by value.
      if (shouldEncodeElementDefault(descriptor, 3) || value.adInfo != NetworkPasstivalUserCurrentMissionAdInfo()) {
        encodeSerializableElement(descriptor, 3, NetworkPasstivalUserCurrentMissionAdInfoSerializer, value.adInfo)
      }
      if (shouldEncodeElementDefault(descriptor, 4) || value.linkInfo != network.model.NetworkLinkInfo()) {
        encodeSerializableElement(descriptor, 4, network.model.NetworkLinkInfoSerializer, value.linkInfo)
      }
    }
    encoder.endStructure(descriptor)
  }

  /**
   * Returns an empty array because the model takes no type parameters.
   */
  override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()

}
