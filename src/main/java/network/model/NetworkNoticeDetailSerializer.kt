/*
 * Encodes and decodes NetworkNoticeDetail as five optional elements: category, content, id,
 * publishTime and title. category and publishTime go through NetworkNoticeCategoryTypeSerializer
 * and InstantSerializer, while the rest are strings and a Long. serialize skips an element equal
 * to its default (Guide, an empty string, -1L or ZeroIds.zeroId) unless the format encodes
 * defaults. deserialize records which elements arrived in seen0 and fills the others with the same
 * defaults, so both methods must keep identical default values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.model

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.datetime.Instant as DateTime

@OptIn(InternalSerializationApi::class)
public object NetworkNoticeDetailSerializer : GeneratedSerializer<NetworkNoticeDetail> {
  /**
   * The element order here, category at 0 through title at 4, fixes the indices used in
   * childSerializers, serialize and deserialize.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkNoticeDetail", this, 5).apply {
    addElement("category", true)
    addElement("content", true)
    addElement("id", true)
    addElement("publishTime", true)
    addElement("title", true)
  }

  /**
   * Entry i must be the serializer used to write and read element i.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      NetworkNoticeCategoryTypeSerializer,
      String.serializer(),
      Long.serializer(),
      InstantSerializer,
      String.serializer(),
  )

  public override fun typeParametersSerializers() : Array<KSerializer<*>> = super.typeParametersSerializers()

  public override fun serialize(encoder: Encoder, value: NetworkNoticeDetail): Unit {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    if (output.shouldEncodeElementDefault(serialDesc, 0) || value.category != NetworkNoticeCategory.Guide)
      output.encodeSerializableElement(serialDesc, 0, NetworkNoticeCategoryTypeSerializer, value.category)
    if (output.shouldEncodeElementDefault(serialDesc, 1) || value.content != "")
      output.encodeStringElement(serialDesc, 1, value.content)
    if (output.shouldEncodeElementDefault(serialDesc, 2) || value.id != -1L)
      output.encodeLongElement(serialDesc, 2, value.id)
    // publishTime is compared with ZeroIds.zeroId by Instant equality, and a time equal to it is
    // left out unless defaults are encoded.
    if (output.shouldEncodeElementDefault(serialDesc, 3) || value.publishTime != ZeroIds.zeroId)
      output.encodeSerializableElement(serialDesc, 3, InstantSerializer, value.publishTime)
    if (output.shouldEncodeElementDefault(serialDesc, 4) || value.title != "")
      output.encodeStringElement(serialDesc, 4, value.title)
    output.endStructure(serialDesc)
  }

  public override fun deserialize(decoder: Decoder): NetworkNoticeDetail {
    // Bit i is set once element i has been read.
    var seen0: Int = 0
    // The nullable locals stay null until read, while local2 is a primitive Long starting at 0L,
    // so its bit, not its value, marks presence.
    var local0: NetworkNoticeCategory? = null
    var local1: String? = null
    var local2: Long = 0L
    var local3: DateTime? = null
    var local4: String? = null
    val input = decoder.beginStructure(descriptor)
    var readAll: Boolean = false
    loop@ while (!readAll) {
      val index = input.decodeElementIndex(descriptor)
      // Elements may come in any order, and an index other than DECODE_DONE or 0 to 4 raises
      // UnknownFieldException.
      when (index) {
        DECODE_DONE -> readAll = true
        0 -> {
          // Passing local0 gives the decoder the earlier value when category repeats.
          local0 = (input.decodeSerializableElement(descriptor, 0, NetworkNoticeCategoryTypeSerializer, local0))
          seen0 = seen0 or 0x00000001
        }
        1 -> {
          local1 = (input.decodeStringElement(descriptor, 1))
          seen0 = seen0 or 0x00000002
        }
        2 -> {
          local2 = (input.decodeLongElement(descriptor, 2))
          seen0 = seen0 or 0x00000004
        }
        3 -> {
          local3 = (input.decodeSerializableElement(descriptor, 3, InstantSerializer, local3))
          seen0 = seen0 or 0x00000008
        }
        4 -> {
          local4 = (input.decodeStringElement(descriptor, 4))
          seen0 = seen0 or 0x00000010
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Example: input holding only title and id 7 sets seen0 to 0x14, giving category Guide, empty
    // content and publishTime ZeroIds.zeroId.
    return NetworkNoticeDetail(
            category = if ((seen0 and 1) == 0) NetworkNoticeCategory.Guide else local0 as NetworkNoticeCategory,
            content = if ((seen0 and 2) == 0) "" else local1 as String,
            id = if ((seen0 and 4) == 0) -1L else local2 as Long,
            publishTime = if ((seen0 and 8) == 0) ZeroIds.zeroId else local3 as DateTime,
            title = if ((seen0 and 16) == 0) "" else local4 as String
)
  }
}
