/*
 * Converts NetworkRaffleTicketBoxEventProgress to and from three long counts and a RalveNo value.
 * deserialize collects each element by index; the longs start at 0 and ralveNo starts at null,
 * becoming RalveNo.Solroro if its key never appeared. Unlike the other fields, the bit mask i of
 * seen indexes is passed as the first constructor argument, so the object receives which keys were
 * present. serialize leaves out zero counts and a Solroro ralveNo unless the format asks for
 * defaults, and reading that output back yields the same values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.RalveNo

internal object NetworkRaffleTicketBoxEventProgressSerializer : GeneratedSerializer<NetworkRaffleTicketBoxEventProgress> {
    /**
     * Element names are the wire keys and differ from the constructor names: claimableTicketCount
     * feeds raffleTicketCount, currencyId feeds ralveNo, currentValue feeds currentCount and
     * maxValue feeds unitCount.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.main.model.NetworkRaffleTicketBoxEventProgress",
        this,
        4
    ).apply {
        addElement("claimableTicketCount", true)
        addElement("currencyId", true)
        addElement("currentValue", true)
        addElement("maxValue", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 1 uses RalveNo's own serializer, and the same serializer is called again in
        // deserialize and serialize for that element.
        return arrayOf(
            LongSerializer,
            RalveNo.serializer(),
            LongSerializer,
            LongSerializer
        )
    }

    override fun deserialize(decoder: Decoder): NetworkRaffleTicketBoxEventProgress {
        decoder.beginStructure(descriptor).run {
            var ralveNo: RalveNo? = null
            var b1status: Int
            var b1 = true
            // i gains bit 0x01, 0x02, 0x04 or 0x08 as index 0, 1, 2 or 3 is read.
            var i = 0
            var value1 = 0L
            var value2 = 0L
            var value3 = 0L

            while (b1) {
                b1status = decodeElementIndex(descriptor)
                when (b1status) {
                    -1 -> b1 = false
                    0 -> {
                        i = i or 0x00000001
                        value1 = decodeLongElement(descriptor, 0)
                    }
                    1 -> {
                        i = i or 0x00000002
                        // The current ralveNo is passed as the previous value in case the key
                        // appears more than once.
                        ralveNo = decodeSerializableElement(descriptor, 1, RalveNo.serializer(), ralveNo)
                    }
                    2 -> {
                        i = i or 0x00000004
                        value2 = decodeLongElement(descriptor, 2)
                    }
                    3 -> {
                        i = i or 0x00000008
                        value3 = decodeLongElement(descriptor, 3)
                    }
                    else -> {
                        // An index outside 0..3 from the decoder aborts decoding with an
                        // exception.
                        throw UnknownFieldException(b1status)
                    }
                }
            }
            endStructure(descriptor)
            // Arguments are positional: the mask i first, then indexes 0 to 3 in order. For
            // example, input with only claimableTicketCount 3 and maxValue 10 gives i = 0x01 |
            // 0x08 = 9, value1 3, ralveNo Solroro, value2 0 and value3 10.
            return NetworkRaffleTicketBoxEventProgress(
                i,
                value1,
                ralveNo
                    ?: RalveNo.Solroro,
                value2,
                value3,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: NetworkRaffleTicketBoxEventProgress) {
        encoder.beginStructure(descriptor).run {
            // A count of 0L is skipped, matching the 0L start value in deserialize.
            if (shouldEncodeElementDefault(descriptor, 0) || value.raffleTicketCount != 0L) {
                encodeLongElement(
                    descriptor,
                    0,
                    value.raffleTicketCount
                )
            }
            // Solroro is the default compared against, the same value deserialize substitutes when
            // the key is absent.
            if (shouldEncodeElementDefault(descriptor, 1) || value.ralveNo != RalveNo.Solroro) {
                encodeSerializableElement(
                    descriptor,
                    1,
                    RalveNo.serializer(),
                    value.ralveNo
                )
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.currentCount != 0L) {
                encodeLongElement(
                    descriptor,
                    2,
                    value.currentCount
                )
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.unitCount != 0L) {
                encodeLongElement(
                    descriptor,
                    3,
                    value.unitCount
                )
            }
            endStructure(
                descriptor
            )
        }
    }
}
