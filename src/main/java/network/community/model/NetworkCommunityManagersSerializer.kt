/*
 * Reads and writes NetworkCommunityManagers as a structure with two optional keys, managers and
 * managersCount. Decoding loops over the keys in whatever order the decoder reports them and fills
 * local variables. It then builds the object, using an empty list and 0 for any key that never
 * appeared. Encoding leaves out each value that equals those defaults unless the format asks for
 * defaults, so the two directions round-trip. The element indices in the descriptor,
 * childSerializers and the when branches must stay aligned.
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

internal object NetworkCommunityManagersSerializer : GeneratedSerializer<NetworkCommunityManagers> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityManagers", NetworkCommunityManagersSerializer, 2).apply {
			addElement("managers", true)
			addElement("managersCount", true)
		}

	/**
	 * Element 1 uses the built-in Long serializer. Element 0 comes from
	 * ListSerializer(NetworkCommunityInvitedUser.serializer()), so that array must follow the element order.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListSerializer(NetworkCommunityInvitedUser.serializer()), Long.serializer())

	override fun deserialize(decoder: Decoder): NetworkCommunityManagers {
		// Starts at 0 so an input without managersCount yields 0, the same value the encoder
		// omits.
		var managersCount = 0L
		val desc = descriptor
		val composite = decoder.beginStructure(desc)
		val `$childSerializers` = childSerializers()
		var managers: List<NetworkCommunityInvitedUser?>? = null
		while (true) {
			val index = composite.decodeElementIndex(desc)
			if (index == CompositeDecoder.DECODE_DONE) break
			when (index) {
				0 -> {
					// The list decoded so far for this key, null on first sight, is handed to the
					// list serializer as its previous value.
					managers = composite.decodeSerializableElement(
						desc,
						0,
						`$childSerializers`[0] as KSerializer<List<NetworkCommunityInvitedUser?>?>,
						managers
					)
				}

				1 -> {
					managersCount = composite.decodeLongElement(desc, 1)
				}

				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(desc)
		// A missing managers key becomes an empty list, and the cast narrows the decoded
		// List<NetworkCommunityInvitedUser?> to the non-null element type the constructor takes.
		return NetworkCommunityManagers(managers = (managers ?: listOf()) as List<NetworkCommunityInvitedUser>, managersCount = managersCount)
	}

	override fun serialize(encoder: Encoder, value: NetworkCommunityManagers) {
		val desc = descriptor
		val composite_output = encoder.beginStructure(desc)
		val `$childSerializers` = childSerializers()
		// Managers is written only if the format requests defaults or the list is non-empty, so an
		// empty list is dropped here and restored as empty on decode.
		if (composite_output.shouldEncodeElementDefault(desc, 0) || value.managers != listOf<NetworkCommunityInvitedUser>()) {
			composite_output.encodeSerializableElement(
				desc,
				0,
				`$childSerializers`[0] as KSerializer<List<NetworkCommunityInvitedUser?>>,
				value.managers
			)
		}
		// The count follows the same rule against 0, independently of the list, so a count of 5
		// with an empty list writes only the count.
		if (composite_output.shouldEncodeElementDefault(desc, 1) || value.managersCount != 0L) {
			composite_output.encodeLongElement(desc, 1, value.managersCount)
		}
		composite_output.endStructure(desc)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
