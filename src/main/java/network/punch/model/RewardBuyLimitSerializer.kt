/*
 * Converts NetworkPunchProjectRewardBuyLimit to and from a structure of two optional Long
 * elements, buyCount at index 0 and limitCount at index 1. Reading collects the elements that
 * arrive into the seen1 bitmask and passes it, with the raw values, to the class constructor.
 * Writing omits a count of 0 unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object RewardBuyLimitSerializer : GeneratedSerializer<NetworkPunchProjectRewardBuyLimit> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectRewardBuyLimit") {
        element("buyCount", Long.serializer().descriptor, isOptional = true)
        element("limitCount", Long.serializer().descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(), Long.serializer())
    }

    override fun deserialize(decoder: Decoder): NetworkPunchProjectRewardBuyLimit {
        return decoder.beginStructure(descriptor).run {
            // Both counts start at 0L and only count as read when their seen1 bit is set.
            var buyCount = 0L
            var limitCount = 0L
            // each bit of seen1 marks an element that was present in the input
            var seen1 = 0
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        buyCount = decodeLongElement(descriptor, 0)
                        seen1 = seen1 or 0x1
                    }

                    1 -> {
                        limitCount = decodeLongElement(descriptor, 1)
                        seen1 = seen1 or 0x2
                    }

                    -1 -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // Example: input with only limitCount 5 yields seen1 = 0x2, buyCount = 0L and
            // limitCount = 5, and all three are passed as given.
            NetworkPunchProjectRewardBuyLimit(seen1, buyCount, limitCount)
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkPunchProjectRewardBuyLimit
    ) {
        return encoder.beginStructure(descriptor).run {
            // The comparison value is 0, so a zero buyCount is left out and any other value,
            // negatives included, is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.buyCount != 0L) {
                encodeLongElement(descriptor, 0, value.buyCount)
            }
            // Example: buyCount 0 and limitCount 5, with defaults not requested, produce only the
            // limitCount element.
            if (shouldEncodeElementDefault(descriptor, 1) || value.limitCount != 0L) {
                encodeLongElement(descriptor, 1, value.limitCount)
            }
            endStructure(descriptor)
        }
    }

    /**
     * There are no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
