/*
 * Maps NetworkProfileBadge to two optional elements whose serial names, image and imageType,
 * differ from the property names, so the keys on the wire come from this descriptor. The badge
 * type goes through ProfileBadgeTypeSerializer in both directions. Encoding leaves out values
 * equal to the defaults unless the format asks for defaults. Decoding fills anything absent from
 * those same defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object NetworkProfileBadgeSerializer : GeneratedSerializer<NetworkProfileBadge> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkProfileBadge") {
        // These element names are the keys the format reads and writes; renaming the Kotlin
        // properties does not change them.
        element("image", String.serializer().descriptor, isOptional = true)
        element("imageType", ProfileBadgeTypeSerializer.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: NetworkProfileBadge) {
        val output = encoder.beginStructure(descriptor)
        val serialDesc = descriptor
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.imageUrl != "") {
            output.encodeStringElement(serialDesc, 0, value.imageUrl)
        }
        // Badge1x1 counts as the default and is omitted unless defaults are requested, matching
        // the fallback used when decoding.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.type != ProfileBadgeType.Badge1x1) {
            output.encodeSerializableElement(serialDesc, 1, ProfileBadgeTypeSerializer, value.type)
        }
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): NetworkProfileBadge {
        // Nullable locals mark elements not yet seen; the elvis operators below turn null into the
        // defaults, so input with neither key gives an empty URL and Badge1x1.
        var imageUrl: String? = null
        var type: ProfileBadgeType? = null
        var input = decoder.beginStructure(descriptor)

        var index: Int
        while (true) {
            index = input.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> imageUrl = input.decodeStringElement(descriptor, 0)
                    1 -> type = input.decodeSerializableElement(descriptor, 1, ProfileBadgeTypeSerializer, type)
                    else -> throw UnknownFieldException(index)
                }
            } else {
                break
            }
        }
        input.endStructure(descriptor)

        return NetworkProfileBadge(
            imageUrl = imageUrl ?: "",
            type = type ?: ProfileBadgeType.Badge1x1
        )
    }

    /**
     * Order matches the descriptor: image first, then imageType.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), ProfileBadgeTypeSerializer)
}
