/*
 * Reads and writes NetworkReportCount as a structure whose only element, reportCount, is optional
 * and defaults to zero. serialize writes it only when it is nonzero or when the encoder asks for
 * defaults, and deserialize leaves it at zero when it is absent.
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
public object NetworkReportCountSerializer : GeneratedSerializer<NetworkReportCount> {
  /**
   * The serial name is this string, not the Kotlin class name.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.qualania.model.NetworkReportCount", this, 1).apply {
    addElement("reportCount", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())

  override fun serialize(encoder: Encoder, `value`: NetworkReportCount) {
    val compositeEncoder_1 = encoder.beginStructure(descriptor)
    // Example: a reportCount of 0, with defaults not requested, gives an empty structure, which
    // decodes back to 0.
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 0) || value.reportCount != 0L)
      compositeEncoder_1.encodeLongElement(descriptor, 0, value.reportCount)
    compositeEncoder_1.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkReportCount = decoder.decodeStructure(descriptor) {
    var reportCount: Long = 0L
    var _flag = true
    loop@ while (_flag) {
      // Index 0 is the only element. A repeated key keeps the last value, and any other index
      // throws UnknownFieldException.
      when (val _index = decodeElementIndex(descriptor)) {
        0 -> reportCount = decodeLongElement(descriptor, 0)
        CompositeDecoder.DECODE_DONE -> _flag = false
        else -> throw UnknownFieldException(_index)
      }
    }
    NetworkReportCount(reportCount = reportCount)
  }
}
