/*
 * Reads and writes NetworkCommunityMemberProfile as a structure with two optional elements, member
 * and community. deserialize walks the element indexes the format reports and records in a bit
 * mask which elements arrived. It then builds the profile, falling back to defaults for anything
 * missing. serialize writes an element only when it differs from that same default or when the
 * encoder asks for defaults, so the two directions agree on what an omitted element means.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import network.community.NetworkCommunityMemberActivity
import network.community.NetworkCommunityMemberActivitySerializer

import kotlinx.serialization.builtins.serializer

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object NetworkCommunityMemberProfileSerializer :
    GeneratedSerializer<NetworkCommunityMemberProfile> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityMemberProfile",
      this, 2).apply {
    // The true flag marks each element optional, so input that lacks one is accepted rather than
    // rejected as a missing field.
    addElement("member", true)
    addElement("community", true)
  }

  /**
   * Entries are listed in element-index order: member first, then the list for community.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NetworkCommunityUserInfoSerializer,
      ListSerializer(NetworkCommunityMemberActivitySerializer))

  override fun deserialize(decoder: Decoder): NetworkCommunityMemberProfile {
    val descriptor = descriptor
    var `member`: NetworkCommunityUserInfo? = null
    var `community`: List<NetworkCommunityMemberActivity>? = null
    // Bit 0x1 is set when member arrives and 0x2 when community arrives, so a missing element is
    // told apart from a decoded one.
    var bits: Int = 0
    var notEndOfStruct = true
    val _childSerializers = childSerializers()
    val composite = decoder.beginStructure(descriptor)
    loop@ while (notEndOfStruct) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        -1 -> {
          // The decoder returns -1 once no elements remain.
          notEndOfStruct = false
          continue@loop
        }

        0 -> { // member: NetworkCommunityUserInfo
          // The earlier value is handed back so that, if the key repeats, the format receives the
          // prior result to replace or merge.
          `member` = composite.decodeSerializableElement(descriptor, index,
              NetworkCommunityUserInfoSerializer, `member`)
          bits = bits or 0x1
        }

        1 -> { // community: List<NetworkCommunityMemberActivity>
          `community` = composite.decodeSerializableElement(descriptor, index,
              ListSerializer(NetworkCommunityMemberActivitySerializer), `community`)
          bits = bits or 0x2
        }

        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // The wire element community fills the communities property. For example, input holding only
    // member gives bits 0x1, so communities becomes an empty list.
    return NetworkCommunityMemberProfile(
            member = if ((bits and 1) == 0) NetworkCommunityUserInfo() else `member` as NetworkCommunityUserInfo,
            communities = if ((bits and 2) == 0) listOf() else `community` as List<NetworkCommunityMemberActivity>
)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun serialize(encoder: Encoder, `value`: NetworkCommunityMemberProfile) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    // Compares against a freshly built NetworkCommunityUserInfo(), which relies on that type's
    // equals to detect the default.
    if (composite.shouldEncodeElementDefault(descriptor, 0) ||
        value.member != NetworkCommunityUserInfo()) {
      composite.encodeSerializableElement(descriptor, 0, NetworkCommunityUserInfoSerializer,
          value.member)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) ||
        value.communities != emptyList<NetworkCommunityMemberActivity>()) {
      composite.encodeSerializableElement(descriptor, 1,
          ListSerializer(NetworkCommunityMemberActivitySerializer), value.communities)
    }
    composite.endStructure(descriptor)
  }
}
