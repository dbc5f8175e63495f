/*
 * Converts NetworkGoodsOrderCancelReason to and from a two-element structure, a Long under "id"
 * and a string under "reason". serialize skips the id when it is -1 and the reason when it is
 * empty, unless the format asks for defaults. deserialize loops until the decoder reports no more
 * elements, sets bit 0 or 1 for each one found, and hands the mask and values to the constructor.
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
object NetworkGoodsOrderCancelReasonSerializer
    : GeneratedSerializer<NetworkGoodsOrderCancelReason> {
    // Both elements are optional; index 0 is the serial name "id" for the property reasonId, and
    // index 1 is reason.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.obritec.model.NetworkGoodsOrderCancelReason",
            NetworkGoodsOrderCancelReasonSerializer,
            2
        ).also {
            it.addElement("id", true)
            it.addElement("reason", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkGoodsOrderCancelReason) {
        val elementOutput = encoder.beginStructure(descriptor)
        // With defaults off, a reasonId of -1 and empty text give an empty structure; reasonId 7
        // with empty text writes just index 0.
        if (elementOutput.shouldEncodeElementDefault(descriptor, 0) || value.reasonId != -1L) {
            elementOutput.encodeLongElement(descriptor, 0, value.reasonId)
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 1) || value.reason != "") {
            elementOutput.encodeStringElement(descriptor, 1, value.reason)
        }
        elementOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkGoodsOrderCancelReason {
        val compositeDecoder = decoder.beginStructure(descriptor)
        compositeDecoder.decodeSequentially()
        // Bit 0 for reasonId, bit 1 for reason; both present gives 0b11, that is 3.
        var bitMask0 = 0;
        var reasonId = 0L
        var reason: String? = null

        var endOfLoop = false
        while (!endOfLoop) {
            // The loop ends at -1; indices other than 0 and 1 throw UnknownFieldException, and a
            // repeated key overwrites the value read before.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    endOfLoop = true
                }

                0 -> {
                    reasonId = compositeDecoder.decodeLongElement(
                        descriptor = descriptor,
                        index = index
                    )
                    bitMask0 = bitMask0 or 0b00000001
                }

                1 -> {
                    reason = compositeDecoder.decodeStringElement(
                        descriptor = descriptor,
                        index = index
                    )
                    bitMask0 = bitMask0 or 0b00000010
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return NetworkGoodsOrderCancelReason(bitMask0, reasonId, reason)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    // Slot order matches descriptor indices: Long for reasonId, String for reason.
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            String.serializer()
        )
}
