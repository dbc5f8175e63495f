/*
 * Converts RequestBadgeActivation to and from any kotlinx.serialization format, using a descriptor
 * with one required Boolean element, "isActive". The file-level suppression lets this code call
 * the library's internal helpers, such as PluginGeneratedSerialDescriptor and
 * throwMissingFieldException. deserialize reads element indices until DECODE_DONE, records the
 * field in a bitmask when it arrives, and fails if isActive never came. serialize always writes
 * the single element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RequestBadgeActivationSerializer : GeneratedSerializer<RequestBadgeActivation> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.main.model.request.RequestBadgeActivation",
            this,
            1,
        ).apply {
            // false marks the element as not optional, so input without isActive is rejected
            // instead of defaulting to false.
            addElement("isActive", false)
        }

    /**
     * Position 0 in this array must line up with element index 0 in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): RequestBadgeActivation {
        val composite = decoder.beginStructure(descriptor)
        var reading = true
        var seen = 0
        var isActive = false
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    isActive = composite.decodeBooleanElement(descriptor, 0)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // "isActive" is required
        if ((seen and 1) != 1) {
            // For an empty object such as {}, seen stays 0 and 0 and 1 is 0, so this throws and
            // reports isActive as missing.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return RequestBadgeActivation(isActive)
    }

    override fun serialize(encoder: Encoder, value: RequestBadgeActivation) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, value.isActive)
        composite.endStructure(descriptor)
    }
}
