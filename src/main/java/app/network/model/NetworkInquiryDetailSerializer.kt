/*
 * Converts NetworkInquiryDetail to and from a structure with the elements "inquiryData" and
 * "responseData", where the second maps to the inquiryResponseData property. Both elements are
 * optional, and each nested value goes through its own serializer: NetworkInquiryDataSerializer
 * for index 0 and the generated NetworkInquiryResponseData serializer for index 1. deserialize
 * collects whichever elements appear and replaces any missing one with a freshly constructed
 * default instance. serialize compares each property with such a default instance and writes it
 * only when it differs or when the format asks for defaults. Changing the elements means editing
 * the descriptor, childSerializers and both methods together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.NetworkInquiryResponseData
import kotlinx.serialization.encoding.CompositeEncoder

object NetworkInquiryDetailSerializer :
    KSerializer<NetworkInquiryDetail>,
    GeneratedSerializer<NetworkInquiryDetail> {
    /**
     * The element count of 2 and the addElement order define indices 0 and 1 used below; the true
     * flags make both keys optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.main.model.NetworkInquiryDetail",
        this,
        2
    ).apply {
        addElement("inquiryData", true)
        addElement("responseData", true)
    }

    /**
     * Must list serializers in descriptor order so formats that inspect children see the right
     * type at each index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            NetworkInquiryDataSerializer,
            NetworkInquiryResponseData.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): NetworkInquiryDetail {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var elementIndex = 0
        // Bit mask of the elements read; absent ones take the model's defaults.
        var tmpIndex = 0
        // Null here means not yet read, because decodeSerializableElement never returns null for
        // these non-nullable serializers.
        var tmp0_inquiryData: NetworkInquiryData? = null
        var tmp1_responseData: NetworkInquiryResponseData? =
            null

        while (true) {
            // Elements may arrive in any order; -1 signals the end of the structure.
            elementIndex = input.decodeElementIndex(descriptor)
            if (elementIndex == -1) {
                break
            }

            when (elementIndex) {
                0 -> {
                    tmp0_inquiryData = input.decodeSerializableElement(
                        descriptor,
                        0,
                        NetworkInquiryDataSerializer,
                        tmp0_inquiryData
                    )
                    tmpIndex = tmpIndex or 1
                }

                1 -> {
                    // The current value is passed as the previous value, as the decoding API
                    // requires for each serializable element.
                    tmp1_responseData = input.decodeSerializableElement(
                        descriptor,
                        1,
                        NetworkInquiryResponseData.serializer(),
                        tmp1_responseData
                    )
                    tmpIndex = tmpIndex or (1 shl 1)
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }

        input.endStructure(descriptor)
        // The constructor falls back on null checks rather than the bit mask: an absent
        // inquiryData becomes NetworkInquiryData() and an absent responseData becomes
        // NetworkInquiryResponseData().
        return NetworkInquiryDetail(
            inquiryData = tmp0_inquiryData ?: NetworkInquiryData(),
            inquiryResponseData = tmp1_responseData ?: NetworkInquiryResponseData()
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkInquiryDetail) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)

        // Elements equal to their defaults are written only when the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.inquiryData != NetworkInquiryData()) {
            (output as CompositeEncoder).encodeSerializableElement(
                descriptor,
                0,
                NetworkInquiryDataSerializer,
                value.inquiryData
            )
        }
        // Equality with a new NetworkInquiryResponseData() decides whether the value counts as the
        // default and can be left out.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.inquiryResponseData != NetworkInquiryResponseData()) {
            (output as CompositeEncoder).encodeSerializableElement(
                descriptor,
                1,
                NetworkInquiryResponseData.serializer(),
                value.inquiryResponseData
            )
        }


        // Closes the structure opened by beginStructure; it must run after both elements are
        // written.
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

}
