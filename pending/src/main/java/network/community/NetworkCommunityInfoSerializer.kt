/*
 * Turns NetworkCommunityInfo into a four-element structure for any kotlinx.serialization format,
 * and reads it back. The descriptor fixes the element order, and serialize, deserialize and
 * childSerializers all use the same indices 0 to 3: levelUp, link, community, hasFandings.
 * serialize skips elements that hold their default values. deserialize reads elements in whatever
 * order the decoder yields them and records each one in a bitmask, which goes to the
 * NetworkCommunityInfo constructor with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import network.community.model.*

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkCommunityInfoSerializer : GeneratedSerializer<NetworkCommunityInfo> {
   /**
    * Every element is marked optional, so input may leave any of them out without a decoding error
    * at this level.
    */
   public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "kr.landebex.solroro.core.network.community.model.NetworkCommunityInfo", generatedSerializer = NetworkCommunityInfoSerializer, elementsCount = 4).also {
      it.addElement(name = "levelUp", isOptional = true)
      it.addElement(name = "link", isOptional = true)
      it.addElement(name = "community", isOptional = true)
      it.addElement(name = "hasFandings", isOptional = true)
   }

   public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

   /**
    * The order must match the descriptor. levelUp is wrapped with nullable because the property
    * may be null, while the other three serializers take non-null values.
    */
   public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NetworkLevelUpSerializer.nullable, String.serializer(), NetworkCommunitySerializer, Boolean.serializer())

   // Elements equal to their defaults are only written when the format asks for defaults.
   public override fun serialize(encoder: Encoder, `value`: NetworkCommunityInfo) {
      val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || `value`.levelUp != null)
         compositeOutput.encodeNullableSerializableElement(descriptor, 0, NetworkLevelUpSerializer, `value`.levelUp)
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || `value`.link != "")
         compositeOutput.encodeStringElement(descriptor, 1, `value`.link)
      // The value is compared by equals against a newly built NetworkCommunity(), so a community
      // equal to that instance is left out unless the format asks for defaults.
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || `value`.community != NetworkCommunity())
         compositeOutput.encodeSerializableElement(descriptor, 2, NetworkCommunitySerializer, `value`.community)
      // A Boolean element is only written when it is true or when the format asks for defaults.
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || `value`.hasFandings)
         compositeOutput.encodeBooleanElement(descriptor, 3, `value`.hasFandings)
      compositeOutput.endStructure(descriptor)
   }

   public override fun deserialize(decoder: Decoder): NetworkCommunityInfo {
      val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
      // The result is not used; elements are always read by index.
      compositeDecoder.decodeSequentially()
      var levelUp: NetworkLevelUp? = null
      var link: String? = null
      var community: NetworkCommunity? = null
      // There is one bit per element index: bit 0 is levelUp, 1 is link, 2 is community and 3 is
      // hasFandings. Reading only link and hasFandings gives 2 or 8 = 10.
      var seen = 0
      var hasFandings = false
      var reading = true
      while (reading) {
         when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> reading = false
            0 -> {
               // The current value is passed in so a format can merge a repeated element into it;
               // on the first read it is null.
               levelUp = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, NetworkLevelUpSerializer, levelUp)
               seen = seen or 1
            }
            1 -> {
               link = compositeDecoder.decodeStringElement(descriptor, 1)
               seen = seen or 2
            }
            2 -> {
               community = compositeDecoder.decodeSerializableElement(descriptor, 2, NetworkCommunitySerializer, community)
               seen = seen or 4
            }
            3 -> {
               hasFandings = compositeDecoder.decodeBooleanElement(descriptor, 3)
               seen = seen or 8
            }
            else -> throw UnknownFieldException(index)
         }
      }
      compositeDecoder.endStructure(descriptor)
      // Elements that were not read keep the starting values above, null or false, and seen tells
      // the constructor which values were actually read.
      return NetworkCommunityInfo(seen, levelUp, link, community, hasFandings)
   }
}
