/*
 * Converts NetworkGalnenorVoteInfo to and from a kotlinx.serialization structure of sixteen
 * optional elements covering the celeb fields, currency amounts and limits, rank and order.
 * serialize skips an element when it holds its default, unless the format asks for defaults, and
 * writes three nullable Long elements through LongSerializer as nullable values. deserialize sorts
 * incoming elements by type into four holder arrays and marks each element it reads in a bit mask.
 * It then hands the mask and the sixteen values to the constructor in descriptor order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brasator

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for NetworkGalnenorVoteInfo. Each element index must mean the same field in the
 * descriptor, serialize, deserialize and childSerializers.
 */
object NetworkGalnenorVoteInfoSerializer : GeneratedSerializer<NetworkGalnenorVoteInfo> {

    /**
     * Element names are the wire keys. currencyUnit, dailyCurrencyLimit and minCurrencyAmount
     * (elements 12 to 14) are the only ones that may carry null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.officialfanding.model.NetworkGalnenorVoteInfo", this, 16).apply {
        addElement("id", true)
        addElement("celebGroupName", true)
        addElement("celebId", true)
        addElement("celebName", true)
        addElement("celebThumbnail", true)
        addElement("celebCurrencyAmount", true)
        addElement("prevRank", true)
        addElement("myCurrencyAmount", true)
        addElement("order", true)
        addElement("title", true)
        addElement("galnenorCurrencyAmount", true)
        addElement("currencyId", true)
        addElement("currencyUnit", true)
        addElement("dailyCurrencyLimit", true)
        addElement("minCurrencyAmount", true)
        addElement("todayCurrencyAmount", true)
    }

    override fun serialize(encoder: Encoder, value: NetworkGalnenorVoteInfo) {
        // beginStructure returns the composite encoder that run uses as its receiver, and
        // endStructure closes it after the last element.
        encoder.beginStructure(descriptor).run {
            // id, celebId, prevRank and currencyId treat -1 as the omitted value. The other
            // numbers use 0, and the strings use the empty string.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
                encodeLongElement(descriptor, 0, value.id)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.celebGroupName != "") {
                encodeStringElement(descriptor, 1, value.celebGroupName)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.celebId != -1L) {
                encodeLongElement(descriptor, 2, value.celebId)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.celebName != "") {
                encodeStringElement(descriptor, 3, value.celebName)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.celebThumbnail != "") {
                encodeStringElement(descriptor, 4, value.celebThumbnail)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.celebCurrencyAmount != 0L) {
                encodeLongElement(descriptor, 5, value.celebCurrencyAmount)
            }
            // prevRank is an Int element, as is order below, so both use the Int encode and decode
            // calls rather than the Long ones.
            if (shouldEncodeElementDefault(descriptor, 6) || value.prevRank != -1) {
                encodeIntElement(descriptor, 6, value.prevRank)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.myCurrencyAmount != 0L) {
                encodeLongElement(descriptor, 7, value.myCurrencyAmount)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.order != 0) {
                encodeIntElement(descriptor, 8, value.order)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.title != "") {
                encodeStringElement(descriptor, 9, value.title)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.galnenorCurrencyAmount != 0L) {
                encodeLongElement(descriptor, 10, value.galnenorCurrencyAmount)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.currencyId != -1L) {
                encodeLongElement(descriptor, 11, value.currencyId)
            }
            // Nullable elements are omitted only when null. When the format encodes defaults,
            // encodeNullableSerializableElement writes a null explicitly.
            if (shouldEncodeElementDefault(descriptor, 12) || value.currencyUnit != null) {
                encodeNullableSerializableElement(descriptor, 12, LongSerializer, value.currencyUnit)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.dailyCurrencyLimit != null) {
                encodeNullableSerializableElement(descriptor, 13, LongSerializer, value.dailyCurrencyLimit)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value.minCurrencyAmount != null) {
                encodeNullableSerializableElement(descriptor, 14, LongSerializer, value.minCurrencyAmount)
            }
            // todayCurrencyAmount is a plain Long with default 0, not nullable like the three
            // elements before it.
            if (shouldEncodeElementDefault(descriptor, 15) || value.todayCurrencyAmount != 0L) {
                encodeLongElement(descriptor, 15, value.todayCurrencyAmount)
            }
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): NetworkGalnenorVoteInfo {
        return decoder.beginStructure(descriptor).run {
            // bit n is set once element n has been read
            var mask = 0
            // Slot map: longs 0 to 6 hold elements 0, 2, 5, 7, 10, 11 and 15. ints 0 and 1 hold
            // elements 6 and 8. strings 0 to 3 hold elements 1, 3, 4 and 9. nullableLongs 0 to 2
            // hold elements 12, 13 and 14.
            val longs = LongArray(7)
            val ints = IntArray(2)
            val strings = arrayOfNulls<String>(4)
            // Nullable Long slots are boxed, so an unread or explicitly null element is held as
            // null rather than 0.
            val nullableLongs = arrayOfNulls<Long>(3)
            decodeSequentially()
            var reading = true
            while (reading) {
                // Elements arrive in any order. A return of -1 ends the loop, and any other index
                // outside 0 to 15 raises UnknownFieldException.
                when (val decodeElementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        longs[0] = decodeLongElement(descriptor, 0)
                        mask = mask or 1
                    }
                    1 -> {
                        strings[0] = decodeStringElement(descriptor, 1)
                        mask = mask or 2
                    }
                    2 -> {
                        longs[1] = decodeLongElement(descriptor, 2)
                        mask = mask or 4
                    }
                    3 -> {
                        strings[1] = decodeStringElement(descriptor, 3)
                        mask = mask or 8
                    }
                    4 -> {
                        strings[2] = decodeStringElement(descriptor, 4)
                        mask = mask or 16
                    }
                    5 -> {
                        longs[2] = decodeLongElement(descriptor, 5)
                        mask = mask or 32
                    }
                    6 -> {
                        ints[0] = decodeIntElement(descriptor, 6)
                        mask = mask or 64
                    }
                    7 -> {
                        longs[3] = decodeLongElement(descriptor, 7)
                        mask = mask or 128
                    }
                    8 -> {
                        ints[1] = decodeIntElement(descriptor, 8)
                        mask = mask or 256
                    }
                    9 -> {
                        strings[3] = decodeStringElement(descriptor, 9)
                        mask = mask or 512
                    }
                    10 -> {
                        longs[4] = decodeLongElement(descriptor, 10)
                        mask = mask or 1024
                    }
                    11 -> {
                        longs[5] = decodeLongElement(descriptor, 11)
                        mask = mask or 2048
                    }
                    12 -> {
                        // The earlier value is passed back as the previous value. A null on the
                        // wire leaves the slot null but still sets the bit.
                        nullableLongs[0] = decodeNullableSerializableElement(descriptor, 12, LongSerializer, nullableLongs[0])
                        mask = mask or 4096
                    }
                    13 -> {
                        nullableLongs[1] = decodeNullableSerializableElement(descriptor, 13, LongSerializer, nullableLongs[1])
                        mask = mask or 8192
                    }
                    14 -> {
                        nullableLongs[2] = decodeNullableSerializableElement(descriptor, 14, LongSerializer, nullableLongs[2])
                        mask = mask or 16384
                    }
                    15 -> {
                        longs[6] = decodeLongElement(descriptor, 15)
                        mask = mask or 32768
                    }
                    -1 -> reading = false
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            endStructure(descriptor)
            // Example: reading only id, title and dailyCurrencyLimit gives mask 1 + 512 + 8192 =
            // 8705. The unread longs and ints stay 0, the other strings stay null, and the other
            // two nullable Longs stay null.
            NetworkGalnenorVoteInfo(mask, longs.get(0), strings.get(0), longs.get(1), strings.get(1), strings.get(2), longs.get(2), ints.get(0), longs.get(3), ints.get(1), strings.get(3), longs.get(4), longs.get(5), nullableLongs.get(0), nullableLongs.get(1), nullableLongs.get(2), longs.get(6))
        }
    }

    /**
     * Entries must line up with the descriptor index by index. Entries 12 to 14 are nullable
     * LongSerializer, matching how those elements are written and read.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, StringSerializer, LongSerializer, StringSerializer, StringSerializer, LongSerializer, IntSerializer, LongSerializer, IntSerializer, StringSerializer, LongSerializer, LongSerializer, LongSerializer.nullable, LongSerializer.nullable, LongSerializer.nullable, LongSerializer)

    /**
     * The serializer handles a type without type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
