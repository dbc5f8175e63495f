/*
 * Converts RequestTermsAgreement to and from kotlinx.serialization formats using a descriptor with
 * two required elements: "agree" (Boolean, index 0) and "id" (Long, index 1). deserialize accepts
 * them in any order and sets bit 0 or bit 1 of a mask as each arrives. After endStructure it
 * throws unless both bits are set. serialize writes agree and then id. The file-level suppression
 * opens the library's internal helpers to this code.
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
object RequestTermsAgreementSerializer : GeneratedSerializer<RequestTermsAgreement> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.main.model.request.RequestTermsAgreement",
            this,
            2,
        ).apply {
            addElement("agree", false)
            addElement("id", false)
        }

    /**
     * Order must match the descriptor indices: Boolean for agree, then Long for id.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer(), Long.serializer())

    override fun deserialize(decoder: Decoder): RequestTermsAgreement {
        val composite = decoder.beginStructure(descriptor)
        var reading = true
        var seen = 0
        var agree = false
        // 0L is only a placeholder and never reaches the result, because a missing id throws
        // below.
        var id = 0L
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    agree = composite.decodeBooleanElement(descriptor, 0)
                    // OR rather than assignment keeps the other field's bit, since both fields
                    // share the mask.
                    seen = seen or 1
                }
                1 -> {
                    id = composite.decodeLongElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // both "agree" and "id" are required
        if ((seen and 3) != 3) {
            // Example: input with only agree gives seen = 1, and 1 and 3 is 1, not 3, so this
            // throws and reports id as missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return RequestTermsAgreement(agree, id)
    }

    override fun serialize(encoder: Encoder, value: RequestTermsAgreement) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, value.agree)
        composite.encodeLongElement(descriptor, 1, value.id)
        composite.endStructure(descriptor)
    }
}
