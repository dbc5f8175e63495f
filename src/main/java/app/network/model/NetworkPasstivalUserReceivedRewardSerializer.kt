/*
 * Reads and writes NetworkPasstivalUserReceivedReward as two optional keys: a Long id and a
 * Boolean isSpecial. The descriptor puts id at index 0 and isSpecial at index 1, and the other
 * methods rely on those indices. Decoding records in a bit mask which keys arrived. Encoding skips
 * values at their defaults unless the format encodes defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkPasstivalUserReceivedRewardSerializer : GeneratedSerializer<NetworkPasstivalUserReceivedReward> {
    /**
     * The key is id, while the model property written for it is rewardId.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkPasstivalUserReceivedReward", this, 2).apply {
        addElement("id", isOptional = true)
        addElement("isSpecial", isOptional = true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(LongSerializer, BooleanSerializer)
    }
    override fun deserialize(decoder: Decoder): NetworkPasstivalUserReceivedReward {
        var bitMask0 = 0
        var local0: Long = 0
        var local1: Boolean = false
        val local2 = decoder.beginStructure(descriptor)
        while (true) {
            // Loops until -1 in any key order. An index other than 0 or 1 throws
            // UnknownFieldException.
            when (val index = local2.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    local0 = local2.decodeLongElement(descriptor, 0)
                    // Each present key sets bit 1 shl index. So id alone gives 1, isSpecial alone
                    // gives 2, and both give 3.
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = local2.decodeBooleanElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        local2.endStructure(descriptor)
        // the bit mask tells the constructor which elements were present
        return NetworkPasstivalUserReceivedReward(local0, bitMask0, local1)
    }
    override fun serialize(
        encoder: Encoder,
        value: NetworkPasstivalUserReceivedReward,
    ) {
        val local = encoder.beginStructure(descriptor)
        // A reward with rewardId 0 and isSpecial false encodes as an empty structure unless
        // defaults are encoded.
        if (local.shouldEncodeElementDefault(descriptor, 0) || value.rewardId != 0L) {
            local.encodeLongElement(descriptor, 0, value.rewardId)
        }
        if (local.shouldEncodeElementDefault(descriptor, 1) || value.isSpecial) {
            local.encodeBooleanElement(descriptor, 1, value.isSpecial)
        }
        local.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
