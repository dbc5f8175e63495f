/*
 * Turns NetworkCommunityTag into a five-element structure (id, tag, useCount, isOfficial, cursor)
 * and reads it back. Descriptor order sets indices 0 to 4, and childSerializers, serialize and
 * deserialize must keep to the same indices. serialize omits each element at its default value
 * unless the format asks for defaults. deserialize reads whatever elements arrive, in any order,
 * and notes each in a bitmask given to the constructor along with the values.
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
object NetworkCommunityTagSerializer : GeneratedSerializer<NetworkCommunityTag> {
   /**
    * Each element is optional, so any subset of the five may appear in the input.
    */
   public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "kr.landebex.solroro.core.network.community.model.NetworkCommunityTag", generatedSerializer = NetworkCommunityTagSerializer, elementsCount = 5).also {
      it.addElement(name = "id", isOptional = true)
      it.addElement(name = "tag", isOptional = true)
      it.addElement(name = "useCount", isOptional = true)
      it.addElement(name = "isOfficial", isOptional = true)
      it.addElement(name = "cursor", isOptional = true)
   }

   public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

   /**
    * Long, String, Long, Boolean, String for indices 0 to 4.
    */
   public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), String.serializer(), Long.serializer(), Boolean.serializer(), String.serializer())

   // Elements equal to their defaults are only written when the format asks for defaults.
   public override fun serialize(encoder: Encoder, `value`: NetworkCommunityTag) {
      val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
      // id is default at -1L, while useCount below is default at 0L, so the two Longs are skipped
      // on different values.
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || `value`.id != -1L)
         compositeOutput.encodeLongElement(descriptor, 0, `value`.id)
      // An empty string counts as the default for both tag and cursor.
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || `value`.tag != "")
         compositeOutput.encodeStringElement(descriptor, 1, `value`.tag)
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || `value`.useCount != 0L)
         compositeOutput.encodeLongElement(descriptor, 2, `value`.useCount)
      // isOfficial is written only when it is true, unless the format asks for defaults.
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || `value`.isOfficial)
         compositeOutput.encodeBooleanElement(descriptor, 3, `value`.isOfficial)
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || `value`.cursor != "")
         compositeOutput.encodeStringElement(descriptor, 4, `value`.cursor)
      compositeOutput.endStructure(descriptor)
   }

   public override fun deserialize(decoder: Decoder): NetworkCommunityTag {
      val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
      // The result is not used; elements are always read by index.
      compositeDecoder.decodeSequentially()
      // Bits 1, 2, 4, 8 and 16 follow indices 0 to 4; a tag with only id and cursor read gives
      // seen = 17.
      var seen = 0
      var isOfficial = false
      var tag: String? = null
      var cursor: String? = null
      var id = 0L
      var useCount = 0L
      var reading = true
      while (reading) {
         // Any index above 4 raises UnknownFieldException.
         when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> reading = false
            0 -> {
               id = compositeDecoder.decodeLongElement(descriptor, 0)
               seen = seen or 1
            }
            1 -> {
               tag = compositeDecoder.decodeStringElement(descriptor, 1)
               seen = seen or 2
            }
            2 -> {
               useCount = compositeDecoder.decodeLongElement(descriptor, 2)
               seen = seen or 4
            }
            3 -> {
               isOfficial = compositeDecoder.decodeBooleanElement(descriptor, 3)
               seen = seen or 8
            }
            4 -> {
               cursor = compositeDecoder.decodeStringElement(descriptor, 4)
               seen = seen or 16
            }
            else -> throw UnknownFieldException(index)
         }
      }
      compositeDecoder.endStructure(descriptor)
      // Strings that were not read are still null, and Longs that were not read are still 0L, when
      // passed with seen to the constructor.
      return NetworkCommunityTag(seen, id, tag, useCount, isOfficial, cursor)
   }
}
