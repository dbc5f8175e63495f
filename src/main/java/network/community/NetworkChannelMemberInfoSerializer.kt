/*
 * Encodes NetworkChannelMemberInfo as a three-element structure (id, thumbnail, name) and decodes
 * it back. The descriptor's element order gives the indices that serialize, deserialize and
 * childSerializers share. serialize drops elements at their default value. deserialize accepts
 * elements in any order and tracks which ones arrived in a bitmask passed to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkChannelMemberInfoSerializer : GeneratedSerializer<NetworkChannelMemberInfo> {
   public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "kr.landebex.solroro.core.network.community.model.NetworkChannelMemberInfo", generatedSerializer = NetworkChannelMemberInfoSerializer, elementsCount = 3).also {
      it.addElement(name = "id", isOptional = true)
      it.addElement(name = "thumbnail", isOptional = true)
      it.addElement(name = "name", isOptional = true)
   }

   public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

   /**
    * The order matches the descriptor: a Long for id, then String serializers for thumbnail and
    * name.
    */
   public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), String.serializer(), String.serializer())

   // Elements equal to their defaults are only written when the format asks for defaults.
   public override fun serialize(encoder: Encoder, `value`: NetworkChannelMemberInfo) {
      val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
      // id counts as default at -1L, so an id of 0 is still written.
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || `value`.id != -1L)
         compositeOutput.encodeLongElement(descriptor, 0, `value`.id)
      // An empty string is treated as the default for both thumbnail and name.
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || `value`.thumbnail != "")
         compositeOutput.encodeStringElement(descriptor, 1, `value`.thumbnail)
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || `value`.name != "")
         compositeOutput.encodeStringElement(descriptor, 2, `value`.name)
      compositeOutput.endStructure(descriptor)
   }

   public override fun deserialize(decoder: Decoder): NetworkChannelMemberInfo {
      val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
      // The result is not used; elements are always read by index.
      compositeDecoder.decodeSequentially()
      // Bit 0 marks id, bit 1 thumbnail and bit 2 name; an input with only name gives seen = 4.
      var seen = 0
      var thumbnail: String? = null
      var name: String? = null
      // id starts at 0L here, which differs from the -1L that serialize compares against; seen is
      // what tells the constructor whether id was read.
      var id = 0L
      var reading = true
      while (reading) {
         // Indices come from the decoder in input order, and any index beyond 2 raises
         // UnknownFieldException.
         when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> reading = false
            0 -> {
               id = compositeDecoder.decodeLongElement(descriptor, 0)
               seen = seen or 1
            }
            1 -> {
               thumbnail = compositeDecoder.decodeStringElement(descriptor, 1)
               seen = seen or 2
            }
            2 -> {
               name = compositeDecoder.decodeStringElement(descriptor, 2)
               seen = seen or 4
            }
            else -> throw UnknownFieldException(index)
         }
      }
      compositeDecoder.endStructure(descriptor)
      // The arguments follow the seen mask in descriptor order, and strings that were not read are
      // still null here.
      return NetworkChannelMemberInfo(seen, id, thumbnail, name)
   }
}
