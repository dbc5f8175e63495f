/*
 * Encodes and decodes NetworkCommunityPostId by hand, as a structure of three elements, through
 * the internal GeneratedSerializer interface, which is why the invisible-member checks are
 * suppressed. serialize writes an element only when the format asks for defaults or the value
 * differs from its default, which is -1 for id and null for both strings. deserialize reads
 * element indices in any order into locals that start at those same defaults, then builds the
 * object after DECODE_DONE. Indices 0, 1 and 2 must mean the same field in the descriptor, in
 * childSerializers and in both methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object NetworkCommunityPostIdSerializer : GeneratedSerializer<NetworkCommunityPostId> {
  /**
   * Every element is marked optional, so input that lacks one still decodes and gets the default.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
    serialName = "kr.landebex.solroro.core.network.community.model.NetworkCommunityPostId"
  ) {
    element<Long>("id", isOptional = true)
    element<String?>("thumbnailMediaType", isOptional = true)
    element<String?>("thumbnailEndpoint", isOptional = true)
  }

  /**
   * Array order follows the element indices, and both strings use nullable serializers to match
   * their String? elements.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    return arrayOf(Long.serializer(), stringSerializer.nullable, stringSerializer.nullable)
  }

  override fun serialize(encoder: Encoder, value: NetworkCommunityPostId) {
    with(encoder.beginStructure(descriptor)) {
      val shouldEncode = shouldEncodeElementDefault(descriptor, 0)
      // For example, id -1 with a format that skips defaults is left out of the output, while id 5
      // is always written.
      if (shouldEncode || value.id != -1L) {
        encodeLongElement(descriptor, 0, value.id)
      }

      val shouldEncode0 = shouldEncodeElementDefault(descriptor, 1)
      val notNull = value.thumbnailMediaType != null
      // A null media type is skipped unless defaults are requested, in which case an explicit null
      // is written.
      if (shouldEncode0 || notNull) {
        encodeNullableSerializableElement(
          descriptor,
          1,
          String.serializer(),
          value.thumbnailMediaType
        )
      }

      val shouldEncode1 = shouldEncodeElementDefault(descriptor, 2)
      val notNull1 = value.thumbnailEndpoint != null
      if (shouldEncode1 || notNull1) {
        encodeNullableSerializableElement(
          descriptor,
          2,
          String.serializer(),
          value.thumbnailEndpoint
        )
      }
      // endStructure closes the object and must come after the last element is encoded.
      endStructure(descriptor)
    }
  }

  override fun deserialize(decoder: Decoder): NetworkCommunityPostId = with(decoder) {
    val composite = beginStructure(descriptor)
    var decode = true
    // An id missing from the input keeps the -1 default.
    var id = -1L
    var thumbnail: String? = null
    var thumbnailEndpoint: String? = null
    // decodeElementIndex reports fields in input order, so they need not arrive as 0, 1, 2, and a
    // repeated key overwrites the earlier value.
    while (decode) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        0 -> {
          id = composite.decodeLongElement(descriptor, 0)
        }
        1 -> {
          // Passing the current local as previousValue lets the decoder build on a value read
          // earlier for the same key.
          thumbnail = composite.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 1,
            deserializer = String.serializer(),
            previousValue = thumbnail
          )
        }
        2 -> {
          thumbnailEndpoint = composite.decodeNullableSerializableElement(
            descriptor = descriptor,
            index = 2,
            deserializer = String.serializer(),
            previousValue = thumbnailEndpoint
          )
        }
        // DECODE_DONE ends the loop, and any index outside 0 to 2 raises UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> decode = false
        else -> throw UnknownFieldException(index)
      }
    }

    composite.endStructure(descriptor)
    // Fields never seen keep their starting values, so an empty object yields id -1 and two null
    // thumbnail fields.
    NetworkCommunityPostId(
      id = id,
      thumbnailMediaType = thumbnail,
      thumbnailEndpoint = thumbnailEndpoint
    )
  }
}
