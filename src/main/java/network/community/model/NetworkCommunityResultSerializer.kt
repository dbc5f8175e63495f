/*
 * Reads and writes NetworkCommunityResult as a structure with one optional string key, result. A
 * missing key decodes to the empty string. An empty string is left out on encode unless the format
 * requests defaults, so both directions agree on that value.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object NetworkCommunityResultSerializer : GeneratedSerializer<NetworkCommunityResult> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityResult", NetworkCommunityResultSerializer, 1).apply {
			addElement("result", true)
		}

	/**
	 * Neither deserialize nor serialize below reads this array; they handle the string directly
	 * with decodeStringElement and encodeStringElement.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

	override fun deserialize(decoder: Decoder): NetworkCommunityResult {
		// Stays null when the result key is absent, which the final step turns into the empty
		// string.
		var result: String? = null
		val desc = descriptor
		val composite = decoder.beginStructure(desc)
		while (true) {
			val index = composite.decodeElementIndex(desc)
			if (index == CompositeDecoder.DECODE_DONE) break
			when (index) {
				0 -> {
					result = composite.decodeStringElement(desc, 0)
				}

				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(desc)
		// Example: an input with no keys yields NetworkCommunityResult with result equal to the
		// empty string, the same as its default.
		return NetworkCommunityResult(result = result ?: "")
	}

	override fun serialize(encoder: Encoder, value: NetworkCommunityResult) {
		val desc = descriptor
		val composite_output = encoder.beginStructure(desc)
		// A non-empty result is always written; an empty one only when the format asks for
		// defaults.
		if (composite_output.shouldEncodeElementDefault(desc, 0) || value.result != "") {
			composite_output.encodeStringElement(desc, 0, value.result)
		}
		composite_output.endStructure(desc)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
