/*
 * Converts CommunityReportCount to and from a two-element keyed structure, with "result" as a
 * string and "reportCount" as a long, both optional. serialize skips each field that equals its
 * default unless the format forces defaults, and deserialize starts from those same defaults. An
 * empty result or a zero count therefore round-trips as an absent key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object NetworkCommunityReportCountSerializer : GeneratedSerializer<CommunityReportCount> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.community.model.NetworkCommunityReportCount", this,
      2).apply {
    addElement("result", true)
    addElement("reportCount", true)
  }

  override fun serialize(encoder: Encoder, `value`: CommunityReportCount) {
    val output = encoder.beginStructure(descriptor)
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.result !=
        "") {
      output.encodeStringElement(descriptor, 0, value.result)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.reportCount !=
        0L) {
      output.encodeLongElement(descriptor, 1, value.reportCount)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): CommunityReportCount {
    val input = decoder.beginStructure(descriptor)
    input.decodeSequentially()
    // Elements missing from the input keep their default values.
    var result = ""
    var reportCount = 0L
    // Keys may arrive in either order, and a repeated key keeps its last value. Any index other
    // than 0, 1 or DECODE_DONE throws UnknownFieldException.
    while (true) {
      val descriptor_index = input.decodeElementIndex(descriptor)
      when (descriptor_index) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> result = input.decodeStringElement(descriptor, 0)
        1 -> reportCount = input.decodeLongElement(descriptor, 1)
        else -> throw UnknownFieldException(descriptor_index)
      }
    }
    input.endStructure(descriptor)
    // The constructor is called positionally, with a leading 3 and with reportCount before result,
    // so this line depends on CommunityReportCount's parameter order.
    return CommunityReportCount(3, reportCount, result)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      Long.serializer())
}
