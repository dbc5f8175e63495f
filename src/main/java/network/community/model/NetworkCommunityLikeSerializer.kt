/*
 * A GeneratedSerializer for NetworkCommunityLike, which has a single optional string element,
 * result, at index 0. Decoding keeps the empty-string default unless the input supplies result.
 * Encoding drops result when it equals that default, unless the format asks for defaults, so an
 * encoded empty result decodes back to the same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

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
object NetworkCommunityLikeSerializer : GeneratedSerializer<NetworkCommunityLike> {
	override val descriptor: SerialDescriptor =
		buildClassSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityLike") {
			element("result", String.serializer().descriptor, isOptional = true)
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(String.serializer())
	}

	override fun deserialize(decoder: Decoder): NetworkCommunityLike {
		val descriptor: SerialDescriptor = this.descriptor
		val composite: CompositeDecoder = decoder.beginStructure(descriptor)
		// A missing element keeps its default value
		var result: String = ""
		var decoding: Boolean = true

		while (decoding) {
			// -1 means decoding is done; any index other than 0 throws UnknownFieldException.
			val index: Int = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> decoding = false
				0 -> result = composite.decodeStringElement(descriptor, 0)
				else -> throw UnknownFieldException(index)
			}
		}

		composite.endStructure(descriptor)
		return NetworkCommunityLike(result = result)
	}

	override fun serialize(encoder: Encoder, value: NetworkCommunityLike) {
		val descriptor: SerialDescriptor = this.descriptor
		val composite: CompositeEncoder = encoder.beginStructure(descriptor)
		val encodeResult: Boolean = composite.shouldEncodeElementDefault(descriptor, 0)
		val result: String = value.result
		// For example, with defaults off, result "" writes an empty structure and result "ok"
		// writes that one element.
		if (encodeResult || result != "") {
			composite.encodeStringElement(descriptor, 0, result)
		}

		composite.endStructure(descriptor)
	}
}
