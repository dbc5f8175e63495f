/*
 * Converts NetworkCouponAlarmRead, a one-element structure holding the boolean isExpired, to and
 * from kotlinx.serialization formats. serialize writes isExpired only when it is true or when the
 * encoder asks for defaults. deserialize reads isExpired if it is present, sets bit 0x1 of a mask,
 * and passes the mask and the value to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkCouponAlarmReadSerializer : GeneratedSerializer<NetworkCouponAlarmRead> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkCouponAlarmRead", NetworkCouponAlarmReadSerializer, 1).apply {
            addElement("isExpired", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkCouponAlarmRead) {
        val output = encoder.beginStructure(descriptor)

        // false is the default, so isExpired set to false with defaults off yields an empty
        // structure.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.isExpired != false) {
            output.encodeBooleanElement(descriptor, 0, value.isExpired)
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkCouponAlarmRead {
        val dec = decoder.beginStructure(descriptor)
        // The answer is not used; elements are always read by index.
        dec.decodeSequentially()

        var reading = true
        // When the input has no isExpired element, bitMask0 stays 0 and isExpired stays false, so
        // an empty object gives NetworkCouponAlarmRead(0, false).
        var bitMask0 = 0
        var isExpired = false

        while (reading) {
            // Any index other than 0 or DECODE_DONE ends the read with UnknownFieldException, and
            // a repeated element overwrites the earlier value.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    isExpired = dec.decodeBooleanElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(descriptor)
        return NetworkCouponAlarmRead(bitMask0, isExpired)
    }

    /**
     * The single entry matches element 0, which is a Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
