/*
 * Reads and writes NetworkWeeklyQuizRank by hand through the kotlinx.serialization internal
 * GeneratedSerializer API, which is why the visibility suppressions are needed. The descriptor
 * fixes nine optional elements, each at its own index. childSerializers lists the serializers for
 * those indices in the same order. deserialize loops over whatever elements the input holds and
 * keeps the defaults for the rest. serialize writes an element only when it differs from its
 * default, unless the format asks for defaults to be written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.quiz.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.model.NetworkProfileBadge
import network.model.NetworkProfileBadgeSerializer

object NetworkWeeklyQuizRankSerializer : GeneratedSerializer<NetworkWeeklyQuizRank> {
	/**
	 * The order of the addElement calls sets each element's index, and deserialize, serialize and
	 * childSerializers all rely on those indices, so the four must stay aligned when an element is
	 * added or moved.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.quiz.model.NetworkWeeklyQuizRank", this, 9)
			.apply {
				addElement("backgroundImage", true)
				addElement("elapsedMillis", true)
				addElement("levelIcon", true)
				// The key badge fills the profileBadge property.
				addElement("badge", true)
				addElement("profileImage", true)
				addElement("rank", true)
				addElement("totalScore", true)
				// The key nickName fills the nickname property.
				addElement("nickName", true)
				addElement("userId", true)
			}

	/**
	 * Index 3 is nullable because a badge may be absent or an explicit null.
	 */
	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(
			StringSerializer,
			LongSerializer,
			StringSerializer,
			NetworkProfileBadgeSerializer.nullable,
			StringSerializer,
			IntSerializer,
			LongSerializer,
			StringSerializer,
			LongSerializer,
		)

	override fun deserialize(decoder: Decoder): NetworkWeeklyQuizRank {
		val b = decoder.beginStructure(descriptor)
		// Bit i is set when element i was read. For example, only rank and userId gives 32 or 256
		// = 288.
		var bits = 0
		// These starting values are the same defaults that serialize leaves out, so an omitted
		// element reads back as the value it had. userId starts at -1, not 0.
		var backgroundImage: String = ""
		var elapsedMillis: Long = 0L
		var levelIcon: String = ""
		var profileBadge: NetworkProfileBadge? = null
		var profileImage: String = ""
		var rank: Int = 0
		var totalScore: Long = 0L
		var nickName: String = ""
		var userId: Long = -1L

		var idx: Int
		while (true) {
			// Formats may return elements in any order, hence the loop. -1 is
			// CompositeDecoder.DECODE_DONE, returned once no elements remain.
			idx = b.decodeElementIndex(descriptor)
			when (idx) {
				-1 -> {
					break
				}

				0 -> { backgroundImage = b.decodeStringElement(descriptor, 0); bits = bits or 1 }
				1 -> { elapsedMillis = b.decodeLongElement(descriptor, 1); bits = bits or 2 }
				2 -> { levelIcon = b.decodeStringElement(descriptor, 2); bits = bits or 4 }
				3 -> {
					// The current profileBadge is passed as the previous value, and it stays null
					// unless the key appeared earlier.
					profileBadge = b.decodeNullableSerializableElement(
						descriptor, 3, NetworkProfileBadgeSerializer, profileBadge,
					)
					bits = bits or 8
				}
				4 -> { profileImage = b.decodeStringElement(descriptor, 4); bits = bits or 16 }
				5 -> { rank = b.decodeIntElement(descriptor, 5); bits = bits or 32 }
				6 -> { totalScore = b.decodeLongElement(descriptor, 6); bits = bits or 64 }
				7 -> { nickName = b.decodeStringElement(descriptor, 7); bits = bits or 128 }
				8 -> { userId = b.decodeLongElement(descriptor, 8); bits = bits or 256 }
				else -> throw UnknownFieldException(idx)
			}
		}
		// endStructure must follow the loop so the decoder can finish reading the structure.
		b.endStructure(descriptor)
		return NetworkWeeklyQuizRank(
			backgroundImage = backgroundImage,
			elapsedMillis = elapsedMillis,
			levelIcon = levelIcon,
			profileBadge = profileBadge,
			profileImage = profileImage,
			rank = rank,
			totalScore = totalScore,
			nickname = nickName,
			userId = userId,
		)
	}

	override fun serialize(encoder: Encoder, value: NetworkWeeklyQuizRank) {
		val b = encoder.beginStructure(descriptor)
		// With defaults not encoded, rank 0 and userId 42 would write userId but skip rank.
		if (b.shouldEncodeElementDefault(descriptor, 0) || value.backgroundImage != "") {
			b.encodeStringElement(descriptor, 0, value.backgroundImage)
		}
		if (b.shouldEncodeElementDefault(descriptor, 1) || value.elapsedMillis != 0L) {
			b.encodeLongElement(descriptor, 1, value.elapsedMillis)
		}
		if (b.shouldEncodeElementDefault(descriptor, 2) || value.levelIcon != "") {
			b.encodeStringElement(descriptor, 2, value.levelIcon)
		}
		if (b.shouldEncodeElementDefault(descriptor, 3) || value.profileBadge != null) {
			b.encodeNullableSerializableElement(
				descriptor, 3, NetworkProfileBadgeSerializer, value.profileBadge,
			)
		}
		if (b.shouldEncodeElementDefault(descriptor, 4) || value.profileImage != "") {
			b.encodeStringElement(descriptor, 4, value.profileImage)
		}
		if (b.shouldEncodeElementDefault(descriptor, 5) || value.rank != 0) {
			b.encodeIntElement(descriptor, 5, value.rank)
		}
		if (b.shouldEncodeElementDefault(descriptor, 6) || value.totalScore != 0L) {
			b.encodeLongElement(descriptor, 6, value.totalScore)
		}
		if (b.shouldEncodeElementDefault(descriptor, 7) || value.nickname != "") {
			b.encodeStringElement(descriptor, 7, value.nickname)
		}
		// The comparison uses -1 because that is userId's default on both the read and write
		// paths.
		if (b.shouldEncodeElementDefault(descriptor, 8) || value.userId != -1L) {
			b.encodeLongElement(descriptor, 8, value.userId)
		}
		b.endStructure(descriptor)
	}

	/**
	 * NetworkWeeklyQuizRank has no type parameters, so there are no parameter serializers.
	 */
	override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
