/*
 * Converts NetworkRalveNoTransferInfo to and from a three-element structure. All child serializers
 * are fixed, so neither direction needs the model's serializers. Decoding reads elements in input
 * order and builds the result by named arguments, replacing a missing rule with
 * NetworkRalveNoTransferRule(). Encoding leaves out elements equal to their defaults unless the
 * encoder asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

object RalveNoTransferInfoSerializer : GeneratedSerializer<NetworkRalveNoTransferInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkRalveNoTransferInfo", this, 3).apply {
            addElement("canTransfer", true)
            addElement("transferRule", true)
            addElement("transferableAmount", true)
        }

    /**
     * Neither deserialize nor serialize below calls this, but the index order still has to match
     * the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            BooleanSerializer,
            NetworkRalveNoTransferRuleSerializer,
            LongSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): NetworkRalveNoTransferInfo {
        val descriptor: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)

        var bitMask0 = 0
        // These starting values, false and 0, are the same ones serialize leaves out, so an
        // omitted element decodes back to the value that was skipped.
        var canTransfer = false
        var transferRule: NetworkRalveNoTransferRule? = null
        var transferableAmount = 0L
        var looping = true
        while (looping) {
            // Any order is accepted. A repeated element overwrites the earlier one, and an index
            // outside 0 to 2 throws UnknownFieldException.
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    looping = false
                }

                0 -> {
                    canTransfer = composite.decodeBooleanElement(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b1
                }

                1 -> {
                    // The rule read so far, null on first sight, is passed as the previous value.
                    transferRule = composite.decodeSerializableElement(descriptor, elementIndex, NetworkRalveNoTransferRuleSerializer, transferRule)
                    bitMask0 = bitMask0 or 0b10
                }

                2 -> {
                    transferableAmount = composite.decodeLongElement(descriptor, elementIndex)
                    bitMask0 = bitMask0 or 0b100
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Closes the structure before the result is built.
        composite.endStructure(descriptor)
        // For input holding only transferableAmount 300, the result is canTransfer false, a
        // default NetworkRalveNoTransferRule() and amount 300.
        return NetworkRalveNoTransferInfo(
            canTransfer = canTransfer,
            transferRule = transferRule ?: NetworkRalveNoTransferRule(),
            transferableAmount = transferableAmount,
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkRalveNoTransferInfo) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)

        // The default for canTransfer is false, so true is always written. false is written only
        // when defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.canTransfer) {
            output.encodeBooleanElement(descriptor, 0, value.canTransfer)
        }

        // A fresh NetworkRalveNoTransferRule() is built on each call just for this comparison.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.transferRule != NetworkRalveNoTransferRule()) {
            output.encodeSerializableElement(descriptor, 1, NetworkRalveNoTransferRuleSerializer, value.transferRule)
        }

        // A transferableAmount of 0 is left out unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.transferableAmount != 0L) {
            output.encodeLongElement(descriptor, 2, value.transferableAmount)
        }

        // Closes the structure; elements skipped above are absent from the output.
        output.endStructure(descriptor)
    }
}
