/*
 * Reads and writes NetworkSolroroManagers as a structure with one optional key. That key's list
 * serializer comes from the class's companion array, which is created on first access. Decoding
 * accepts null entries inside the list and turns a missing key into an empty list. Encoding omits
 * an empty list unless the format requests defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Maps the optional wire key "managerList" to solroroManagers.
 */
internal object NetworkSolroroManagersSerializer : GeneratedSerializer<NetworkSolroroManagers> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkSolroroManagers", NetworkSolroroManagersSerializer, 1).apply {
			addElement("managerList", true)
		}

	/**
	 * Reads entry 0 of NetworkSolroroManagers.lazySerializers, which builds the nullable-element
	 * list serializer on first call and returns the same instance afterwards.
	 */
	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(NetworkSolroroManagers.lazySerializers[0].value)

	override fun deserialize(decoder: Decoder): NetworkSolroroManagers {
		val desc = descriptor
		val composite = decoder.beginStructure(desc)
		val `$childSerializers` = childSerializers()
		// Null until the managerList key is seen, so an absent key can be replaced with an empty
		// list.
		var managerList: List<NetworkArtistMember?>? = null
		while (true) {
			val index = composite.decodeElementIndex(desc)
			if (index == CompositeDecoder.DECODE_DONE) break
			when (index) {
				0 -> {
					// The list already decoded for this key, null at first, is passed to the list
					// serializer as its previous value.
					managerList = composite.decodeSerializableElement(
						desc,
						0,
						`$childSerializers`[0] as KSerializer<List<NetworkArtistMember?>?>,
						managerList
					)
				}

				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(desc)
		// With no managerList key the result is an empty list; with a list holding one null it is
		// a one-element list containing null.
		return NetworkSolroroManagers(solroroManagers = managerList ?: listOf())
	}

	override fun serialize(encoder: Encoder, value: NetworkSolroroManagers) {
		val desc = descriptor
		val composite_output = encoder.beginStructure(desc)
		val `$childSerializers` = childSerializers()
		// A list holding only nulls is still non-empty, so it is written even when defaults are
		// skipped.
		if (composite_output.shouldEncodeElementDefault(desc, 0) || value.solroroManagers != listOf<NetworkArtistMember>()) {
			composite_output.encodeSerializableElement(
				desc,
				0,
				`$childSerializers`[0] as KSerializer<List<NetworkArtistMember?>>,
				value.solroroManagers
			)
		}
		composite_output.endStructure(desc)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
