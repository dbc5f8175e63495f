/*
 * A GeneratedSerializer for NetworkPhotoPostImage with seven optional elements: id, viewOrder,
 * mediaType, width, height, endpoint and createTime, at indices 0 to 6. deserialize reads indices
 * until -1, storing each value in a local that starts at its default, and then calls the
 * constructor with the locals in index order. serialize leaves out any element equal to the same
 * default unless the format asks for defaults. The defaults in deserialize and the comparisons in
 * serialize must agree, so that an element left out on encode decodes back to the value it had.
 * The Instant element uses InstantSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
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
import serialization.InstantSerializer

@InternalSerializationApi
object NetworkPhotoPostImageSerializer : GeneratedSerializer<NetworkPhotoPostImage> {
	override val descriptor: SerialDescriptor =
		buildClassSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkPhotoPostImage") {
			element("id", Long.serializer().descriptor, isOptional = true)
			element("viewOrder", Int.serializer().descriptor, isOptional = true)
			element("mediaType", MediaTypeSerializer.descriptor, isOptional = true)
			element("width", Int.serializer().descriptor, isOptional = true)
			element("height", Int.serializer().descriptor, isOptional = true)
			element("endpoint", String.serializer().descriptor, isOptional = true)
			element("createTime", InstantSerializer.descriptor, isOptional = true)
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		// One Int serializer instance is shared by viewOrder, width and height at indices 1, 3 and
		// 4.
		val intSerializer: KSerializer<Int> = Int.serializer()
		return arrayOf(
			Long.serializer(),
			intSerializer,
			MediaTypeSerializer,
			intSerializer,
			intSerializer,
			String.serializer(),
			InstantSerializer,
		)
	}

	override fun deserialize(decoder: Decoder): NetworkPhotoPostImage {
		val descriptor: SerialDescriptor = this.descriptor
		val composite: CompositeDecoder = decoder.beginStructure(descriptor)
		// Elements missing from the input keep their default values
		var id: Long = -1L
		// These starting values are the same ones serialize treats as defaults.
		var viewOrder: Int = 0
		var mediaType: MediaType = MediaType.Jpeg
		var width: Int = 0
		var height: Int = 0
		var endpoint: String = ""
		// ZeroIds.zeroId is the default instant, and serialize compares createTime against it.
		var createTime: DateTime = ZeroIds.zeroId
		var decoding: Boolean = true

		while (decoding) {
			// -1 ends the loop; any index outside 0 to 6 throws UnknownFieldException.
			val index: Int = composite.decodeElementIndex(descriptor)
			when (index) {
				-1 -> decoding = false
				0 -> id = composite.decodeLongElement(descriptor, 0)
				1 -> viewOrder = composite.decodeIntElement(descriptor, 1)
				2 -> mediaType = composite.decodeSerializableElement(
					descriptor,
					2,
					MediaTypeSerializer,
					mediaType
				)
				3 -> width = composite.decodeIntElement(descriptor, 3)
				4 -> height = composite.decodeIntElement(descriptor, 4)
				5 -> endpoint = composite.decodeStringElement(descriptor, 5)
				6 -> createTime = composite.decodeSerializableElement(
					descriptor,
					6,
					InstantSerializer,
					createTime
				)
				else -> throw UnknownFieldException(index)
			}
		}

		composite.endStructure(descriptor)
		// The constructor arguments are positional, so their order must follow the descriptor's
		// element order.
		return NetworkPhotoPostImage(id, viewOrder, mediaType, width, height, endpoint, createTime)
	}

	override fun serialize(encoder: Encoder, value: NetworkPhotoPostImage) {
		val descriptor: SerialDescriptor = this.descriptor
		val composite: CompositeEncoder = encoder.beginStructure(descriptor)
		val encodeId: Boolean = composite.shouldEncodeElementDefault(descriptor, 0)
		// The imageId property is written under the serial name "id".
		val id: Long = value.imageId
		// If the format does not ask for defaults, an image with id -1, width 640 and every other
		// value at its default writes only width.
		if (encodeId || id != -1L) {
			composite.encodeLongElement(descriptor, 0, id)
		}

		val encodeViewOrder: Boolean = composite.shouldEncodeElementDefault(descriptor, 1)
		val viewOrder: Int = value.viewOrder
		if (encodeViewOrder || viewOrder != 0) {
			composite.encodeIntElement(descriptor, 1, viewOrder)
		}

		val encodeMediaType: Boolean = composite.shouldEncodeElementDefault(descriptor, 2)
		val mediaType: MediaType = value.mediaType
		if (encodeMediaType || mediaType != MediaType.Jpeg) {
			composite.encodeSerializableElement(descriptor, 2, MediaTypeSerializer, mediaType)
		}

		val encodeWidth: Boolean = composite.shouldEncodeElementDefault(descriptor, 3)
		val width: Int = value.width
		if (encodeWidth || width != 0) {
			composite.encodeIntElement(descriptor, 3, width)
		}

		val encodeHeight: Boolean = composite.shouldEncodeElementDefault(descriptor, 4)
		val height: Int = value.height
		if (encodeHeight || height != 0) {
			composite.encodeIntElement(descriptor, 4, height)
		}

		val encodeEndpoint: Boolean = composite.shouldEncodeElementDefault(descriptor, 5)
		val endpoint: String = value.endpoint
		if (encodeEndpoint || endpoint != "") {
			composite.encodeStringElement(descriptor, 5, endpoint)
		}

		val encodeCreateTime: Boolean = composite.shouldEncodeElementDefault(descriptor, 6)
		// createDateTime is written under the name "createTime" and skipped when it equals
		// ZeroIds.zeroId.
		val createTime: DateTime = value.createDateTime
		if (encodeCreateTime || createTime != ZeroIds.zeroId) {
			composite.encodeSerializableElement(descriptor, 6, InstantSerializer, createTime)
		}

		composite.endStructure(descriptor)
	}
}
