/*
 * A GeneratedSerializer for NetworkCommunityRepliesInfo, which has an optional list of
 * NetworkCommunityCommentItem at index 0 and an optional link string at index 1. deserialize reads
 * indices until -1 and builds the object from locals that start as an empty list and an empty
 * string. serialize writes each element only when it differs from those defaults or the format
 * asks for defaults. The descriptor, childSerializers and both methods use the same index order.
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
object NetworkCommunityRepliesInfoSerializer : GeneratedSerializer<NetworkCommunityRepliesInfo> {
	override val descriptor: SerialDescriptor =
		buildClassSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityRepliesInfo") {
			element(
				"communityReplies",
				ListSerializer(NetworkCommunityCommentItem.serializer()).descriptor,
				isOptional = true
			)
			element("link", String.serializer().descriptor, isOptional = true)
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(ListSerializer(NetworkCommunityCommentItem.serializer()), String.serializer())
	}

	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): NetworkCommunityRepliesInfo {
		val descriptor: SerialDescriptor = this.descriptor
		val composite: CompositeDecoder = decoder.beginStructure(descriptor)
		// Entry 0 of this array is the comment-list serializer used for index 0 below, so its
		// position must match the descriptor.
		val childSerializers = childSerializers()
		// Elements missing from the input keep their default values
		var communityReplies: List<Nothing> = emptyList()
		var link: String = ""
		var decoding: Boolean = true

		while (decoding) {
			// -1 is CompositeDecoder.DECODE_DONE; any index other than 0 or 1 throws
			// UnknownFieldException.
			val index: Int = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> decoding = false
				0 -> communityReplies = composite.decodeSerializableElement(
					descriptor,
					0,
					childSerializers[0] as KSerializer<List<Nothing>>,
					communityReplies
				)
				1 -> link = composite.decodeStringElement(descriptor, 1)
				else -> throw UnknownFieldException(index)
			}
		}

		composite.endStructure(descriptor)
		return NetworkCommunityRepliesInfo(communityReplies = communityReplies, link = link)
	}

	@Suppress("UNCHECKED_CAST")
	override fun serialize(encoder: Encoder, value: NetworkCommunityRepliesInfo) {
		val descriptor: SerialDescriptor = this.descriptor
		val composite: CompositeEncoder = encoder.beginStructure(descriptor)
		val encodeReplies: Boolean = composite.shouldEncodeElementDefault(descriptor, 0)
		val communityReplies: List<*> = value.communityReplies
		// If the format does not ask for defaults, an empty reply list is left out, and with an
		// empty link as well the structure has no elements.
		if (encodeReplies || communityReplies != emptyList<Any?>()) {
			val listSerializer = ListSerializer(NetworkCommunityCommentItem.serializer()) as KSerializer<Any?>
			composite.encodeSerializableElement(descriptor, 0, listSerializer, communityReplies)
		}

		val encodeLink: Boolean = composite.shouldEncodeElementDefault(descriptor, 1)
		val link: String = value.link
		// A link of "" counts as the default and is skipped unless defaults are requested.
		if (encodeLink || link != "") {
			composite.encodeStringElement(descriptor, 1, link)
		}

		composite.endStructure(descriptor)
	}
}
