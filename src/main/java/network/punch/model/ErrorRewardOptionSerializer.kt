/*
 * Converts NetworkPunchProjectErrorRewardOption to and from a structure of two optional Long
 * elements, id at index 0 and itemId at index 1. Reading records each element that arrives in the
 * seen1 bitmask. It then hands that mask, with the raw values, to the class constructor, which
 * settles the values of absent elements. Writing leaves an element out when it equals -1 and the
 * encoder does not ask for defaults.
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
internal object ErrorRewardOptionSerializer : GeneratedSerializer<NetworkPunchProjectErrorRewardOption> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectErrorRewardOption") {
        element("id", Long.serializer().descriptor, isOptional = true)
        element("itemId", Long.serializer().descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(), Long.serializer())
    }

    override fun deserialize(decoder: Decoder): NetworkPunchProjectErrorRewardOption {
        return decoder.beginStructure(descriptor).run {
            // Both start at 0L, and a value only counts as read when its bit in seen1 is set.
            var id = 0L
            var itemId = 0L
            // each bit of seen1 marks an element that was present in the input
            var seen1 = 0
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        id = decodeLongElement(descriptor, 0)
                        seen1 = seen1 or 0x1
                    }

                    1 -> {
                        itemId = decodeLongElement(descriptor, 1)
                        seen1 = seen1 or 0x2
                    }

                    -1 -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // Example: input with only itemId 7 leaves seen1 at 0x2, so the missing 0x1 bit tells
            // the constructor that id was absent; the 0L passed for it was never read.
            NetworkPunchProjectErrorRewardOption(seen1, id, itemId)
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkPunchProjectErrorRewardOption
    ) {
        return encoder.beginStructure(descriptor).run {
            // The comparison value is -1, not 0, so an id of 0 is always written, while -1 is
            // dropped unless defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
                encodeLongElement(descriptor, 0, value.id)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.itemId != -1L) {
                encodeLongElement(descriptor, 1, value.itemId)
            }
            endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
