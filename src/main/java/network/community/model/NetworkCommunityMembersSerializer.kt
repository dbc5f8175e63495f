/*
 * Reads and writes NetworkCommunityMembers as six optional keys: waiting, current and kicked-out
 * member lists, each followed by its count. Decoding walks the keys in the order the decoder
 * supplies them and stores each in a local variable. It then builds the object with empty lists
 * and 0 counts for missing keys. Encoding mirrors this by skipping any empty list or zero count
 * unless the format requests defaults. Counts are taken as given and are not compared with list
 * sizes.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Six optional keys in list/count pairs. Elements 0, 2 and 4 take serializers from childSerializers
 * at the same index; 1, 3 and 5 are Long.
 */
internal object NetworkCommunityMembersSerializer : GeneratedSerializer<NetworkCommunityMembers> {
	/**
	 * This element order fixes indices 0 to 5 as used by childSerializers, deserialize and
	 * serialize, so reordering one without the others pairs keys with the wrong types.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityMembers", NetworkCommunityMembersSerializer, 6).apply {
			addElement("waitingMembers", true)
			addElement("waitingMembersCount", true)
			addElement("members", true)
			addElement("membersCount", true)
			addElement("kickOutMembers", true)
			addElement("kickOutMembersCount", true)
		}

	/**
	 * Indices 0, 2 and 4 get separate ListSerializer instances of the same element type, so
	 * swapping them would compile and silently move lists between fields.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		ListSerializer(NetworkCommunityMemberItem.serializer()),
		Long.serializer(),
		ListSerializer(NetworkCommunityMemberItem.serializer()),
		Long.serializer(),
		ListSerializer(NetworkCommunityMemberItem.serializer()),
		Long.serializer()
	)

	override fun deserialize(decoder: Decoder): NetworkCommunityMembers {
		// Lists start as null and counts as 0, and nulls are replaced with empty lists when the
		// object is built.
		var kickOutMembers: List<NetworkCommunityMemberItem>? = null
		var kickOutMembersCount = 0L
		var waitingMembersCount = 0L
		val desc = descriptor
		val composite = decoder.beginStructure(desc)
		val `$childSerializers` = childSerializers()
		var members: List<NetworkCommunityMemberItem>? = null
		var membersCount = 0L
		var waitingMembers: List<NetworkCommunityMemberItem>? = null
		while (true) {
			val index = composite.decodeElementIndex(desc)
			if (index == CompositeDecoder.DECODE_DONE) break
			// The nested inequality tests act as a switch; for index 3 the checks against 0, 1 and
			// 2 pass and the check against 3 fails, landing in the membersCount branch.
			index.let {
				if (it != 0) {
					if (it != 1) {
						if (it != 2) {
							if (it != 3) {
								if (it != 4) {
									if (it != 5) {
										// Reached for any index other than 0 to 5, since each of 0
										// to 4 leaves the chain earlier and 5 skips this throw.
										throw UnknownFieldException(index)
									}
									kickOutMembersCount = composite.decodeLongElement(desc, 5)
								} else {
									// Passing kickOutMembers gives the list serializer whatever
									// was already decoded for this key as its previous value.
									kickOutMembers = composite.decodeSerializableElement(
										desc,
										4,
										`$childSerializers`[4] as KSerializer<List<NetworkCommunityMemberItem>?>,
										kickOutMembers
									)
								}
							} else {
								membersCount = composite.decodeLongElement(desc, 3)
							}
						} else {
							members = composite.decodeSerializableElement(
								desc,
								2,
								`$childSerializers`[2] as KSerializer<List<NetworkCommunityMemberItem>?>,
								members
							)
						}
					} else {
						waitingMembersCount = composite.decodeLongElement(desc, 1)
					}
				} else {
					waitingMembers = composite.decodeSerializableElement(
						desc,
						0,
						`$childSerializers`[0] as KSerializer<List<NetworkCommunityMemberItem>?>,
						waitingMembers
					)
				}
			}
		}
		composite.endStructure(desc)
		// Example: an input holding only members with two items and membersCount 2 yields empty
		// waiting and kicked-out lists, each with count 0.
		return NetworkCommunityMembers(
			waitingMembers = waitingMembers ?: listOf(),
			waitingMembersCount = waitingMembersCount,
			members = members ?: listOf(),
			membersCount = membersCount,
			kickOutMembers = kickOutMembers ?: listOf(),
			kickOutMembersCount = kickOutMembersCount
		)
	}

	override fun serialize(encoder: Encoder, value: NetworkCommunityMembers) {
		val desc = descriptor
		val composite_output = encoder.beginStructure(desc)
		val `$childSerializers` = childSerializers()
		// One empty list is shared as the default for comparing all three list fields.
		val emptyList = listOf<NetworkCommunityMemberItem>()
		// Each list is written only when non-empty or when defaults are requested, so an empty
		// list is absent from normal output.
		if (composite_output.shouldEncodeElementDefault(desc, 0) || value.waitingMembers != emptyList) {
			composite_output.encodeSerializableElement(
				desc,
				0,
				`$childSerializers`[0] as KSerializer<List<NetworkCommunityMemberItem>>,
				value.waitingMembers
			)
		}
		// Counts are checked against 0 separately from their lists, so waitingMembersCount 3 with
		// an empty waitingMembers still writes the count alone.
		if (composite_output.shouldEncodeElementDefault(desc, 1) || value.waitingMembersCount != 0L) {
			composite_output.encodeLongElement(desc, 1, value.waitingMembersCount)
		}
		if (composite_output.shouldEncodeElementDefault(desc, 2) || value.members != emptyList) {
			composite_output.encodeSerializableElement(
				desc,
				2,
				`$childSerializers`[2] as KSerializer<List<NetworkCommunityMemberItem>>,
				value.members
			)
		}
		if (composite_output.shouldEncodeElementDefault(desc, 3) || value.membersCount != 0L) {
			composite_output.encodeLongElement(desc, 3, value.membersCount)
		}
		if (composite_output.shouldEncodeElementDefault(desc, 4) || value.kickOutMembers != emptyList) {
			composite_output.encodeSerializableElement(
				desc,
				4,
				`$childSerializers`[4] as KSerializer<List<NetworkCommunityMemberItem>>,
				value.kickOutMembers
			)
		}
		if (composite_output.shouldEncodeElementDefault(desc, 5) || value.kickOutMembersCount != 0L) {
			composite_output.encodeLongElement(desc, 5, value.kickOutMembersCount)
		}
		composite_output.endStructure(desc)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
