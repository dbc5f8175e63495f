/*
 * Maps NetworkCommunityPostExist to a four-element structure and back: two pairs of an id and a
 * flag, communityId with isExistedCommunity and postId with isExistedPost. Indices 0 to 3 come
 * from the descriptor order and are shared by childSerializers, serialize and deserialize.
 * serialize omits ids equal to -1L and flags that are false, unless the format asks for defaults.
 * deserialize reads elements in input order and marks each in a bitmask, which is passed with the
 * values to the constructor.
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
object NetworkCommunityPostExistSerializer : GeneratedSerializer<NetworkCommunityPostExist> {
   public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "kr.landebex.solroro.core.network.community.model.NetworkCommunityPostExist", generatedSerializer = NetworkCommunityPostExistSerializer, elementsCount = 4).also {
      it.addElement(name = "communityId", isOptional = true)
      it.addElement(name = "isExistedCommunity", isOptional = true)
      it.addElement(name = "postId", isOptional = true)
      it.addElement(name = "isExistedPost", isOptional = true)
   }

   public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

   /**
    * Long, Boolean, Long, Boolean, matching indices 0 to 3.
    */
   public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), Boolean.serializer(), Long.serializer(), Boolean.serializer())

   // Elements equal to their defaults are only written when the format asks for defaults.
   public override fun serialize(encoder: Encoder, `value`: NetworkCommunityPostExist) {
      val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
      // An id of -1L is treated as default and skipped, so an id of 0 is still written.
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || `value`.communityId != -1L)
         compositeOutput.encodeLongElement(descriptor, 0, `value`.communityId)
      // A flag appears in the output only when it is true or when the format asks for defaults;
      // otherwise false is not written.
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || `value`.isExistedCommunity)
         compositeOutput.encodeBooleanElement(descriptor, 1, `value`.isExistedCommunity)
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || `value`.postId != -1L)
         compositeOutput.encodeLongElement(descriptor, 2, `value`.postId)
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || `value`.isExistedPost)
         compositeOutput.encodeBooleanElement(descriptor, 3, `value`.isExistedPost)
      compositeOutput.endStructure(descriptor)
   }

   public override fun deserialize(decoder: Decoder): NetworkCommunityPostExist {
      val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
      // The result is not used; elements are always read by index.
      compositeDecoder.decodeSequentially()
      // Bits 1, 2, 4 and 8 mark communityId, isExistedCommunity, postId and isExistedPost; reading
      // only postId and isExistedPost gives 12.
      var seen = 0
      var isExistedCommunity = false
      var isExistedPost = false
      // Both ids start at 0L rather than the -1L that serialize skips; seen records whether they
      // were actually read.
      var communityId = 0L
      var postId = 0L
      var reading = true
      while (reading) {
         // Any index other than 0 to 3 or DECODE_DONE raises UnknownFieldException.
         when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> reading = false
            0 -> {
               communityId = compositeDecoder.decodeLongElement(descriptor, 0)
               seen = seen or 1
            }
            1 -> {
               isExistedCommunity = compositeDecoder.decodeBooleanElement(descriptor, 1)
               seen = seen or 2
            }
            2 -> {
               postId = compositeDecoder.decodeLongElement(descriptor, 2)
               seen = seen or 4
            }
            3 -> {
               isExistedPost = compositeDecoder.decodeBooleanElement(descriptor, 3)
               seen = seen or 8
            }
            else -> throw UnknownFieldException(index)
         }
      }
      compositeDecoder.endStructure(descriptor)
      // Flags missing from the input stay false and ids stay 0L when they are handed over with
      // seen.
      return NetworkCommunityPostExist(seen, communityId, isExistedCommunity, postId, isExistedPost)
   }
}
