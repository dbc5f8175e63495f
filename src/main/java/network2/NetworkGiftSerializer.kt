/*
 * Encodes and decodes NetworkGift as five optional elements: an "endTime" handled by
 * InstantSerializer, an int "id", a string "name" and two longs. serialize omits each property
 * that still equals its unset value unless the format asks for defaults. Those unset values are
 * ZeroIds.zeroId, -1, "", 0L and 0L. deserialize collects elements in the order the decoder gives
 * them and marks each in the bit mask i, from 1 up to 0x10. It passes the mask with the values to
 * the NetworkGift constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkGiftSerializer : GeneratedSerializer<NetworkGift> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkGift", this, 5).apply {
            addElement("endTime", true)
            addElement("id", true)
            addElement("name", true)
            addElement("currencyId", true)
            addElement("amount", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkGift) {
        val output = encoder.beginStructure(descriptor)
        // Properties still at their default are written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.endTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(descriptor, 0, InstantSerializer, value.endTime)
        }
        // An id of 0 is written; only -1 counts as unset.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.id != -1) {
            output.encodeIntElement(descriptor, 1, value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.name != "") {
            output.encodeStringElement(descriptor, 2, value.name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.currencyId != 0L) {
            output.encodeLongElement(descriptor, 3, value.currencyId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.amount != 0L) {
            output.encodeLongElement(descriptor, 4, value.amount)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkGift {
        val d = decoder.beginStructure(descriptor)
        d.decodeSequentially()
        var i = 0
        // id starts at 0, and endTime and name start at null. These are the values that reach the
        // constructor for keys the input lacks.
        var id = 0
        var endTime: DateTime? = null
        var name: String? = null
        var currencyId = 0L
        var amount = 0L
        var build = true
        while (build) {
            when (val index = d.decodeElementIndex(descriptor)) {
                -1 -> build = false
                0 -> {
                    // The endTime read so far is passed as the previous value to the
                    // InstantSerializer decode call.
                    endTime = d.decodeSerializableElement(descriptor, 0, InstantSerializer, endTime)
                    i = i or 1
                }
                1 -> {
                    id = d.decodeIntElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    name = d.decodeStringElement(descriptor, 2)
                    i = i or 4
                }
                3 -> {
                    currencyId = d.decodeLongElement(descriptor, 3)
                    i = i or 8
                }
                4 -> {
                    amount = d.decodeLongElement(descriptor, 4)
                    // 0x10 is the fifth bit, so with every key present i is 0x1F, that is 31.
                    i = i or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(descriptor)
        return NetworkGift(i, endTime, id, name, currencyId, amount)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The order must stay aligned with the five addElement calls and the element indices used
     * above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = (arrayOf(InstantSerializer, IntSerializer, StringSerializer, LongSerializer, LongSerializer))
}
