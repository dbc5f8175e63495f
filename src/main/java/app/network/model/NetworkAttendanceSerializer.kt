/*
 * Converts NetworkAttendance to and from a structure with two optional keys, day as an Int and
 * rewards as a list of NetworkUserReward. deserialize marks each key it reads with a bit in
 * bitCount, then uses -1 for a missing day and an empty list for missing rewards. serialize skips
 * a key whose value matches that default unless the encoder asks for defaults, so skipped keys
 * come back unchanged.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import network.model.NetworkUserReward
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A [kotlinx.serialization] generated serializer.
 */
@Suppress("DuplicatedCode")
object NetworkAttendanceSerializer : GeneratedSerializer<NetworkAttendance> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.main.model.NetworkAttendance",
            this,
            2,
        ).apply {
            addElement("day", isOptional = true)
            addElement("rewards", isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Entry 1 must stay the rewards list serializer, because deserialize and serialize both fetch
     * it by that index and cast it.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer(),
            ListSerializer(NetworkUserReward.serializer()),
        )

    override fun deserialize(decoder: Decoder): NetworkAttendance {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The starting 0 is never returned for an absent day; the bit check below substitutes -1
        // instead.
        var day_ = 0
        var rewards_: List<NetworkUserReward>? = null
        var shouldDecode = true
        var bitCount = 0
        while (shouldDecode) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false

                0 -> {
                    day_ = compositeDecoder.decodeIntElement(descriptor, index = 0)
                    bitCount = bitCount or 0x00000001
                }

                1 -> {
                    rewards_ =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            index = 1,
                            deserializer = childSerializers()[1].cast(),
                            previousValue = rewards_,
                        )
                    bitCount = bitCount or 0x00000002
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For {"day":3}, bitCount is 0x1, so day is 3 and rewards is empty; for {} both defaults
        // apply and day is -1.
        return NetworkAttendance(
            day = if ((bitCount and 0x00000001) == 0) {
                -1
            } else {
                day_
            },
            rewards = if ((bitCount and 0x00000002) == 0) {
                emptyList()
            } else {
                rewards_!!
            },
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkAttendance,
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Because the omitted value is -1 rather than 0, a day of 0 is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.day != -1) {
            compositeEncoder.encodeIntElement(descriptor, 0, value.day)
        }
        // Any empty list equals emptyList(), so empty rewards are left out when defaults are
        // skipped.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.rewards != emptyList<NetworkUserReward>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = childSerializers()[1].cast(),
                value = value.rewards,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
