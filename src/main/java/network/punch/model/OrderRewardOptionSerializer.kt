/*
 * Converts NetworkPunchProjectOrderRewardOption to and from a structure of four optional elements:
 * currency info, id, name and the selected option item. Nested values go through
 * NetworkRalveNoAmountSerializer and SelectedOptionItemSerializer. Reading marks each element that
 * arrives in a bitmask and builds the result from fixed defaults for absent ones. Writing mirrors
 * those defaults by skipping elements that match them, so a value equal to its default survives a
 * round trip without being written.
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
import network.model.NetworkRalveNoAmount
import network.model.NetworkRalveNoAmountSerializer

/**
 * The serial element "currencyInfo" is written from the property ralveNoAmount. Indices 0 to 3
 * tie the descriptor, the decode loop, the encode checks and the constructor's argument order
 * together.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object OrderRewardOptionSerializer : GeneratedSerializer<NetworkPunchProjectOrderRewardOption> {
    /**
     * All four elements are optional, so input may omit any of them and deserialize fills the gap.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectOrderRewardOption") {
            element(
                "currencyInfo",
                NetworkRalveNoAmountSerializer.descriptor,
                isOptional = true
            )
            element("id", Long.serializer().descriptor, isOptional = true)
            element(
                "name",
                String.serializer().descriptor,
                isOptional = true
            )
            element(
                "selectedOptionItem",
                SelectedOptionItemSerializer.descriptor,
                isOptional = true
            )
        }

    /**
     * The order is the same as the descriptor's; deserialize and serialize name their serializers
     * directly rather than reading this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(NetworkRalveNoAmountSerializer, Long.serializer(), String.serializer(), SelectedOptionItemSerializer)
    }

    override fun deserialize(decoder: Decoder): NetworkPunchProjectOrderRewardOption {
        return decoder.beginStructure(descriptor).run {
            // The object locals start as null and id starts at 0L; none of these placeholders
            // reach the result unless the matching seen1 bit is set.
            var currencyInfo: NetworkRalveNoAmount? = null
            var id = 0L
            var name: String? = null
            var selectedOptionItem: NetworkPunchProjectOrderRewardOptionItem? = null
            // each bit of seen1 marks an element that was present in the input
            var seen1 = 0
            // Elements are accepted in any order. -1 ends the loop, and any index outside 0 to 3
            // throws UnknownFieldException.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The value read so far is passed as the previous value, so the decoder
                        // may use it when the same element appears again.
                        currencyInfo = decodeSerializableElement(
                            descriptor,
                            0,
                            NetworkRalveNoAmountSerializer,
                            currencyInfo,
                        )
                        seen1 = seen1 or 0x1
                    }

                    1 -> {
                        id = decodeLongElement(descriptor, 1)
                        seen1 = seen1 or 0x2
                    }

                    2 -> {
                        name = decodeStringElement(descriptor, 2)
                        seen1 = seen1 or 0x4
                    }

                    3 -> {
                        selectedOptionItem = decodeSerializableElement(
                            descriptor,
                            3,
                            SelectedOptionItemSerializer,
                            selectedOptionItem,
                        )
                        seen1 = seen1 or 0x8
                    }

                    -1 -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // Example: input holding only name "A" gives seen1 = 0x4, so (seen1 and 4) is nonzero
            // and name is "A". id becomes -1, and both objects are freshly constructed defaults.
            NetworkPunchProjectOrderRewardOption(
            ralveNoAmount = if ((seen1 and 1) == 0) NetworkRalveNoAmount() else currencyInfo as NetworkRalveNoAmount,
            id = if ((seen1 and 2) == 0) -1 else id as Long,
            name = if ((seen1 and 4) == 0) "" else name as String,
            selectedOptionItem = if ((seen1 and 8) == 0) NetworkPunchProjectOrderRewardOptionItem() else selectedOptionItem as NetworkPunchProjectOrderRewardOptionItem
)
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkPunchProjectOrderRewardOption
    ) {
        return encoder.beginStructure(descriptor).run {
            // Each element is written only when defaults are requested or it differs from its
            // comparison value. Those values are a fresh NetworkRalveNoAmount(), -1 for id, an
            // empty name, and a fresh NetworkPunchProjectOrderRewardOptionItem().
            if (shouldEncodeElementDefault(descriptor, 0) || value.ralveNoAmount != NetworkRalveNoAmount()) {
                encodeSerializableElement(
                    descriptor,
                    0,
                    NetworkRalveNoAmountSerializer,
                    value.ralveNoAmount,
                )
            }
            // An id of 0 is written; only -1 is dropped, which matches the -1 that deserialize
            // uses for a missing id.
            if (shouldEncodeElementDefault(descriptor, 1) || value.id != -1L) {
                encodeLongElement(descriptor, 1, value.id)
            }
            // An empty name is dropped and is read back as the empty string.
            if (shouldEncodeElementDefault(descriptor, 2) || value.name != "") {
                encodeStringElement(
                    descriptor,
                    2,
                    value.name
                )
            }
            // Whether the item is skipped depends on how
            // NetworkPunchProjectOrderRewardOptionItem's equals compares it with a new instance.
            if (shouldEncodeElementDefault(descriptor, 3) || value.selectedOptionItem != NetworkPunchProjectOrderRewardOptionItem()) {
                encodeSerializableElement(
                    descriptor,
                    3,
                    SelectedOptionItemSerializer,
                    value.selectedOptionItem,
                )
            }
            // This closes the structure opened above and runs whether or not any element was
            // written.
            endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
