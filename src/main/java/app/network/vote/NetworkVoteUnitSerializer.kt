@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Hand-written serializer for NetworkVoteUnit with two optional keys, amount and no. Missing keys decode
 * as 0. With defaults off, a unit of amount 0 and no 0 is written as an empty object.
 */
object NetworkVoteUnitSerializer : GeneratedSerializer<NetworkVoteUnit> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.vote.model.NetworkVoteUnit", this, 2
    ).apply {
        addElement("amount", true)
        addElement("no", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer, // 0. amount
        IntSerializer, // 1. no
    )

    override fun deserialize(decoder: Decoder): NetworkVoteUnit {
        val descriptor = descriptor
        val dec = decoder.beginStructure(descriptor)

        var amount = 0L
        var no = 0

        var go = true
        while (go) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> go = false
                0 -> amount = dec.decodeLongElement(descriptor, i) // 0. amount
                1 -> no = dec.decodeIntElement(descriptor, i) // 1. no
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // The locals start at the defaults, so every bit is set; amount and no follow the
        // NetworkVoteUnit constructor order.
        return NetworkVoteUnit(3, amount, no)
    }

    override fun serialize(encoder: Encoder, value: NetworkVoteUnit) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)

        // 0. amount
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L) {
            // amount is omitted when it is 0, the same value used when the key is absent on read.
            output.encodeLongElement(descriptor, 0, value.amount)
        }
        // 1. no
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.no != 0) {
            output.encodeIntElement(descriptor, 1, value.no)
        }

        output.endStructure(descriptor)
    }
}
