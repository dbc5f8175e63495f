/*
 * Encodes a RequestTermsAgreement as a required Boolean element, agree, followed by a required
 * Long element, id, and decodes it back. The elements are ordered agree then id, the property
 * holding the id is termsId, and the constructor takes id before agree. So when a field changes,
 * the index, the property and the argument position each have to be matched by hand.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

object RequestTermsAgreementSerializer : GeneratedSerializer<RequestTermsAgreement> {
    override val descriptor: SerialDescriptor = run {
        val elemDesc = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.request.RequestTermsAgreement", this, 2)
        elemDesc.addElement("agree", false)
        elemDesc.addElement("id", false)
        elemDesc
    }

    override fun serialize(encoder: Encoder, value: RequestTermsAgreement) {
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.agree)
        // termsId goes out under the element name id, at index 1.
        output.encodeLongElement(descriptor, 1, value.termsId)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestTermsAgreement {
        var flag = true
        var index = 0
        // Unread elements keep false and 0L, so only the mask tells a missing agree apart from an
        // agree set to false.
        var agreeValue = false
        var idValue = 0L
        val structure = decoder.beginStructure(descriptor)
        structure.decodeSequentially()
        loop@ while (flag) {
            // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
            when (val i = structure.decodeElementIndex(descriptor)) {
                0 -> {
                    agreeValue = structure.decodeBooleanElement(descriptor, 0)
                    index = index or 0x0001
                }
                1 -> {
                    idValue = structure.decodeLongElement(descriptor, 1)
                    // 0x1 is agree and 0x2 is id, following element indices rather than
                    // constructor order. Reading both gives 3.
                    index = index or 0x0002
                }
                CompositeDecoder.DECODE_DONE -> flag = false
                else -> throw UnknownFieldException(i)
            }
        }
        structure.endStructure(descriptor)
        return RequestTermsAgreement(index, idValue, agreeValue)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            BooleanSerializer,
            LongSerializer,
        )
    }
}
