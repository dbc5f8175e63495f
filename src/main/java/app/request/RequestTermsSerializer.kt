/*
 * Handles RequestTerms as one required element, termsList, which carries the termsAgreementList
 * property. Both directions use entry 0 of RequestTerms.childSerializers for the list, and
 * childSerializers returns that same entry, so the list format is set in one place. Decoding reads
 * the list and a presence bit and passes both to the RequestTerms constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

object RequestTermsSerializer : GeneratedSerializer<RequestTerms> {
    override val descriptor: SerialDescriptor = run {
        // The element name termsList differs from the property name termsAgreementList. The false
        // flag makes the element required.
        val elemDesc = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.request.RequestTerms", this, 1)
        elemDesc.addElement("termsList", false)
        elemDesc
    }

    override fun serialize(encoder: Encoder, value: RequestTerms) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, RequestTerms.childSerializers[0], value.termsAgreementList)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestTerms {
        var flag = true
        var index = 0
        // This stays null until termsList is read, so an empty input object yields null with mask
        // 0.
        var termsAgreementListValue: List<RequestTermsAgreement>? = null
        val structure = decoder.beginStructure(descriptor)
        structure.decodeSequentially()
        loop@ while (flag) {
            when (val i = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    // The list read so far is passed as the previous value, and the cast gives the
                    // result its RequestTermsAgreement element type.
                    termsAgreementListValue = structure.decodeSerializableElement(descriptor, 0, RequestTerms.childSerializers[0], termsAgreementListValue) as List<RequestTermsAgreement>?
                    index = index or 0x0001
                }
                else -> throw UnknownFieldException(i)
            }
        }
        structure.endStructure(descriptor)
        // The mask is 1 when termsList was present.
        return RequestTerms(index, termsAgreementListValue)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            RequestTerms.childSerializers[0],
        )
    }
}
