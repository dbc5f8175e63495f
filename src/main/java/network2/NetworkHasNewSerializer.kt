/*
 * Converts NetworkHasNew to and from a structure holding the single Boolean element hasNew.
 * serialize writes it only when it is true or when the encoder asks for defaults. deserialize
 * records whether the element arrived in bit 0 of seen. It then passes that mask and the value to
 * the NetworkHasNew constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object NetworkHasNewSerializer : GeneratedSerializer<NetworkHasNew> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkHasNew", this, 1).apply {
    addElement("hasNew", true)
  }

  override fun serialize(encoder: Encoder, `value`: NetworkHasNew) {
    val output = encoder.beginStructure(descriptor)
    // A false hasNew is left out, so the reader sees no element at all rather than an explicit
    // false.
    if (output.shouldEncodeElementDefault(descriptor, 0) || `value`.hasNew) {
      output.encodeBooleanElement(descriptor, 0, `value`.hasNew)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkHasNew {
           val input = decoder.beginStructure(descriptor)
           var flag = true
           // hasNew starts false. That is the value passed along when the element is absent, in
           // which case seen stays 0.
           var hasNew = false
           var seen = 0
           var index = 0
           // The result is ignored: elements are always read by index.
           input.decodeSequentially()
           while (flag) {
               index = input.decodeElementIndex(descriptor)
               when (index) {
                   -1 -> flag = false
                   0 -> {
                           hasNew = input.decodeBooleanElement(descriptor, 0)
                           seen = seen or 1
                       }
                   else -> throw UnknownFieldException(index)
               }
           }
         // endStructure runs only after index -1 ends the loop, and it closes the structure opened
         // above.
         input.endStructure(descriptor)
           return NetworkHasNew(seen, hasNew)
         }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())
}
