/*
 * Handles kotlinx.serialization for NetworkUserAdStatus by hand, a pair of optional Boolean flags
 * named canAdView and hasAdPass. init builds the two-element descriptor that every method indexes
 * into. deserialize loops over decodeElementIndex until -1 and keeps false for any flag that is
 * not present. serialize writes a flag only when it is true or when the format encodes defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The object carries the InternalSerializationApi opt-in marker itself, so code that uses it must
 * opt in as well, while the file-level OptIn above covers only this file.
 */
@InternalSerializationApi
internal object NetworkUserAdStatusSerializer : GeneratedSerializer<NetworkUserAdStatus> {
    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(BooleanSerializer, BooleanSerializer)

    override fun deserialize(decoder: Decoder): NetworkUserAdStatus {
        val composite = decoder.beginStructure(descriptor)
        var canAdView = false
        var hasAdPass = false
        var hasNextElement = true
        var index = 0

        while (hasNextElement) {
            when (val idx = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    canAdView = composite.decodeBooleanElement(descriptor, 0)
                    index = index or 0b1
                }

                1 -> {
                    hasAdPass = composite.decodeBooleanElement(descriptor, 1)
                    index = index or 0b10
                }

                -1 -> hasNextElement = false
                else -> throw UnknownFieldException(idx)
            }
        }

        composite.endStructure(descriptor)
        // The first argument is the mask of elements read, bit 0 for canAdView and bit 1 for
        // hasAdPass. Reading both gives 0b11 = 3, and an empty object gives 0.
        return NetworkUserAdStatus(
            index,
            canAdView,
            hasAdPass
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkUserAdStatus) {
        val composite = encoder.beginStructure(descriptor)
        // Example: canAdView true and hasAdPass false, with defaults off, writes only canAdView,
        // and decoding that gives hasAdPass false again.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.canAdView) {
            composite.encodeBooleanElement(descriptor, 0, value.canAdView)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.hasAdPass) {
            composite.encodeBooleanElement(descriptor, 1, value.hasAdPass)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        val s = PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.main.model.NetworkUserAdStatus",
            this,
            2
        )
        s.addElement("canAdView", true)
        s.addElement("hasAdPass", true)
        descriptor = s
    }
}
