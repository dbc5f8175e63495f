/*
 * Converts NetworkUserEmail to and from a structure whose only element is email. serialize writes
 * email only when it is non-empty or when the encoder asks for defaults. deserialize loops over
 * element indexes and records the ones that arrived in a bitmask. It then passes that mask and the
 * value to the NetworkUserEmail constructor.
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
public object NetworkUserEmailSerializer : GeneratedSerializer<NetworkUserEmail> {
  /**
   * The string is the serial name of the structure. The count 1 must match the number of
   * addElement calls. Passing true marks email as optional, so input without it still decodes.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkUserEmail", this, 1).apply {
    addElement("email", true)
  }

  override fun serialize(encoder: Encoder, `value`: NetworkUserEmail) {
    val output = encoder.beginStructure(descriptor)
    if (output.shouldEncodeElementDefault(descriptor, 0) || `value`.email != "") {
      output.encodeStringElement(descriptor, 0, `value`.email)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkUserEmail {
           val input = decoder.beginStructure(descriptor)
           var flag = true
           var index = 0
           var seen = 0
           var email: String? = null
           // The result is ignored: elements are always read by index.
           input.decodeSequentially()
           while (flag) {
               index = input.decodeElementIndex(descriptor)
               when (index) {
                   -1 -> flag = false
                   0 -> {
                           email = input.decodeStringElement(descriptor, 0)
                           // Bit 0 marks email as read. If the email key never arrives, seen stays
                           // 0 and email stays null.
                           seen = seen or 1
                       }
                   else -> throw UnknownFieldException(index)
               }
           }
         input.endStructure(descriptor)
           return NetworkUserEmail(seen, email)
         }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
