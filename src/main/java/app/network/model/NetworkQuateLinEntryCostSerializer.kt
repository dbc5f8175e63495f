/*
 * Reads and writes NetworkQuateLinEntryCost as four optional keys: a Long amount, a cost type, a
 * RalveNo under the key currencyId, and a Boolean hasAdPass. The descriptor order gives their
 * indices, and childSerializers, deserialize and serialize must keep that order and the same
 * serializer for each index. Decoding gathers present keys into locals and a bit mask, which the
 * constructor receives first. Encoding drops values equal to their defaults unless the format
 * encodes defaults.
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
import network.model.RalveNo

object NetworkQuateLinEntryCostSerializer : GeneratedSerializer<NetworkQuateLinEntryCost> {
    /**
     * Indices are amount 0, costType 1, currencyId 2, hasAdPass 3. currencyId is read into and
     * written from the ralveNo property.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkQuateLinEntryCost", this, 4).apply {
        addElement("amount", isOptional = true)
        addElement("costType", isOptional = true)
        addElement("currencyId", isOptional = true)
        addElement("hasAdPass", isOptional = true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 1 uses NetworkQuateLinEntryCostTypeSerializer and index 2 uses
        // RalveNo.serializer(). Deserialize and serialize name these serializers directly, so a
        // change here must be made there too.
        return arrayOf(LongSerializer, NetworkQuateLinEntryCostTypeSerializer, RalveNo.serializer(), BooleanSerializer)
    }
    override fun deserialize(decoder: Decoder): NetworkQuateLinEntryCost {
        var bitMask0 = 0
        var local0: Boolean = false
        // costType and the RalveNo stay null when their keys are absent, and the bit mask shows
        // that they were missing.
        var local1: EntryCostType? = null
        var local2: RalveNo? = null
        var local3: Long = 0
        val local4 = decoder.beginStructure(descriptor)
        while (true) {
            // Reads until -1 in whatever key order arrives. A repeated key overwrites the earlier
            // value, and an index outside 0..3 throws UnknownFieldException.
            when (val index = local4.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    local3 = local4.decodeLongElement(descriptor, 0)
                    // Bits follow 1 shl index: amount 1, costType 2, currencyId 4, hasAdPass 8.
                    // Input with only amount and hasAdPass gives bitMask0 = 9.
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = local4.decodeSerializableElement(descriptor, 1, NetworkQuateLinEntryCostTypeSerializer, local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = local4.decodeSerializableElement(descriptor, 2, RalveNo.serializer(), local2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local0 = local4.decodeBooleanElement(descriptor, 3)
                    bitMask0 = bitMask0 or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        local4.endStructure(descriptor)
        // the bit mask tells the constructor which elements were present
        return NetworkQuateLinEntryCost(bitMask0, local3, local1, local2, local0)
    }
    override fun serialize(
        encoder: Encoder,
        value: NetworkQuateLinEntryCost,
    ) {
        val local = encoder.beginStructure(descriptor)
        if (local.shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L) {
            local.encodeLongElement(descriptor, 0, value.amount)
        }
        // Fields equal to their default (0, EntryCostType.Free, RalveNo.Solroro, false) are
        // skipped unless encodeDefaults is set. A free entry with no amount writes no elements.
        if (local.shouldEncodeElementDefault(descriptor, 1) || value.costType != EntryCostType.Free) {
            local.encodeSerializableElement(descriptor, 1, NetworkQuateLinEntryCostTypeSerializer, value.costType)
        }
        if (local.shouldEncodeElementDefault(descriptor, 2) || value.ralveNo != RalveNo.Solroro) {
            local.encodeSerializableElement(descriptor, 2, RalveNo.serializer(), value.ralveNo)
        }
        // hasAdPass is written only when it is true or when defaults are encoded, so otherwise
        // false never appears in the output.
        if (local.shouldEncodeElementDefault(descriptor, 3) || value.hasAdPass) {
            local.encodeBooleanElement(descriptor, 3, value.hasAdPass)
        }
        local.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
