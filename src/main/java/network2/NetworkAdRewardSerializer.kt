/*
 * Encodes and decodes NetworkAdReward as four optional elements: two longs, a boolean and an int.
 * serialize skips any property still equal to 0L, false or 0 unless the format asks for defaults.
 * A reward with every value at zero can therefore be written as an empty structure. deserialize
 * reads elements in whatever order the decoder yields them and keeps one bit per element in i. It
 * passes that mask, with the values, to the constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkAdRewardSerializer : GeneratedSerializer<NetworkAdReward> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkAdReward", this, 4).apply {
            addElement("currencyId", true)
            addElement("amount", true)
            addElement("isMission", true)
            // Input must use this exact spelling, "misssionStep", to fill index 3. The Kotlin
            // property missionStep plays no part in matching the key.
            addElement("misssionStep", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkAdReward) {
        val output = encoder.beginStructure(descriptor)
        // Properties still at their default are written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.currencyId != 0L) {
            output.encodeLongElement(descriptor, 0, value.currencyId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.amount != 0L) {
            output.encodeLongElement(descriptor, 1, value.amount)
        }
        // For a boolean the unset value is false, so only true is written unless defaults are
        // requested.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.isMission) {
            output.encodeBooleanElement(descriptor, 2, value.isMission)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.missionStep != 0) {
            output.encodeIntElement(descriptor, 3, value.missionStep)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkAdReward {
        val d = decoder.beginStructure(descriptor)
        d.decodeSequentially()
        // The locals start at the same zero values that serialize treats as unset.
        var i = 0
        var isMission = false
        var missionStep = 0
        var currencyId = 0L
        var amount = 0L
        var build = true
        while (build) {
            when (val index = d.decodeElementIndex(descriptor)) {
                -1 -> build = false
                0 -> {
                    currencyId = d.decodeLongElement(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    amount = d.decodeLongElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    isMission = d.decodeBooleanElement(descriptor, 2)
                    i = i or 4
                }
                3 -> {
                    missionStep = d.decodeIntElement(descriptor, 3)
                    // Example: input holding only "amount" and "isMission" leaves i as 2 or 4 = 6.
                    // currencyId and missionStep then stay 0.
                    i = i or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(descriptor)
        return NetworkAdReward(i, currencyId, amount, isMission, missionStep)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Index order here matches the addElement calls and the typed encode and decode calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = (arrayOf(LongSerializer, LongSerializer, BooleanSerializer, IntSerializer))
}
