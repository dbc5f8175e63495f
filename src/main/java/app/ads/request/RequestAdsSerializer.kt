/*
 * Serializes RequestAds as a structure with one optional, nullable element, adType, whose values
 * go through NetworkAdTypeSerializer. The descriptor is built once in init under the serial name
 * shown. Both serialize and deserialize address that element by index 0. Decoding records whether
 * the key appeared in a presence flag, which is passed to the RequestAds constructor together with
 * the decoded value. The file-level Suppress lets the serializer reach kotlinx internals such as
 * PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads.request

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.AdType
import network.model.NetworkAdTypeSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object RequestAdsSerializer : GeneratedSerializer<RequestAds> {

    override val descriptor: SerialDescriptor

    init {
        descriptor = PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.common.model.request.RequestAds",
            this,
            1
        ).apply {
            // The true flag marks adType as optional, so input without the key still decodes and
            // leaves adType null.
            addElement("adType", true)
        }
    }

    override fun serialize(encoder: Encoder, value: RequestAds) {
        val compositeOutput = encoder.beginStructure(descriptor)

        val adType = value.adType
        // The optional element is written only when set or when the format encodes defaults.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || adType != null) {
            compositeOutput.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = NetworkAdTypeSerializer,
                value = adType
            )
        }

        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestAds {
        val descriptor = descriptor
        val compositeInput = decoder.beginStructure(descriptor)

        var adType: AdType? = null

        var loadingBears = true
        var elementsSeen = 0

        // decodeElementIndex returns -1 once the structure has no more elements. Any index other
        // than 0 is a key this descriptor lacks, and it aborts decoding with
        // UnknownFieldException.
        while (loadingBears) {
            val index = compositeInput.decodeElementIndex(descriptor)

            when {
                index == -1 -> loadingBears = false
                index != 0 -> throw UnknownFieldException(index)
                else -> {
                    // adType is passed back as the previous value, so a repeated key simply
                    // replaces it.
                    adType = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        NetworkAdTypeSerializer,
                        adType
                    )
                    // Bit 0 records that adType appeared in the input. It stays 0 when the key was
                    // absent.
                    elementsSeen = 1
                }
            }
        }

        compositeInput.endStructure(descriptor)

        return RequestAds(elementsSeen, adType)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Wrapped in nullable because adType may be null. The array order matches the descriptor's
        // element indices.
        return arrayOf(NetworkAdTypeSerializer.nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        val serializers = EMPTY_SERIALIZER_ARRAY

        return serializers
    }
}
