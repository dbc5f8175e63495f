/*
 * Reads and writes NetworkQualaNiaCertificateDetail as an eight-element structure, with indexes 0
 * to 7 in constructor order. The element names, childSerializers and the indexes in serialize and
 * deserialize line up one to one, so adding or moving a field means changing all four places. A
 * field is written only when it differs from its default or when the encoder asks for defaults.
 * deserialize starts every local at that same default, so an omitted field reads back unchanged.
 * Only createTime goes through InstantSerializer instead of a primitive element call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object NetworkQualaNiaCertificateDetailSerializer : GeneratedSerializer<NetworkQualaNiaCertificateDetail> {
  /**
   * There are eight elements, and the serial name is this string, not the Kotlin class name.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.qualania.model.NetworkQualaNiaCertificateDetail", this, 8).apply {
    addElement("celebGroupName", true)
    addElement("celebId", true)
    addElement("celebName", true)
    // createTime is optional like the rest, so input without it decodes to ZeroIds.zeroId.
    addElement("createTime", true)
    addElement("galnenorAmount", true)
    addElement("galnenorTitle", true)
    addElement("myImage", true)
    addElement("myNickName", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      Long.serializer(),
      String.serializer(),
      InstantSerializer,
      Long.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
  )

  override fun serialize(encoder: Encoder, `value`: NetworkQualaNiaCertificateDetail) {
    val compositeEncoder_1: CompositeEncoder = encoder.beginStructure(descriptor)
    // Strings are compared by content, so any empty celebGroupName is left out.
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 0) ||
        value.celebGroupName != "")
      compositeEncoder_1.encodeStringElement(descriptor, 0, value.celebGroupName)
    // celebId is compared with -1, not 0. An id of 0 is written, while -1 is left out and decodes
    // back to -1.
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 1) || value.celebId != -1L)
      compositeEncoder_1.encodeLongElement(descriptor, 1, value.celebId)
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 2) || value.celebName != "")
      compositeEncoder_1.encodeStringElement(descriptor, 2, value.celebName)
    // Skipped only when equal to ZeroIds.zeroId, which is also the fallback used when
    // decoding.
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 3) || value.createTime != ZeroIds.zeroId)
      compositeEncoder_1.encodeSerializableElement(descriptor, 3, InstantSerializer, value.createTime)
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 4) || value.galnenorAmount != 0L)
      compositeEncoder_1.encodeLongElement(descriptor, 4, value.galnenorAmount)
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 5) || value.galnenorTitle != "")
      compositeEncoder_1.encodeStringElement(descriptor, 5, value.galnenorTitle)
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 6) || value.myImage != "")
      compositeEncoder_1.encodeStringElement(descriptor, 6, value.myImage)
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 7) || value.myNickName != "")
      compositeEncoder_1.encodeStringElement(descriptor, 7, value.myNickName)
    // endStructure closes the object even when every field was skipped, so a detail with all
    // defaults still gives an empty structure.
    compositeEncoder_1.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkQualaNiaCertificateDetail =
      decoder.decodeStructure(descriptor) {
    var celebGroupName: String = ""
    var celebId: Long = -1L
    var celebName: String = ""
    var createTime: DateTime = ZeroIds.zeroId
    var galnenorAmount: Long = 0L
    var galnenorTitle: String = ""
    var myImage: String = ""
    var myNickName: String = ""
    var _flag: Boolean = true
    loop@ while (_flag) {
      // Keys are taken in whatever order the decoder returns them, and a repeated key overwrites
      // the earlier value. DECODE_DONE ends the loop, and any index not listed throws
      // UnknownFieldException.
      when (val _index = decodeElementIndex(descriptor)) {
        0 -> celebGroupName = decodeStringElement(descriptor, 0)
        1 -> celebId = decodeLongElement(descriptor, 1)
        2 -> celebName = decodeStringElement(descriptor, 2)
        // The current createTime is passed as the previous value, and the decoder decides whether
        // to use it.
        3 -> createTime = decodeSerializableElement(descriptor, 3, InstantSerializer, createTime)
        4 -> galnenorAmount = decodeLongElement(descriptor, 4)
        5 -> galnenorTitle = decodeStringElement(descriptor, 5)
        6 -> myImage = decodeStringElement(descriptor, 6)
        7 -> myNickName = decodeStringElement(descriptor, 7)
        CompositeDecoder.DECODE_DONE -> _flag = false
        else -> throw UnknownFieldException(_index)
      }
    }
    // Every constructor argument is passed, so the class defaults are not used here, and the
    // starting values above must match them.
    NetworkQualaNiaCertificateDetail(celebGroupName = celebGroupName, celebId = celebId,
        celebName = celebName, createTime = createTime, galnenorAmount = galnenorAmount,
        galnenorTitle = galnenorTitle, myImage = myImage, myNickName = myNickName)
  }
}
