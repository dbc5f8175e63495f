/*
 * Reads and writes NetworkGalnenorHistorySummary as a three-element structure with
 * kotlinx.serialization. A count is skipped on output when it is zero, unless the encoder asks for
 * defaults. The descriptor names the elements, and childSerializers gives one Long serializer per
 * element in the same index order. serialize and deserialize address elements by those indexes, so
 * all three must change together. Decoding starts every count at zero, so an absent key reads as
 * zero. The suppression lets the file use the library's internal descriptor and serializer types.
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
public object NetworkGalnenorHistorySummarySerializer : GeneratedSerializer<NetworkGalnenorHistorySummary> {
  /**
   * The serial name is this string rather than the Kotlin class name. Passing this lets the
   * descriptor take its element descriptors from childSerializers.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "kr.landebex.solroro.core.network.qualania.model.NetworkGalnenorHistorySummary", this, 3).apply {
    // True marks each element optional, so input may leave it out without a missing-field error.
    addElement("failCount", true)
    addElement("ingCount", true)
    addElement("successCount", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Long.serializer(),
      Long.serializer(),
      Long.serializer(),
  )

  override fun serialize(encoder: Encoder, `value`: NetworkGalnenorHistorySummary) {
    val compositeEncoder_1 = encoder.beginStructure(descriptor)
    // Example: a failCount of 0 is left out unless shouldEncodeElementDefault is true, while 5 is
    // always written; decoding turns the absent key back into 0.
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 0) || value.failCount != 0L)
      compositeEncoder_1.encodeLongElement(descriptor, 0, value.failCount)
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 1) || value.ingCount != 0L)
      compositeEncoder_1.encodeLongElement(descriptor, 1, value.ingCount)
    if (compositeEncoder_1.shouldEncodeElementDefault(descriptor, 2) || value.successCount != 0L)
      compositeEncoder_1.encodeLongElement(descriptor, 2, value.successCount)
    compositeEncoder_1.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkGalnenorHistorySummary = decoder.decodeStructure(descriptor) {
    var failCount: Long = 0L
    var ingCount: Long = 0L
    var successCount: Long = 0L
    var _flag = true
    loop@ while (_flag) {
      when (val _index = decodeElementIndex(descriptor)) {
        0 -> failCount = decodeLongElement(descriptor, 0)
        1 -> ingCount = decodeLongElement(descriptor, 1)
        2 -> successCount = decodeLongElement(descriptor, 2)
        CompositeDecoder.DECODE_DONE -> _flag = false
        else -> throw UnknownFieldException(_index)
      }
    }
    NetworkGalnenorHistorySummary(failCount = failCount, ingCount = ingCount, successCount =
        successCount)
  }
}
