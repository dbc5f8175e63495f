/*
 * Encodes and decodes NetworkVoteMemberProfile by hand as a structure with a single element,
 * userProfile, whose contents are passed to NetworkUserInfoSerializer. On output the profile is
 * left out when it equals a freshly built NetworkUserInfo() and the format does not ask for
 * defaults. On input the profile starts as null and becomes NetworkUserInfo() when the field is
 * absent. Both directions therefore treat NetworkUserInfo() as the default, so a profile omitted
 * on write reads back as an equal value. Index 0 must refer to userProfile in the descriptor, in
 * childSerializers and in both methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object NetworkVoteMemberProfileSerializer : GeneratedSerializer<NetworkVoteMemberProfile> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
    "kr.landebex.solroro.core.network.community.model.NetworkVoteMemberProfile") {
      element<NetworkUserInfo>("userProfile", isOptional = true)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NetworkUserInfoSerializer)

  override fun serialize(encoder: Encoder, value: NetworkVoteMemberProfile) = with(encoder) {
    val compositeEncoder = beginStructure(descriptor)
    val shouldEncode = compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
    val userProfile = value.userProfile
    // The check relies on NetworkUserInfo's equals against a new default instance, so a profile
    // equal to the default is omitted.
    val notDefault = userProfile != NetworkUserInfo()

    if (shouldEncode || notDefault) {
      compositeEncoder.encodeSerializableElement(
        descriptor,
        0,
        NetworkUserInfoSerializer,
        userProfile
      )
    }

    compositeEncoder.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): NetworkVoteMemberProfile = with(decoder) {
    val compositeDecoder = beginStructure(descriptor)

    // Null here means the element has not been read yet and is passed as previousValue on the
    // first read.
    var userProfile: NetworkUserInfo? = null
    var decode = true
    while (decode) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          userProfile = compositeDecoder.decodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            deserializer = NetworkUserInfoSerializer,
            previousValue = userProfile
          )
        }
        CompositeDecoder.DECODE_DONE -> decode = false
        else -> throw UnknownFieldException(index)
      }
    }

    compositeDecoder.endStructure(descriptor)

    // A missing userProfile element falls back to NetworkUserInfo(), the same default the encoder
    // leaves out.
    NetworkVoteMemberProfile(
      userProfile = userProfile ?: NetworkUserInfo()
    )
  }
}
