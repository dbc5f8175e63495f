/*
 * Maps NetworkGalnenorMemberProfile to a one-element structure and back. serialize omits
 * userProfile when it equals a default NetworkCommunityMember(). deserialize collects at most that
 * one element and marks whether it was present in a bitmask, which is handed to the model's
 * constructor along with the decoded value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Writes and reads NetworkGalnenorMemberProfile, whose single element userProfile is nested through
 * NetworkCommunityMemberSerializer.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkGalnenorMemberProfileSerializer : GeneratedSerializer<NetworkGalnenorMemberProfile> {
   /**
    * The only element, index 0, is optional, so an empty structure decodes without error here and
    * leaves userProfile unread.
    */
   public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "kr.landebex.solroro.core.network.community.model.NetworkGalnenorMemberProfile", generatedSerializer = NetworkGalnenorMemberProfileSerializer, elementsCount = 1).also {
      it.addElement(name = "userProfile", isOptional = true)
   }

   public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

   /**
    * Index 0 of this array lines up with the userProfile element in the descriptor.
    */
   public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NetworkCommunityMemberSerializer)

   // The element is only written when it differs from its default or the format asks for defaults.
   public override fun serialize(encoder: Encoder, `value`: NetworkGalnenorMemberProfile) {
      val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
      // A new NetworkCommunityMember() is built on each call and compared by equals to decide
      // whether the element is left out.
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || `value`.userProfile != NetworkCommunityMember())
         compositeOutput.encodeSerializableElement(descriptor, 0, NetworkCommunityMemberSerializer, `value`.userProfile)
      compositeOutput.endStructure(descriptor)
   }

   public override fun deserialize(decoder: Decoder): NetworkGalnenorMemberProfile {
      val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
      // The result is not used; elements are always read by index.
      compositeDecoder.decodeSequentially()
      var reading = true
      var userProfile: NetworkCommunityMember? = null
      var seen = 0
      while (reading) {
         // Any index other than 0 or DECODE_DONE raises UnknownFieldException, so the descriptor
         // and this when must list the same elements.
         when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> reading = false
            0 -> {
               // The previous value is passed so a format can merge a repeated element into it; on
               // the first read it is null.
               userProfile = compositeDecoder.decodeSerializableElement(descriptor, 0, NetworkCommunityMemberSerializer, userProfile)
               seen = seen or 1
            }
            else -> throw UnknownFieldException(index)
         }
      }
      compositeDecoder.endStructure(descriptor)
      // seen is 1 when userProfile was read and 0 otherwise, and in the second case userProfile is
      // still null when it is handed over.
      return NetworkGalnenorMemberProfile(seen, userProfile)
   }
}
