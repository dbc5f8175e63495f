/*
 * Reads and writes InquiryDetail as two nested elements: inquiryData through
 * NetworkInquiryDataSerializer and responseData through NetworkInquiryResponseData.serializer().
 * Decoding records each element it read in a two-bit mask and builds a fresh NetworkInquiryData()
 * or NetworkInquiryResponseData() for any that is absent. Encoding leaves an element out when it
 * equals such a freshly built default, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package network2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.NetworkInquiryResponseData

public object NetworkInquiryDetailSerializer : GeneratedSerializer<InquiryDetail> {
    /**
     * Both elements are optional. Element 1 is named responseData here, while serialize reads
     * value.inquiryResponseData.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkInquiryDetail", this, 2).also {
            it.addElement("inquiryData", true)
            it.addElement("responseData", true)
        }

    /**
     * Slot order matches the descriptor: slot 0 is the inquiry data serializer and slot 1 the
     * response data serializer, the same ones deserialize and serialize pass.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            NetworkInquiryDataSerializer,
            NetworkInquiryResponseData.serializer(),
        )

    override fun deserialize(decoder: Decoder): InquiryDetail {
        val compositeInput = decoder.beginStructure(descriptor)
        compositeInput.decodeSequentially()
        // Bit n is set once element n has been read.
        var localhasOptionals = 0
        var loc0: NetworkInquiryData? = null
        var loc1: NetworkInquiryResponseData? = null
        // Loops until decodeElementIndex returns -1. Any index other than 0 or 1 throws
        // UnknownFieldException.
        while (true) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    // The current loc0 goes in as the previous value. It is null unless
                    // inquiryData appears twice.
                    loc0 =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            0,
                            NetworkInquiryDataSerializer,
                            loc0,
                        )
                    localhasOptionals = localhasOptionals or 0b00000001
                }
                1 -> {
                    // The same previous-value handling applies to loc1 for responseData.
                    loc1 =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            1,
                            NetworkInquiryResponseData.serializer(),
                            loc1,
                        )
                    localhasOptionals = localhasOptionals or 0b00000010
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // Example: input holding only responseData gives mask 0b10, so inquiryData is a
        // NetworkInquiryData() built with no arguments.
        return InquiryDetail(3, if ((localhasOptionals and 0b00000001) == 0) NetworkInquiryData() else loc0!!, if ((localhasOptionals and 0b00000010) == 0) NetworkInquiryResponseData() else loc1!!)
    }

    override fun serialize(
        encoder: Encoder,
        `value`: InquiryDetail,
    ) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Omission relies on equals against a newly built NetworkInquiryData(). If that equals compared
        // identity, this element would always be written. The same holds for NetworkInquiryResponseData
        // below.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || `value`.inquiryData != NetworkInquiryData()) {
            compositeOutput.encodeSerializableElement(
                descriptor,
                0,
                NetworkInquiryDataSerializer,
                value.inquiryData,
            )
        }
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                1,
            ) || `value`.inquiryResponseData != NetworkInquiryResponseData()
        ) {
            compositeOutput.encodeSerializableElement(
                descriptor,
                1,
                NetworkInquiryResponseData.serializer(),
                value.inquiryResponseData,
            )
        }
        // Closes the structure. It can be empty when both nested values equal their defaults and
        // defaults are off.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * InquiryDetail has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf()
}
