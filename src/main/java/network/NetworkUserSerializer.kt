/*
 * Reads and writes NetworkNoticeOwner, but its descriptor has a serial name ending in NetworkUser
 * rather than the class's own name. The four optional elements, id followed by three strings, have
 * indexes 0 to 3 in the descriptor, in childSerializers and in serialize and deserialize. Each is
 * written only when it differs from its default or when defaults are requested, and decoding
 * starts from the same defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object NetworkUserSerializer : GeneratedSerializer<NetworkNoticeOwner> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.qualania.model.NetworkUser", this, 4).apply {
    addElement("id", true)
    addElement("nickName", true)
    addElement("levelIcon", true)
    addElement("profileImage", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Long.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
  )

  override fun serialize(encoder: Encoder, `value`: NetworkNoticeOwner) {
    val compositeEncoder_1 = encoder.beginStructure(descriptor)
    // id is compared with -1 to match the class default. An id of 0 is written, while -1 is left
    // out and decodes back as -1.
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L)
      compositeEncoder_1.encodeLongElement(descriptor, 0, value.id)
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 1) || value.nickName != "")
      compositeEncoder_1.encodeStringElement(descriptor, 1, value.nickName)
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 2) || value.levelIcon != "")
      compositeEncoder_1.encodeStringElement(descriptor, 2, value.levelIcon)
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 3) || value.profileImage != "")
      compositeEncoder_1.encodeStringElement(descriptor, 3, value.profileImage)
    compositeEncoder_1.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkNoticeOwner = decoder.decodeStructure(descriptor) {
    // This must equal the -1 default in NetworkNoticeOwner, or an omitted id would decode
    // differently from a constructed one.
    var id: Long = -1L
    var nickName: String = ""
    var levelIcon: String = ""
    var profileImage: String = ""
    var _flag = true
    loop@ while (_flag) {
      // Each returned index selects a field, and repeated keys overwrite. DECODE_DONE stops the
      // loop, and any other index throws UnknownFieldException.
      when (val _index = decodeElementIndex(descriptor)) {
        0 -> id = decodeLongElement(descriptor, 0)
        1 -> nickName = decodeStringElement(descriptor, 1)
        2 -> levelIcon = decodeStringElement(descriptor, 2)
        3 -> profileImage = decodeStringElement(descriptor, 3)
        CompositeDecoder.DECODE_DONE -> _flag = false
        else -> throw UnknownFieldException(_index)
      }
    }
    // The arguments are named, so their order here does not need to match the element indexes.
    NetworkNoticeOwner(id = id, nickName = nickName, levelIcon = levelIcon, profileImage =
        profileImage)
  }
}
