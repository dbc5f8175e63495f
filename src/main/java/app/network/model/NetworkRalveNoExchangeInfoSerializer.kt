/*
 * Reads and writes NetworkRalveNoExchangeInfo as a four-element structure: a boolean canExchange,
 * a nested exchangeRule handled by NetworkRalveNoExchangeRuleSerializer, and two long amounts. The
 * serial name fromExchangeableAmount maps to the property fromExchangeableRalveNoAmount, and that
 * rename happens only in this serializer. Deserialize starts from defaults and overwrites whatever
 * elements arrive, in any order, until DECODE_DONE. Serialize writes each element only when it
 * differs from the same default or the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for NetworkRalveNoExchangeInfo. The descriptor's element order, the
 * childSerializers order and the when-branch indices must stay aligned.
 */
object NetworkRalveNoExchangeInfoSerializer: GeneratedSerializer<NetworkRalveNoExchangeInfo> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.main.model.NetworkRalveNoExchangeInfo",
        this,
        4
    )
        .apply {
            // Each element is optional, so absent ones keep the seed values set before the decode
            // loop.
            addElement("canExchange", true)
            addElement("exchangeRule", true)
            addElement("fromExchangeableAmount", true)
            addElement("toOwnedAmount", true)
        }


    /**
     * deserialize and serialize call these serializers directly and never read this array, so
     * whoever edits either side must keep the array in step by hand.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer,
        NetworkRalveNoExchangeRuleSerializer,
        LongSerializer,
        LongSerializer
    )


    override fun deserialize(decoder: Decoder): NetworkRalveNoExchangeInfo {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Bit i is set when element i was present. For example, only canExchange and toOwnedAmount
        // decoded gives 0b1001 = 9.
        var decodedFlags = 0

        var canExchange: Boolean = false
        // If exchangeRule is absent, the object receives this default-constructed rule.
        var exchangeRule: NetworkRalveNoExchangeRule = NetworkRalveNoExchangeRule()
        var fromExchangeableAmount: Long = 0L
        var toOwnedAmount: Long = 0L

        do {
            // An index outside 0 to 3 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break
                }

                0 -> {
                    canExchange = compositeDecoder.decodeBooleanElement(descriptor, 0)

                    decodedFlags = decodedFlags or (0x1 shl 0)
                }
                1 -> {
                    // previousValue passes the current rule, so a format can merge a repeated
                    // exchangeRule into it.
                    exchangeRule = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = NetworkRalveNoExchangeRuleSerializer,
                        previousValue = exchangeRule
                    )

                    decodedFlags = decodedFlags or (0x1 shl 1)
                }
                2 -> {
                    fromExchangeableAmount = compositeDecoder.decodeLongElement(descriptor, 2)

                    decodedFlags = decodedFlags or (0x1 shl 2)
                }
                3 -> {
                    toOwnedAmount = compositeDecoder.decodeLongElement(descriptor, 3)

                    decodedFlags = decodedFlags or (0x1 shl 3)
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)

        compositeDecoder.endStructure(descriptor)

        // The constructor parameter is fromExchangeableRalveNoAmount, while the local variable
        // keeps the serial name.
        return NetworkRalveNoExchangeInfo(
            canExchange = canExchange,
            exchangeRule = exchangeRule,
            fromExchangeableRalveNoAmount = fromExchangeableAmount,
            toOwnedAmount = toOwnedAmount
        )
    }


    override fun serialize(encoder: Encoder, value: NetworkRalveNoExchangeInfo) {
        // No childSerializers array is built here; every element uses a typed call or the rule
        // serializer directly.
        var compositeEncoder = encoder.beginStructure(descriptor)

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||  value.canExchange != false) {
            compositeEncoder.encodeBooleanElement(descriptor, 0, value.canExchange)
        }
        // Skipping depends on NetworkRalveNoExchangeRule equality against a freshly built
        // default instance.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||  value.exchangeRule != NetworkRalveNoExchangeRule()) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = NetworkRalveNoExchangeRuleSerializer,
                value = value.exchangeRule
            )
        }
        // An amount of 0 is omitted, and 7 is written under the name fromExchangeableAmount.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) ||  value.fromExchangeableRalveNoAmount != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 2, value.fromExchangeableRalveNoAmount)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) ||  value.toOwnedAmount != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 3, value.toOwnedAmount)
        }

        // endStructure must pair with the beginStructure above so the format can close the
        // structure.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * No type parameters, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
