/*
 * Reads and writes NetworkRalveNoAmount as a two-element structure: amount as a long and ralveNo
 * under the key "id", both optional in the descriptor. Decoding takes elements in any order until
 * DECODE_DONE. It sets no defaults itself and passes only the raw values and a presence bitmask.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Decodes into the NetworkRalveNoAmount constructor that takes the seen-field bitmask, not
 * through the plain data-class constructor.
 */
object NetworkRalveNoAmountSerializer : GeneratedSerializer<NetworkRalveNoAmount> {
    /**
     * The order must match the descriptor indices: LongSerializer for amount at 0, and
     * RalveNo.serializer() for the element at 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
        RalveNo.serializer()
    )


    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkRalveNoAmount", this, 2).apply {
        addElement("amount", isOptional = true)
        // The element name is "id", so on the wire ralveNo appears under that key, not under its
        // property name.
        addElement("id", true)
    }

    override fun deserialize(decoder: Decoder): NetworkRalveNoAmount {
        var seen1 = 0
        // amount starts at 0 and not null, so when it is absent the constructor still gets 0, with
        // bit 1 clear.
        var amount = 0L
        var ralveNo: RalveNo? = null
        decoder.decodeStructure(descriptor) {
            var local = true
            while (local) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> local = false
                    0 -> {
                        amount = decodeLongElement(descriptor, 0)
                        // Bit 1 marks amount and bit 2 marks ralveNo; input holding only "id" ends
                        // with seen1 = 2.
                        seen1 = seen1 or 1
                    }
                    1 -> {
                        ralveNo = decodeSerializableElement(descriptor, 1, RalveNo.serializer(), ralveNo)
                        seen1 = seen1 or 2
                    }
                    else -> {
                        // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                        throw UnknownFieldException(index)
                    }
                }
            }
        }

        // The arguments go in the order seen1, amount, ralveNo; when a bit is clear, the matching
        // argument is 0 or null.
        return NetworkRalveNoAmount(
            seen1, amount,  ralveNo
        )
    }

    /**
     * A value skipped here comes back on decode with its bit clear, leaving the model's
     * constructor to restore it.
     */
    override fun serialize(encoder: Encoder, value: NetworkRalveNoAmount) {
        encoder.encodeStructure(descriptor) {
            // Values equal to their defaults (0 and Solroro) are left out unless the format is set
            // to encode defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L)
                encodeLongElement(descriptor, 0, value.amount)
            if (shouldEncodeElementDefault(descriptor, 1) || value.ralveNo != RalveNo.Solroro)
                encodeSerializableElement(descriptor, 1, RalveNo.serializer(), value.ralveNo)
        }
    }
}
