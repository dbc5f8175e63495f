/*
 * Converts ErEnableData to and from kotlinx.serialization formats as three Boolean flags and one
 * Long day limit, all optional and indexed 0 to 3. deserialize reads elements in whatever order
 * the input gives, tracks which arrived in a bit mask, and passes the mask with the values to the
 * ErEnableData constructor. serialize skips any flag that is false and a limit of 0 unless the
 * format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object NetworkEREnableDataSerializer : GeneratedSerializer<ErEnableData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkEREnableData", this, 4).apply {
            addElement("canCancelER", true)
            addElement("canER", true)
            addElement("erLimitDay", true)
            addElement("erLimitExceed", true)
        }

    /**
     * Serializer positions must match the descriptor: the single Long sits at index 2 for
     * erLimitDay, matching decodeLongElement and encodeLongElement below.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Boolean.serializer(),
            Boolean.serializer(),
            Long.serializer(),
            Boolean.serializer(),
        )

    override fun deserialize(decoder: Decoder): ErEnableData {
        val descriptor2 = descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        beginStructure.decodeSequentially()
        // Bit mask of the elements present in the input.
        var seenMask = 0
        var canCancelER = false
        var canER = false
        var erLimitExceed = false
        // erLimitDay stays 0 when absent; bit 4 of seenMask distinguishes an explicit 0 in the
        // input from a missing element.
        var erLimitDay = 0L
        var hasMore = true
        while (hasMore) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)
            when (decodeElementIndex) {
                -1 -> hasMore = false
                0 -> {
                    canCancelER = beginStructure.decodeBooleanElement(descriptor2, 0)
                    // Bits 1, 2, 4 and 8 follow indices 0 to 3. For example, input with canER and
                    // erLimitExceed gives seenMask 2 or 8 = 10.
                    seenMask = seenMask or 1
                }

                1 -> {
                    canER = beginStructure.decodeBooleanElement(descriptor2, 1)
                    seenMask = seenMask or 2
                }

                2 -> {
                    erLimitDay = beginStructure.decodeLongElement(descriptor2, 2)
                    seenMask = seenMask or 4
                }

                3 -> {
                    erLimitExceed = beginStructure.decodeBooleanElement(descriptor2, 3)
                    seenMask = seenMask or 8
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor2)
        // Constructor arguments follow descriptor order (canCancelER, canER, erLimitDay,
        // erLimitExceed) after the mask, not the order the locals were declared.
        return ErEnableData(seenMask, canCancelER, canER, erLimitDay, erLimitExceed)
    }

    override fun serialize(
        encoder: Encoder,
        value: ErEnableData,
    ) {
        val descriptor2 = descriptor
        val beginStructure = encoder.beginStructure(descriptor2)
        // Booleans are written only when true or when defaults are requested. For example, data
        // with only canER true and erLimitDay 0 encodes a single element.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.canCancelER) {
            beginStructure.encodeBooleanElement(descriptor2, 0, value.canCancelER)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.canER) {
            beginStructure.encodeBooleanElement(descriptor2, 1, value.canER)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.erLimitDay != 0L) {
            beginStructure.encodeLongElement(descriptor2, 2, value.erLimitDay)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || value.erLimitExceed) {
            beginStructure.encodeBooleanElement(descriptor2, 3, value.erLimitExceed)
        }
        beginStructure.endStructure(descriptor2)
    }
}
