/*
 * Converts RequestCheckNewBadge to and from kotlinx.serialization formats through a descriptor
 * with one required Boolean element, "isNew". deserialize loops over element indices until
 * DECODE_DONE, sets bit 0 when it reads isNew, and throws if that bit is still clear at the end.
 * serialize always writes isNew. The file-level suppression makes the library's internal helpers
 * reachable here.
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
object RequestCheckNewBadgeSerializer : GeneratedSerializer<RequestCheckNewBadge> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.main.model.request.RequestCheckNewBadge",
            this,
            1,
        ).apply {
            // Not optional, so a missing isNew key makes deserialize throw rather than fall back
            // to false.
            addElement("isNew", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): RequestCheckNewBadge {
        val composite = decoder.beginStructure(descriptor)
        var reading = true
        var seen = 0
        var isNew = false
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    isNew = composite.decodeBooleanElement(descriptor, 0)
                    // With one field, plain assignment is enough to mark the only bit; a repeated
                    // key just overwrites isNew.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // "isNew" is required
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The bitmask goes to the constructor along with the value; here it is always 1, because
        // the check above throws otherwise.
        return RequestCheckNewBadge(seen, isNew)
    }

    override fun serialize(encoder: Encoder, value: RequestCheckNewBadge) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, value.isNew)
        composite.endStructure(descriptor)
    }
}
