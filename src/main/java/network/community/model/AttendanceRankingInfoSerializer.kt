/*
 * Converts NetworkCommunityAttendanceRankingInfo to and from a structure with two optional
 * elements: myInfo, which holds myAttendanceInfo, and topList, which holds rankings. serialize
 * writes an element only when the format asks for defaults or when the value differs from its
 * default. deserialize records each element it finds in a bit mask and falls back to the default
 * for any that are missing. The descriptor's element order sets the indices 0 and 1 used by all
 * methods.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AttendanceRankingInfoSerializer :
		GeneratedSerializer<NetworkCommunityAttendanceRankingInfo> {

	/**
	 * Both elements are flagged optional, so an empty object decodes to default values.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityAttendanceRankingInfo", this, 2).let {
		it.addElement("myInfo", true)
		it.addElement("topList", true)
		it
	}

	@Suppress("NullChecksToSafeCall")
	override fun serialize(encoder: Encoder, value: NetworkCommunityAttendanceRankingInfo) {
		val descriptor = descriptor
		val output = encoder.beginStructure(descriptor)
		val serializer = this
		val t = NetworkCommunityAttendanceRankingInfo

		kotlin.run {
			val assign = output.shouldEncodeElementDefault(serializer.descriptor, 0)
			val e = value.myAttendanceInfo

			// The element is skipped when it equals CommunityMyAttendanceInfo(), unless the format
			// asks for defaults.
			if (assign || e != CommunityMyAttendanceInfo()) {
				output.encodeSerializableElement(serializer.descriptor, 0, NetworkCommunityMyAttendanceInfoSerializer, e)
			}
		}
		kotlin.run {
			val assign = output.shouldEncodeElementDefault(serializer.descriptor, 1)
			val e = value.rankings

			// An empty ranking list is left out of the output unless the format asks for defaults.
			if (assign || e != emptyList<NetworkCommunityAttendanceRanking>()) {
				output.encodeSerializableElement(serializer.descriptor, 1, ListSerializer(AttendanceRankingSerializer), e)
			}
		}
		output.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): NetworkCommunityAttendanceRankingInfo {
		val descriptor = descriptor
		val input = decoder.beginStructure(descriptor)
		var assign = childSerializers()
		// Bit 1 means myInfo was read and bit 2 means topList was read. With only topList present,
		// e ends as 2.
		var e: UInt = 0u
		var maskMyAttendanceInfoInfo: CommunityMyAttendanceInfo? = null
		var maskRankings: List<NetworkCommunityAttendanceRanking>? = null
		var assign1 = true

		while (assign1) {
			// Elements may arrive in any order. Indices other than 0, 1 or DECODE_DONE throw
			// UnknownFieldException.
			when (val assign0 = input.decodeElementIndex(descriptor)) {
				kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> assign1 = false
				0 -> {
					maskMyAttendanceInfoInfo = input.decodeSerializableElement(descriptor, 0, NetworkCommunityMyAttendanceInfoSerializer, maskMyAttendanceInfoInfo)
					e = e or 1u
				}
				1 -> {
					maskRankings = input.decodeSerializableElement(descriptor, 1, ListSerializer(AttendanceRankingSerializer), maskRankings)
					e = e or 2u
				}
				else -> throw UnknownFieldException(assign0)
			}
		}
		input.endStructure(descriptor)
		// With e = 2, myAttendanceInfo falls back to CommunityMyAttendanceInfo() and rankings
		// takes the decoded list. Each cast runs only when its bit is set.
		return NetworkCommunityAttendanceRankingInfo(
            myAttendanceInfo = if (e.toInt() and 1 == 0) CommunityMyAttendanceInfo() else maskMyAttendanceInfoInfo as CommunityMyAttendanceInfo,
            rankings = if (e.toInt() and 2 == 0) emptyList() else maskRankings as List<NetworkCommunityAttendanceRanking>
)
	}

	/**
	 * Kept in the same order as the descriptor's element indices.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(NetworkCommunityMyAttendanceInfoSerializer, ListSerializer(AttendanceRankingSerializer))
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return emptyArray()
	}
}
