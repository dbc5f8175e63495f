/*
 * Converts FavoriteArtist to and from kotlinx.serialization formats as eight elements: id,
 * themeId, name, groupId, groupName, thumbnail, order and gender, the last handled by
 * network.model.NetworkGenderTypeSerializer. serialize skips any element equal to its default (-1L
 * for the three ids, empty strings, 0 for order, Gender.None) unless the format encodes defaults.
 * deserialize gathers the elements in any order into nullable locals and a bitmask, then calls the
 * constructor. childSerializers lists the serializers in element-index order for the descriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Eight elements, indices 0..7 in addElement order. The constructor call in deserialize takes them
 * in a different order.
 */
object NetworkFavoriteArtistSerializer : GeneratedSerializer<FavoriteArtist> {

	/**
	 * Every element is added as optional. The count 8 must match both the addElement calls and the
	 * bit positions used in deserialize.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"kr.landebex.solroro.core.network.solroro.model.NetworkFavoriteArtist",
		this,
		8
	).apply {
		addElement("id", true)
		addElement("themeId", true)
		addElement("name", true)
		addElement("groupId", true)
		addElement("groupName", true)
		addElement("thumbnail", true)
		addElement("order", true)
		addElement("gender", true)
	}

	override fun serialize(encoder: Encoder, value: FavoriteArtist) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		// Example with defaults skipped: id 7, themeId -1, name "A", groupId -1 and everything
		// else at its default writes only id and name.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
			compositeEncoder.encodeLongElement(descriptor, 0, value.id)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.themeId != -1L) {
			compositeEncoder.encodeLongElement(descriptor, 1, value.themeId)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.name != "") {
			compositeEncoder.encodeStringElement(descriptor, 2, value.name)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.groupId != -1L) {
			compositeEncoder.encodeLongElement(descriptor, 3, value.groupId)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.groupName != "") {
			compositeEncoder.encodeStringElement(descriptor, 4, value.groupName)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.thumbnail != "") {
			compositeEncoder.encodeStringElement(descriptor, 5, value.thumbnail)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.order != 0) {
			compositeEncoder.encodeIntElement(descriptor, 6, value.order)
		}
		// gender is compared with network.model.Gender.None and written through the same
		// serializer deserialize uses to read it, so both directions share one representation.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.gender != network.model.Gender.None) {
			compositeEncoder.encodeSerializableElement(descriptor, 7, network.model.NetworkGenderTypeSerializer, value.gender)
		}
	    compositeEncoder.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): FavoriteArtist {
		val compositeDecoder = decoder.beginStructure(descriptor)


		var localId: Long? = null
		var localThemeId: Long? = null
		var localName: String? = null
		var localGroupId: Long? = null
		var localGroupName: String? = null
		var localThumbnail: String? = null
		var localOrder: Int? = null
		var localGender: network.model.Gender? = null
		// One bit per element that was present in the input
		var bitFlag = 0

		// Bit k stands for element k, up to 0b10000000 = 128 for gender; all eight bits set gives
		// 255. Any index other than -1 or 0..7 throws UnknownFieldException.
		while(true) {
			when(val index = compositeDecoder.decodeElementIndex(descriptor)) {
				-1 -> break
				0 -> {
					bitFlag = bitFlag or 0b1
					localId = compositeDecoder.decodeLongElement(descriptor, index)
				}
				1 -> {
					bitFlag = bitFlag or 0b10
					localThemeId = compositeDecoder.decodeLongElement(descriptor, index)
				}
				2 -> {
					bitFlag = bitFlag or 0b100
					localName = compositeDecoder.decodeStringElement(descriptor, index)
				}
				3 -> {
					bitFlag = bitFlag or 0b1000
					localGroupId = compositeDecoder.decodeLongElement(descriptor, index)
				}
				4 -> {
					bitFlag = bitFlag or 0b10000
					localGroupName = compositeDecoder.decodeStringElement(descriptor, index)
				}
				5 -> {
					bitFlag = bitFlag or 0b100000
					localThumbnail = compositeDecoder.decodeStringElement(descriptor, index)
				}
				6 -> {
					bitFlag = bitFlag or 0b1000000
					localOrder = compositeDecoder.decodeIntElement(descriptor, index)
				}
				7 -> {
					bitFlag = bitFlag or 0b10000000
					// Unlike the other nested reads in this document, this call passes no previous
					// value.
					localGender = compositeDecoder.decodeSerializableElement(descriptor, index, network.model.NetworkGenderTypeSerializer)
				}
				else -> throw UnknownFieldException(index)
			}
		}
	    compositeDecoder.endStructure(descriptor)
		// Bits in bitFlag follow element indices, not argument order: a present order sets bit 6
		// (64) even though order is the second argument. A missing Long or Int becomes 0, while
		// strings and gender may be null.
		return FavoriteArtist(
			bitFlag,
			localOrder ?: 0,
			localId ?: 0,
			localThemeId ?: 0,
			localGroupId ?: 0,
			localName,
			localGroupName,
			localThumbnail,
			localGender,
		)
	}

	/**
	 * Index 7 must stay NetworkGenderTypeSerializer; a mismatch here would give the descriptor the
	 * wrong element type for gender.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf<KSerializer<*>>(
			LongSerializer,
			LongSerializer,
			StringSerializer,
			LongSerializer,
			StringSerializer,
			StringSerializer,
			IntSerializer,
			network.model.NetworkGenderTypeSerializer
		)
	}

}
