/*
 * A GeneratedSerializer for NetworkCommunityInvitationInfo, which has two optional elements:
 * inviteCount at index 0 and inviteList at index 1. deserialize reads element indices from the
 * decoder until it gets -1, storing each value in a local that starts at its default, and then
 * builds the object from those locals by position. serialize writes an element only when its value
 * differs from that default or the format asks for defaults. The descriptor, childSerializers and
 * both methods tie elements together by index, so all of them must keep the same element order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@InternalSerializationApi
object NetworkCommunityInvitationInfoSerializer : GeneratedSerializer<NetworkCommunityInvitationInfo> {
	override val descriptor: SerialDescriptor =
		buildClassSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityInvitationInfo") {
			element("inviteCount", Long.serializer().descriptor, isOptional = true)
			element(
				"inviteList",
				ListSerializer(NetworkCommunityInvitationSerializer).descriptor,
				isOptional = true
			)
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(Long.serializer(), ListSerializer(NetworkCommunityInvitationSerializer))
	}

	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): NetworkCommunityInvitationInfo {
		val descriptor: SerialDescriptor = this.descriptor
		val composite: CompositeDecoder = decoder.beginStructure(descriptor)
		// arrayOf builds a new array on every call; entry 1 is the list serializer cast below, so
		// its position must match the descriptor.
		val childSerializers = childSerializers()
		// Elements missing from the input keep their default values
		var inviteList: List<NetworkCommunityInvitation> = emptyList()
		var inviteCount: Long = 0L
		var decoding: Boolean = true

		while (decoding) {
			// -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0 or 1
			// throws UnknownFieldException.
			val index: Int = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> decoding = false
				0 -> inviteCount = composite.decodeLongElement(descriptor, 0)
				1 -> inviteList = composite.decodeSerializableElement(
					descriptor,
					1,
					childSerializers[1] as KSerializer<List<NetworkCommunityInvitation>>,
					inviteList
				)
				else -> throw UnknownFieldException(index)
			}
		}

		composite.endStructure(descriptor)
		return NetworkCommunityInvitationInfo(inviteCount, inviteList)
	}

	@Suppress("UNCHECKED_CAST")
	override fun serialize(encoder: Encoder, value: NetworkCommunityInvitationInfo) {
		val descriptor: SerialDescriptor = this.descriptor
		val composite: CompositeEncoder = encoder.beginStructure(descriptor)
		val encodeInviteCount: Boolean = composite.shouldEncodeElementDefault(descriptor, 0)
		val inviteCount: Long = value.invitationCount
		// If the format does not ask for defaults, a count of 0 with an empty list produces a
		// structure with no elements, while a count of 3 is always written.
		if (encodeInviteCount || inviteCount != 0L) {
			composite.encodeLongElement(descriptor, 0, inviteCount)
		}

		val encodeInviteList: Boolean = composite.shouldEncodeElementDefault(descriptor, 1)
		val inviteList: List<*> = value.invitations
		if (encodeInviteList || inviteList != emptyList<Any?>()) {
			// The unchecked cast lets the List<*> taken from value go to
			// encodeSerializableElement.
			val listSerializer = ListSerializer(NetworkCommunityInvitationSerializer) as KSerializer<Any?>
			composite.encodeSerializableElement(descriptor, 1, listSerializer, inviteList)
		}

		composite.endStructure(descriptor)
	}
}
