/*
 * Converts NetworkGalnenorReward to and from a three-element structure with an Int rank and two
 * strings, reward and reviewLink. serialize writes rank only when it is not -1 and each string
 * only when it is non-empty, unless the format asks for defaults. deserialize starts from those
 * defaults, overwrites whatever the input holds, and builds the object from the results.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brasator

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for NetworkGalnenorReward. All three elements are optional.
 */
object NetworkGalnenorRewardSerializer : GeneratedSerializer<NetworkGalnenorReward> {
	override val descriptor: SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.officialfanding.model.NetworkGalnenorReward", this, 3).apply {
		addElement("rank", true)
		addElement("reward", true)
		addElement("reviewLink", true)
	}

	override fun serialize(encoder: Encoder, value: NetworkGalnenorReward) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		// rank uses -1 as its default, so a rank of 0 is still written and only -1 is skipped.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.rank != -1)
			compositeEncoder.encodeIntElement(descriptor, 0, value.rank)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.reward != "")
			compositeEncoder.encodeStringElement(descriptor, 1, value.reward)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.reviewLink != "")
			compositeEncoder.encodeStringElement(descriptor, 2, value.reviewLink)
		compositeEncoder.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Serializers in index order: Int for rank, then String for reward and reviewLink.
		return arrayOf(Int.serializer(), String.serializer(), String.serializer())
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return emptyArray()
	}

	override fun deserialize(decoder: Decoder): NetworkGalnenorReward {
		val compositeDecoder = decoder.beginStructure(descriptor)
		// Elements are always read by index, whatever this returns
		compositeDecoder.decodeSequentially()
		var bitMask0 = 0
		var local0 = -1
		var local1 = ""
		var local2 = ""
		var readingElements = true
		while (readingElements) {
			// Ends at -1; any index other than 0 to 2 throws UnknownFieldException, and a repeated
			// element keeps its last value.
			when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
				0 -> {
					local0 = compositeDecoder.decodeIntElement(descriptor, 0)
					bitMask0 = bitMask0 or 1
				}
				1 -> {
					local1 = compositeDecoder.decodeStringElement(descriptor, 1)
					bitMask0 = bitMask0 or 2
				}
				2 -> {
					local2 = compositeDecoder.decodeStringElement(descriptor, 2)
					bitMask0 = bitMask0 or 4
				}
				-1 -> {
					readingElements = false
				}

				else -> throw UnknownFieldException(index)
			}
		}
		compositeDecoder.endStructure(descriptor)
		// For input with only reward set, the mask is 2, so rank stays -1 and reviewLink stays
		// empty.
		return NetworkGalnenorReward(-1, local0.takeIf { bitMask0 and 1 != 0 } ?: -1, local1.takeIf { bitMask0 and 2 != 0 } ?: "", local2.takeIf { bitMask0 and 4 != 0 } ?: "")
	}
}
