/*
 * Encodes and decodes NetworkSlide as three optional elements: a Long id, a String title and a
 * type handled by NetworkSlideTypeSerializer. serialize writes an element only when it differs
 * from its default (-1L, an empty string or Notice) or the format encodes defaults. deserialize
 * reads elements in any order, marks each one in seen0 and uses the same defaults for elements
 * never seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.model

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

@OptIn(InternalSerializationApi::class)
public object NetworkSlideSerializer : GeneratedSerializer<NetworkSlide> {
  /**
   * The indices 0 to 2 set here must agree with childSerializers and with both methods below.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkSlide", this, 3).apply {
    addElement("id", true)
    addElement("title", true)
    addElement("type", true)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Long.serializer(),
      String.serializer(),
      NetworkSlideTypeSerializer,
  )

  public override fun typeParametersSerializers() : Array<KSerializer<*>> = super.typeParametersSerializers()

  public override fun serialize(encoder: Encoder, value: NetworkSlide): Unit {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    // A slide with id -1L is written without an id, and a decoder reads the missing id back as
    // -1L, so the value survives a round trip.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || value.id != -1L)
      output.encodeLongElement(serialDesc, 0, value.id)
    if (output.shouldEncodeElementDefault(serialDesc, 1) || value.title != "")
      output.encodeStringElement(serialDesc, 1, value.title)
    // NetworkSlideType.Notice is the default type and is left out unless the format encodes defaults.
    if (output.shouldEncodeElementDefault(serialDesc, 2) || value.type != NetworkSlideType.Notice)
      output.encodeSerializableElement(serialDesc, 2, NetworkSlideTypeSerializer, value.type)
    output.endStructure(serialDesc)
  }

  public override fun deserialize(decoder: Decoder): NetworkSlide {
    // Bit i is set once element i has been read.
    var seen0: Int = 0
    // local0 starts at 0L, but an absent id still becomes -1L because the check looks at seen0.
    var local0: Long = 0L
    var local1: String? = null
    var local2: NetworkSlideType? = null
    val input = decoder.beginStructure(descriptor)
    var readAll: Boolean = false
    loop@ while (!readAll) {
      val index = input.decodeElementIndex(descriptor)
      // Any index other than DECODE_DONE or 0 to 2 raises UnknownFieldException.
      when (index) {
        DECODE_DONE -> readAll = true
        0 -> {
          local0 = (input.decodeLongElement(descriptor, 0))
          seen0 = seen0 or 0x00000001
        }
        1 -> {
          local1 = (input.decodeStringElement(descriptor, 1))
          seen0 = seen0 or 0x00000002
        }
        2 -> {
          // A repeated type key passes the earlier value back in as the previous value.
          local2 = (input.decodeSerializableElement(descriptor, 2, NetworkSlideTypeSerializer, local2))
          seen0 = seen0 or 0x00000004
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Example: input with only type set gives seen0 0x04, so id is -1L and title is empty.
    return NetworkSlide(
            id = if ((seen0 and 1) == 0) -1L else local0 as Long,
            title = if ((seen0 and 2) == 0) "" else local1 as String,
            type = if ((seen0 and 4) == 0) NetworkSlideType.Notice else local2 as NetworkSlideType
)
  }
}
