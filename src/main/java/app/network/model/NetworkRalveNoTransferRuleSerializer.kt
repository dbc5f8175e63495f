/*
 * Reads and writes NetworkRalveNoTransferRule through two optional elements, a RalveNo at index 0
 * and a Long at index 1. deserialize builds the rule from those two values plus a fixed leading
 * constructor argument that the input never supplies. serialize writes only the two elements, so
 * that first argument is not carried through a round trip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException
import network.model.RalveNo

@OptIn(InternalSerializationApi::class)
object NetworkRalveNoTransferRuleSerializer : GeneratedSerializer<NetworkRalveNoTransferRule> {
    override val descriptor: SerialDescriptor = @OptIn(InternalSerializationApi::class)
    /**
     * The key currencyId fills ralveNo and the key minAmount fills minTransferAmount.
     */
    PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkRalveNoTransferRule", this, 2).also { it.addElement("currencyId", true); it.addElement("minAmount", true) }

    /**
     * The entries follow the addElement order: the serializer of RalveNo first, then the built-in
     * Long serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(RalveNo.serializer(), Long.serializer())

    override fun deserialize(decoder: Decoder): NetworkRalveNoTransferRule {
        // With no currencyId the rule uses RalveNo.Solroro. Serialize omits Solroro by the same
        // comparison, so the two must agree.
        var ralveNo: RalveNo = RalveNo.Solroro
        // A missing minAmount key leaves 0L, which is also the value serialize omits unless the
        // format requests defaults.
        var minTransferAmount = 0L
        val structure = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            when(val index = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                // Unlike the Long element, the currency goes through the serializer of RalveNo,
                // with the current value passed as the previous one.
                0 -> ralveNo = structure.decodeSerializableElement(descriptor, 0, RalveNo.serializer(), ralveNo)
                1 -> minTransferAmount = structure.decodeLongElement(descriptor, 1)
                else -> throw UnknownFieldException(index)
            }
        }

        structure.endStructure(descriptor)
        // The first argument is the literal 3 whatever the input held. ralveNo is passed last
        // although it is element 0.
        return NetworkRalveNoTransferRule(3, minTransferAmount, ralveNo)
    }

    override fun serialize(encoder: Encoder, value: NetworkRalveNoTransferRule) {
        val structure = encoder.beginStructure(descriptor)
        val shouldEncodeElementDefault0 = structure.shouldEncodeElementDefault(descriptor, 0)
        val ralveNo = value.ralveNo
        if (shouldEncodeElementDefault0 || ralveNo != RalveNo.Solroro) {
            structure.encodeSerializableElement(descriptor, 0, RalveNo.serializer(), ralveNo)
        }

        val shouldEncodeElementDefault1 = structure.shouldEncodeElementDefault(descriptor, 1)
        val minTransferAmount = value.minTransferAmount
        // Example: a rule with RalveNo.Solroro and minTransferAmount 500, with defaults not
        // requested, writes only minAmount.
        if (shouldEncodeElementDefault1 || minTransferAmount != 0L) structure.encodeLongElement(descriptor, 1, minTransferAmount)
        structure.endStructure(descriptor)
    }
}
