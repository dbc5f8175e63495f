/*
 * Reads and writes NetworkQualaNiaReplies as two optional elements. replyList goes through a list
 * serializer built on QualaNiaCommentSerializer, and upperReplyInfo goes through
 * QualaNiaCommentSerializer directly. serialize leaves out either element when it equals its
 * default, and deserialize rebuilds the default when an element is absent. The element order must
 * stay the same in the descriptor, in childSerializers and in the index branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object NetworkQualaNiaRepliesSerializer : GeneratedSerializer<NetworkQualaNiaReplies> {
  // Serializer for the replyList element.
  private val typeSerial0: KSerializer<List<NetworkQualaNiaComment>> =
      ListSerializer(QualaNiaCommentSerializer)

  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.qualania.model.NetworkQualaNiaReplies", this, 2).apply {
    addElement("replyList", true)
    addElement("upperReplyInfo", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(typeSerial0, QualaNiaCommentSerializer)

  override fun serialize(encoder: Encoder, `value`: NetworkQualaNiaReplies) {
    val compositeEncoder_1 = encoder.beginStructure(descriptor)
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 0) ||
        value.replyList != emptyList<NetworkQualaNiaComment>())
      compositeEncoder_1.encodeSerializableElement(descriptor, 0, typeSerial0, value.replyList)
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 1) ||
        value.upperReplyInfo != NetworkQualaNiaComment())
      compositeEncoder_1.encodeSerializableElement(descriptor, 1, QualaNiaCommentSerializer,
          value.upperReplyInfo)
    compositeEncoder_1.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkQualaNiaReplies = decoder.decodeStructure(descriptor) {
    var replyList: List<NetworkQualaNiaComment> = emptyList()
    // This starts as null instead of a default comment. The default is built only at the end, if
    // the key never appeared.
    var upperReplyInfo: NetworkQualaNiaComment? = null
    var _flag = true
    loop@ while (_flag) {
      when (val _index = decodeElementIndex(descriptor)) {
        0 -> replyList = decodeSerializableElement(descriptor, 0, typeSerial0, replyList)
        1 -> upperReplyInfo = decodeSerializableElement(descriptor, 1, QualaNiaCommentSerializer,
            upperReplyInfo)
        CompositeDecoder.DECODE_DONE -> _flag = false
        else -> throw UnknownFieldException(_index)
      }
    }
    NetworkQualaNiaReplies(replyList = replyList,
        upperReplyInfo = upperReplyInfo ?: NetworkQualaNiaComment())
  }
}
