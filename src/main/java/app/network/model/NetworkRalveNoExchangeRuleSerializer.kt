/*
 * Reads and writes NetworkRalveNoExchangeRule as a structure with five keys: three Long amounts
 * and two RalveNo currencies. Decoding gathers each key into a local by element index and passes
 * the values, after a leading integer argument, to the model's constructor. Encoding compares each
 * property with NetworkRalveNoExchangeRule() and writes only the ones that differ, unless the
 * format asks for defaults. The element order fixed in the descriptor is shared by
 * childSerializers, the decode branches and the encode calls.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import network.model.RalveNo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serial names differ from property names: fromAmount maps to fromRalveNoAmount, fromMinAmount
 * maps to fromMinRalveNoAmount, and so on. Renaming a property leaves the keys unchanged.
 */
internal object NetworkRalveNoExchangeRuleSerializer : GeneratedSerializer<NetworkRalveNoExchangeRule> {
    /**
     * The 5 is the element count and must equal the number of addElement calls. Each serial name
     * is set once here and is used by every format.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkRalveNoExchangeRule", this, 5).also {
            // Every key is optional. An absent amount decodes as 0 and an absent currency as
            // RalveNo.Solroro.
            it.addElement("fromAmount", true)
            it.addElement("fromCurrencyId", true)
            it.addElement("fromMinAmount", true)
            it.addElement("toAmount", true)
            it.addElement("toCurrencyId", true)
        }

    /**
     * Indexes 1 and 4 hold the currency serializers, matching the decodeSerializableElement and
     * encodeSerializableElement calls at those indexes.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            RalveNo.serializer(),
            Long.serializer(),
            Long.serializer(),
            RalveNo.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): NetworkRalveNoExchangeRule {
        val dec = decoder.beginStructure(descriptor)
        var fromRalveNoAmount = 0L
        var fromRalveNo: RalveNo? = null
        var fromMinRalveNoAmount = 0L
        var toRalveNoAmount = 0L
        var toRalveNo: RalveNo? = null
        var idx = 0
        // Iteration ends when decodeElementIndex returns -1, keys may appear in any order, and
        // indexes past 4 throw UnknownFieldException.
        loop@while (idx != -1) {
            idx = dec.decodeElementIndex(descriptor)
            when (idx) {
                -1 -> break@loop
                0 -> fromRalveNoAmount = dec.decodeLongElement(descriptor, idx)
                // The currency read so far is passed back, which a format that merges repeated
                // keys may use; the two currency slots stay independent of each other.
                1 -> fromRalveNo = dec.decodeSerializableElement(descriptor, idx, RalveNo.serializer(), fromRalveNo)
                2 -> fromMinRalveNoAmount = dec.decodeLongElement(descriptor, idx)
                3 -> toRalveNoAmount = dec.decodeLongElement(descriptor, idx)
                4 -> toRalveNo = dec.decodeSerializableElement(descriptor, idx, RalveNo.serializer(), toRalveNo)
                else -> throw UnknownFieldException(idx)
            }
        }
        // Example: input holding only toAmount 5 gives amounts 0, 0 and 5, with both currencies
        // Solroro.
        dec.endStructure(descriptor)
        // Elements missing from the input keep their default values.
        return NetworkRalveNoExchangeRule(
            0x1F,
            fromRalveNoAmount,
            fromRalveNo ?: RalveNo.Solroro,
            fromMinRalveNoAmount,
            toRalveNoAmount,
            toRalveNo ?: RalveNo.Solroro
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkRalveNoExchangeRule) {
        val enc = encoder.beginStructure(descriptor)
        // A fresh default instance is built on each call and supplies the values each property is
        // compared against.
        val defaultStruct = NetworkRalveNoExchangeRule()
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.fromRalveNoAmount != defaultStruct.fromRalveNoAmount) {
            enc.encodeLongElement(descriptor, 0, value.fromRalveNoAmount)
        }
        // RalveNo values are compared with !=, so a currency equal to the default's is skipped
        // under a format that omits defaults.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.fromRalveNo != defaultStruct.fromRalveNo) {
            enc.encodeSerializableElement(descriptor, 1, RalveNo.serializer(), value.fromRalveNo)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.fromMinRalveNoAmount != defaultStruct.fromMinRalveNoAmount) {
            enc.encodeLongElement(descriptor, 2, value.fromMinRalveNoAmount)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.toRalveNoAmount != defaultStruct.toRalveNoAmount) {
            enc.encodeLongElement(descriptor, 3, value.toRalveNoAmount)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.toRalveNo != defaultStruct.toRalveNo) {
            enc.encodeSerializableElement(descriptor, 4, RalveNo.serializer(), value.toRalveNo)
        }
        enc.endStructure(descriptor)
    }
}
