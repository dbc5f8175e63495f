/*
 * Converts NetworkInquiryCategory to and from a two-element structure of id and name. serialize
 * drops an id of -1 and an empty name unless the encoder asks for defaults. deserialize reads
 * whichever elements arrive, setting bit 0 of seen for id and bit 1 for name. It then passes the
 * mask and both values to the NetworkInquiryCategory constructor.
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
public object NetworkInquiryCategorySerializer : GeneratedSerializer<NetworkInquiryCategory> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkInquiryCategory", this, 2).apply {
    addElement("id", true)
    addElement("name", true)
  }

  override fun serialize(encoder: Encoder, `value`: NetworkInquiryCategory) {
    val output = encoder.beginStructure(descriptor)
    // An id of 0 is still written; only -1 is treated as the value to skip.
    if (output.shouldEncodeElementDefault(descriptor, 0) || `value`.id != -1) {
      output.encodeIntElement(descriptor, 0, `value`.id)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || `value`.name != "") {
      output.encodeStringElement(descriptor, 1, `value`.name)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkInquiryCategory {
           val input = decoder.beginStructure(descriptor)
           var flag = true
           var index = 0
           var seen = 0
           // id starts at 0 and name at null. These are what the constructor receives when the
           // matching seen bit is clear.
           var id = 0
           var name: String? = null
           // The result is ignored: elements are always read by index.
           input.decodeSequentially()
           while (flag) {
               index = input.decodeElementIndex(descriptor)
               when (index) {
                   -1 -> flag = false
                   0 -> {
                           id = input.decodeIntElement(descriptor, 0)
                           seen = seen or 1
                       }
                   1 -> {
                           name = input.decodeStringElement(descriptor, 1)
                           seen = seen or 2
                       }
                   else -> throw UnknownFieldException(index)
               }
           }
         input.endStructure(descriptor)
           // Example: input with both keys gives seen = 1 or 2 = 3. Input with only name gives
           // seen = 2, and id is passed as 0.
           return NetworkInquiryCategory(seen, id, name)
         }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

  /**
   * Int then String, in the same order as the descriptor elements.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), String.serializer())
}
