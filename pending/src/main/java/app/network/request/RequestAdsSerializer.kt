@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.request

import ak.GeneratedSerializer
import ak.PluginGeneratedSerialDescriptor
import app.network.model.AdType
import app.network.model.AdTypeSerializer
import xj.KSerializer
import xj.UnknownFieldException
import app.navigation7.SerialDescriptor
import zj.Decoder
import zj.Encoder

/**
 * Writes and reads the single optional adType element; index 0 must mean the same element in the
 * descriptor, serialize, deserialize and childSerializers.
 */
object RequestAdsSerializer : GeneratedSerializer<AdsBody> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.request.RequestAds", this, 1).apply {
            addElement("adType", true)
        }

    override fun serialize(encoder: Encoder, value: AdsBody) {
        val output = encoder.beginStructure(descriptor)
        // A null ad type is written only when the format asks for defaults.
        if (output.d(descriptor) || value.adType != null) {
            output.encodeNullableSerializableElement(descriptor, 0, AdTypeSerializer, value.adType)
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
                    adType = input.decodeNullableSerializableElement(descriptor, 0, AdTypeSerializer, adType)
                    // Bit 1 of i records that the adType key was present, even when the value read
                    // was null; an absent key leaves i = 0.
                    i = i or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return AdsBody(i, adType)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = kotlin.jvm.internal.k_2.a

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(nu.a_2.V0(AdTypeSerializer))
}
