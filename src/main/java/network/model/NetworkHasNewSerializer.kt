/*
 * Encodes and decodes NetworkHasNew, whose single Boolean element hasNew is written only when it
 * is true or the format encodes defaults. On decoding, a bit records whether the element was
 * present.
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
public object NetworkHasNewSerializer : GeneratedSerializer<NetworkHasNew> {
  /**
   * The single element is optional, so input without hasNew still decodes.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkHasNew", this, 1).apply {
    addElement("hasNew", true)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

  public override fun typeParametersSerializers() : Array<KSerializer<*>> = super.typeParametersSerializers()

  public override fun serialize(encoder: Encoder, value: NetworkHasNew): Unit {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    // A false hasNew is left out of the output unless shouldEncodeElementDefault asks for it.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || value.hasNew)
      output.encodeBooleanElement(serialDesc, 0, value.hasNew)
    output.endStructure(serialDesc)
  }

  public override fun deserialize(decoder: Decoder): NetworkHasNew {
    // Bit 0 is set once the element has been read.
    var seen0: Int = 0
    // local0 starts false, so an absent hasNew leaves it false; an index other than DECODE_DONE or
    // 0 raises UnknownFieldException.
    var local0: Boolean = false
    val input = decoder.beginStructure(descriptor)
    var readAll: Boolean = false
    loop@ while (!readAll) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        DECODE_DONE -> readAll = true
        0 -> {
          local0 = (input.decodeBooleanElement(descriptor, 0))
          seen0 = seen0 or 0x00000001
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Both the raw seen0 mask and the value go to a NetworkHasNew constructor that takes the two
    // together, rather than a default being resolved here.
    return NetworkHasNew(seen0, local0)
  }
}
