/*
 * Converts NetworkQuateLinDiceRushPrize to and from a structured format through
 * kotlinx.serialization, using four optional elements at indices 0 to 3. Decoding gathers values
 * in locals and tracks their arrival in a bitmask, then builds the model with defaults for the
 * missing ones. Encoding writes a field only when it differs from its default or the format
 * encodes defaults. Both directions fetch the rewards list serializer from childSerializers at
 * index 3, so that array's order must match the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import network.model.NetworkUserReward

import serialization.cast

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The serializers[3].cast() casts below are unchecked, which the suppression covers.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object NetworkQuateLinDiceRushPrizeSerializer: GeneratedSerializer<NetworkQuateLinDiceRushPrize> {
    /**
     * The indices are viewOrder 0, rank 1, image 2 and rewards 3; serialize writes the properties
     * number and imageUrl under the names at indices 0 and 2.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkQuateLinDiceRushPrize", this, 4).apply {
        addElement("viewOrder", true)
        addElement("rank", true)
        addElement("image", true)
        addElement("rewards", true)
    }

    /**
     * The ListSerializer at index 3 wraps NetworkUserReward's serializer, and it is the entry
     * deserialize and serialize cast and use for rewards.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        String.serializer(),
        ListSerializer(NetworkUserReward.serializer()),
    )

    override fun deserialize(decoder: Decoder): NetworkQuateLinDiceRushPrize {
        // Bits 0x01 to 0x08 mark indices 0 to 3 as read. Input with only rank and rewards gives
        // 0x0A, which leaves view order at 0 and image empty.
        var bitMask0 = 0
        var seen1 = true
        var local0 = 0L
        var local1 = 0L
        var local2: String? = null
        var local3: List<NetworkUserReward>? = null
        val composite = decoder.beginStructure(descriptor)
        while (seen1) {
            // The decoder returns -1 once no elements remain, which ends the loop; any index above
            // 3 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    seen1 = false
                }
                0 -> {
                    local0 = composite.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x01
                }
                1 -> {
                    local1 = composite.decodeLongElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x02
                }
                2 -> {
                    local2 = composite.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x04
                }
                3 -> {
                    local3 = composite.decodeSerializableElement(
                        descriptor,
                        3,
                        childSerializers()[3].cast<List<NetworkUserReward>>(),
                        local3,
                    )
                    bitMask0 = bitMask0 or 0x08
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Fields missing from the input fall back to the model's defaults.
        return NetworkQuateLinDiceRushPrize(
            if ((bitMask0 and 0x01) != 0) local0 else 0L,
            if ((bitMask0 and 0x02) != 0) local1 else 0L,
            if ((bitMask0 and 0x04) != 0) local2!! else "",
            if ((bitMask0 and 0x08) != 0) local3!! else emptyList(),
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkQuateLinDiceRushPrize) {
        val composite = encoder.beginStructure(descriptor)
        // Fields equal to their defaults (0, 0, empty string, empty list) are skipped unless the
        // format encodes defaults, so a prize with rank 0 then gets no rank element.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.number != 0L) {
            composite.encodeLongElement(descriptor, 0, value.number)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.rank != 0L) {
            composite.encodeLongElement(descriptor, 1, value.rank)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.imageUrl != "") {
            composite.encodeStringElement(descriptor, 2, value.imageUrl)
        }
        // Kotlin compares lists by content, so any empty rewards list counts as the default and is
        // omitted.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.rewards != emptyList<NetworkUserReward>()) {
            composite.encodeSerializableElement(
                descriptor,
                3,
                childSerializers()[3].cast<List<NetworkUserReward>>(),
                value.rewards,
            )
        }
        composite.endStructure(descriptor)
    }

    /**
     * The prize type has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
