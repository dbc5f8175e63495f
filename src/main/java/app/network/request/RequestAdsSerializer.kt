/*
 * Encodes and decodes AdsBody as a structure with one optional, nullable element, "adType",
 * handled by NetworkAdTypeSerializer. serialize writes it unless it is null and the format does
 * not ask for defaults. deserialize reads elements until the decoder signals the end. It then
 * hands the seen-mask and the value to the AdsBody constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.request

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.AdType
import network.model.NetworkAdTypeSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object RequestAdsSerializer : GeneratedSerializer<AdsBody> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.request.RequestAds", this, 1).apply {
            addElement("adType", true)
        }

    override fun serialize(encoder: Encoder, value: AdsBody) {
        val output = encoder.beginStructure(descriptor)
        // A null ad type is written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.adType != null) {
            // When defaults are requested and adType is null, this writes an explicit null rather
            // than skipping the key.
            output.encodeNullableSerializableElement(descriptor, 0, NetworkAdTypeSerializer, value.adType)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AdsBody {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var build = true
        var adType: AdType? = null
        var i = 0
        while (build) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> build = false
                0 -> {
                    // Bit 1 in i marks that "adType" appeared. Without it, an explicit null and an
                    // absent key would both leave adType null and look the same.
                    adType = input.decodeNullableSerializableElement(descriptor, 0, NetworkAdTypeSerializer, adType)
                    i = i or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return AdsBody(i, adType)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Wrapped in nullable so the descriptor's element kind matches the null-capable encode and
     * decode calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(NetworkAdTypeSerializer.nullable)
}
