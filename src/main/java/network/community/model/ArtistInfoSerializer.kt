/*
 * Converts NetworkArtistInfo to and from a structure with three optional elements:
 * celebChannelInfo, memberList and groupInfo. These hold artistDetailInfo, artistMembers and
 * groupMember. serialize writes an element only when the format asks for defaults or when the
 * value differs from its default. deserialize reads elements in any order, sets a bit for each one
 * it finds, and fills in the default for any that are missing. The element order in descriptor
 * sets the indices 0 to 2 used by serialize, deserialize and childSerializers, so all four must
 * change together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ArtistInfoSerializer :
		GeneratedSerializer<NetworkArtistInfo> {

	/**
	 * The serial name plus three elements, each flagged optional (true), so input that lacks any
	 * of them still decodes.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkArtistInfo", this, 3).let {
		it.addElement("celebChannelInfo", true)
		it.addElement("memberList", true)
		it.addElement("groupInfo", true)
		it
	}

	@Suppress("NullChecksToSafeCall")
	override fun serialize(encoder: Encoder, value: NetworkArtistInfo) {
		val descriptor = descriptor
		val output = encoder.beginStructure(descriptor)
		val serializer = this
		val t = NetworkArtistInfo

		kotlin.run {
			val assign = output.shouldEncodeElementDefault(serializer.descriptor, 0)
			val e = value.artistDetailInfo

			// NetworkArtistDetailInfo is a data class, so this compares every property against a
			// freshly built default instance.
			if (assign || e != NetworkArtistDetailInfo()) {
				output.encodeSerializableElement(serializer.descriptor, 0, ArtistDetailInfoSerializer, e)
			}
		}
		kotlin.run {
			val assign = output.shouldEncodeElementDefault(serializer.descriptor, 1)
			val e = value.artistMembers

			// An empty member list is left out of the output unless the format asks for default
			// values.
			if (assign || e != emptyList<NetworkArtistMember>()) {
				output.encodeSerializableElement(serializer.descriptor, 1, ListSerializer(NetworkArtistMemberSerializer), e)
			}
		}
		kotlin.run {
			val assign = output.shouldEncodeElementDefault(serializer.descriptor, 2)
			val e = value.groupMember

			if (assign || e != NetworkArtistMember()) {
				output.encodeSerializableElement(serializer.descriptor, 2, NetworkArtistMemberSerializer, e)
			}
		}
		output.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): NetworkArtistInfo {
		val descriptor = descriptor
		val input = decoder.beginStructure(descriptor)
		var assign = childSerializers()
		// Bit 1 marks element 0, bit 2 marks element 1 and bit 4 marks element 2. For example,
		// input with only memberList ends with e = 2.
		var e: UInt = 0u
		var maskGroupInfoInfo: NetworkArtistDetailInfo? = null
		var maskGroupMember: List<NetworkArtistMember>? = null
		var maskCelebChannelInfo: NetworkArtistMember? = null
		var assign1 = true

		while (assign1) {
			// Any index other than 0 to 2 or DECODE_DONE throws UnknownFieldException.
			when (val assign0 = input.decodeElementIndex(descriptor)) {
				kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> assign1 = false
				0 -> {
					maskGroupInfoInfo = input.decodeSerializableElement(descriptor, 0, ArtistDetailInfoSerializer, maskGroupInfoInfo)
					e = e or 1u
				}
				1 -> {
					maskGroupMember = input.decodeSerializableElement(descriptor, 1, ListSerializer(NetworkArtistMemberSerializer), maskGroupMember)
					e = e or 2u
				}
				2 -> {
					maskCelebChannelInfo = input.decodeSerializableElement(descriptor, 2, NetworkArtistMemberSerializer, maskCelebChannelInfo)
					e = e or 4u
				}
				else -> throw UnknownFieldException(assign0)
			}
		}
		input.endStructure(descriptor)
		// Each cast runs only when its bit is set, meaning the element was decoded. With e = 2,
		// artistDetailInfo and groupMember fall back to their defaults.
		return NetworkArtistInfo(
            artistDetailInfo = if (e.toInt() and 1 == 0) NetworkArtistDetailInfo() else maskGroupInfoInfo as NetworkArtistDetailInfo,
            artistMembers = if (e.toInt() and 2 == 0) emptyList() else maskGroupMember as List<NetworkArtistMember>,
            groupMember = if (e.toInt() and 4 == 0) NetworkArtistMember() else maskCelebChannelInfo as NetworkArtistMember
)
	}

	/**
	 * Kept in the same index order as the descriptor elements.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(ArtistDetailInfoSerializer, ListSerializer(NetworkArtistMemberSerializer), NetworkArtistMemberSerializer)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return emptyArray()
	}
}
