/*
 * Converts NetworkRaffleTicketBoxEvent to and from kotlinx.serialization formats as nine optional
 * elements covering the id, text, images, a link, progress and display order. deserialize seeds
 * every element with a default, overwrites whichever elements the input provides in any order,
 * then calls the constructor once. serialize writes only the elements that differ from those same
 * defaults, unless the format asks for defaults. The descriptor indices, the childSerializers
 * positions and the hardcoded indices in both methods must stay in the same order, because a shift
 * would feed one element's value to another element's serializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.model.NetworkLinkInfo
import network.model.NetworkLinkInfoSerializer
import kotlinx.serialization.encoding.CompositeEncoder as BaseScreenEncoder

object NetworkRaffleTicketBoxEventSerializer : kotlinx.serialization.internal.GeneratedSerializer<NetworkRaffleTicketBoxEvent> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkRaffleTicketBoxEvent", this, 9).apply {
        addElement("id", true)
        // Several wire names differ from the model properties: benefitImage is rewardImageUrl,
        // benefitTitle is rewardTitle, logoImage is logoImageUrl and rewardProgress is progress.
        addElement("benefitImage", true)
        addElement("benefitTitle", true)
        addElement("content", true)
        addElement("linkInfo", true)
        addElement("logoImage", true)
        addElement("rewardProgress", true)
        addElement("title", true)
        addElement("viewOrder", true)
      }

  /**
   * The descriptor draws its element types from this array. deserialize and serialize below name
   * their serializers directly and do not read it, so its order must still match the descriptor.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
  kotlinx.serialization.internal.LongSerializer,
  kotlinx.serialization.internal.StringSerializer,
  kotlinx.serialization.internal.StringSerializer,
  kotlinx.serialization.internal.StringSerializer,
  network.model.NetworkLinkInfoSerializer,
  kotlinx.serialization.internal.StringSerializer,
  NetworkRaffleTicketBoxEventProgressSerializer,
  kotlinx.serialization.internal.StringSerializer,
  kotlinx.serialization.internal.IntSerializer
  )

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): NetworkRaffleTicketBoxEvent {
    val descriptor = this.descriptor
    val decoder = decoder.beginStructure(descriptor)
    // id starts at -1 rather than 0. An event with no id in the input decodes to -1, and serialize
    // omits an id of -1 but writes an id of 0.
    var idValue = -1L
    var rewardImageUrlValue = ""
    var rewardTitleValue = ""
    var contentValue = ""
    var linkInfoValue = network.model.NetworkLinkInfo()
    var logoImageUrlValue = ""
    var progressValue = NetworkRaffleTicketBoxEventProgress()
    var titleValue = ""
    // viewOrder is an Int here, unlike the Long id, and is read and written with the Int element
    // calls.
    var viewOrderValue = 0
    while (true) {
      val index = decoder.decodeElementIndex(descriptor)
      if (index == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) break
      // Index to field: 0 id, 1 rewardImageUrl, 2 rewardTitle, 3 content, 4 linkInfo, 5
      // logoImageUrl, 6 progress, 7 title, 8 viewOrder. Any other index throws
      // UnknownFieldException.
      when (index) {
        0 -> idValue = decoder.decodeLongElement(descriptor, 0)
        1 -> rewardImageUrlValue = decoder.decodeStringElement(descriptor, 1)
        2 -> rewardTitleValue = decoder.decodeStringElement(descriptor, 2)
        3 -> contentValue = decoder.decodeStringElement(descriptor, 3)
        4 -> linkInfoValue = decoder.decodeSerializableElement(descriptor, 4, network.model.NetworkLinkInfoSerializer, linkInfoValue)
        5 -> logoImageUrlValue = decoder.decodeStringElement(descriptor, 5)
        6 -> progressValue = decoder.decodeSerializableElement(descriptor, 6, NetworkRaffleTicketBoxEventProgressSerializer, progressValue)
        7 -> titleValue = decoder.decodeStringElement(descriptor, 7)
        8 -> viewOrderValue = decoder.decodeIntElement(descriptor, 8)
        else -> throw kotlinx.serialization.UnknownFieldException(index)
      }
    }
    decoder.endStructure(descriptor)
    return NetworkRaffleTicketBoxEvent(
          id = idValue,
          rewardImageUrl = rewardImageUrlValue,
          rewardTitle = rewardTitleValue,
          content = contentValue,
          linkInfo = linkInfoValue,
          logoImageUrl = logoImageUrlValue,
          progress = progressValue,
          title = titleValue,
          viewOrder = viewOrderValue,
    )
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: NetworkRaffleTicketBoxEvent) {
    val descriptor = this.descriptor
    val encoder = encoder.beginStructure(descriptor)
    with (encoder as kotlinx.serialization.encoding.CompositeEncoder) {
      // Example: with id=-1, title="Spring", every other field at its default and defaults off,
      // only title is written. Decoding that output returns id -1 and empty strings in the other
      // text fields.
      if (shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
        encodeLongElement(descriptor, 0, value.id)
      }
      if (shouldEncodeElementDefault(descriptor, 1) || value.rewardImageUrl != "") {
        encodeStringElement(descriptor, 1, value.rewardImageUrl)
      }
      if (shouldEncodeElementDefault(descriptor, 2) || value.rewardTitle != "") {
        encodeStringElement(descriptor, 2, value.rewardTitle)
      }
      if (shouldEncodeElementDefault(descriptor, 3) || value.content != "") {
        encodeStringElement(descriptor, 3, value.content)
      }
      if (shouldEncodeElementDefault(descriptor, 4) || value.linkInfo != network.model.NetworkLinkInfo()) {
        encodeSerializableElement(descriptor, 4, network.model.NetworkLinkInfoSerializer, value.linkInfo)
      }
      if (shouldEncodeElementDefault(descriptor, 5) || value.logoImageUrl != "") {
        encodeStringElement(descriptor, 5, value.logoImageUrl)
      }
      // progress and linkInfo are left out only when equal to a newly built default instance,
      // which depends on those classes comparing by value.
      if (shouldEncodeElementDefault(descriptor, 6) || value.progress != NetworkRaffleTicketBoxEventProgress()) {
        encodeSerializableElement(descriptor, 6, NetworkRaffleTicketBoxEventProgressSerializer, value.progress)
      }
      if (shouldEncodeElementDefault(descriptor, 7) || value.title != "") {
        encodeStringElement(descriptor, 7, value.title)
      }
      if (shouldEncodeElementDefault(descriptor, 8) || value.viewOrder != 0) {
        encodeIntElement(descriptor, 8, value.viewOrder)
      }
    }
    encoder.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()

}
