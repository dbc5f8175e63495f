/*
 * Maps a dice rush result between its wire form and NetworkQuateLinDiceRushResultInfo, where the
 * key "sum" carries movingCount and "dices" carries diceNumbers. Deserialize loops over element
 * indices, recording each key it sees in a bit mask, then builds the result with defaults for
 * whatever was absent. Serialize writes each field only when it differs from its default or the
 * format demands defaults. The descriptor's element order and the childSerializers order must
 * match the indices 0 and 1 used in both methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NetworkQuateLinDiceRushResultInfoSerializer : GeneratedSerializer<NetworkQuateLinDiceRushResultInfo> {
    /**
     * Two elements, both marked optional, so either key may be missing from the payload.
     */
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.main.model.NetworkQuateLinDiceRushResultInfo",
            NetworkQuateLinDiceRushResultInfoSerializer,
            2
        ).apply {
            addElement("sum", true)
            addElement("dices", true)
        }

    /**
     * Position 0 handles "sum" as Int and position 1 handles "dices" as a list of Int; both
     * methods fetch the list serializer by index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            ListSerializer(Int.serializer()),
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NetworkQuateLinDiceRushResultInfo {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Looked up once before the loop; index 1 supplies the list serializer for "dices".
        val childSerializers = childSerializers()
        // Null until "dices" is read, and stays null if the key never arrives.
        var diceNumbers: List<Int>? = null
        var reading = true
        var seenMask = 0
        // Stays 0 when "sum" is absent.
        var movingCount = 0
        while (reading) {
            val index = input.decodeElementIndex(desc)
            if (index == -1) {
                reading = false
            } else if (index == 0) {
                movingCount = input.decodeIntElement(desc, 0)
                seenMask = seenMask or 1
            } else {
                if (index != 1) {
                    throw UnknownFieldException(index)
                }
                // diceNumbers is passed as the previous value for this element, which is null on
                // the first read.
                diceNumbers = input.decodeSerializableElement(
                    desc,
                    1,
                    childSerializers[1].cast<List<Int>>(),
                    diceNumbers,
                )
                // Bit value 2 marks "dices" as read, beside bit value 1 for "sum".
                seenMask = seenMask or 2
            }
        }
        // Closes the object after the loop, before the result is built.
        input.endStructure(desc)
        // An absent "dices" key gives an empty list.
        return NetworkQuateLinDiceRushResultInfo(
            movingCount,
            diceNumbers ?: emptyList(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NetworkQuateLinDiceRushResultInfo) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // A sum of 0 is omitted unless defaults are requested; reading an absent sum yields 0
        // again, so the value survives the round trip.
        if (output.shouldEncodeElementDefault(desc, 0) || value.movingCount != 0) {
            output.encodeIntElement(desc, 0, value.movingCount)
        }
        // Compared by list equality against an empty list, so [3, 4] is written while [] is left
        // out unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 1) || value.diceNumbers != emptyList<Any>()) {
            output.encodeSerializableElement(
                desc,
                1,
                childSerializers()[1].cast<List<Int>>(),
                value.diceNumbers,
            )
        }
        output.endStructure(desc)
    }
}
