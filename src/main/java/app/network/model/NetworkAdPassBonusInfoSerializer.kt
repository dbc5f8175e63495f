/*
 * Converts NetworkAdPassBonusInfo to and from a structure with three optional keys, grade,
 * isBroadCast and rewards, each tied by index to a child serializer. deserialize takes keys in
 * whatever order the decoder yields them and stores each in a local slot. It sets one bit per key
 * read, and once the object ends it fills any key whose bit is clear with AdPassBonusType.None,
 * false or an empty list. serialize leaves out a key whose value equals that same default unless
 * the encoder asks for defaults, so an omitted key reads back as the same value. The descriptor's
 * element order, the childSerializers order and the index numbers in both methods must stay in
 * step.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import network.model.NetworkUserReward

import serialization.cast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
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
object NetworkAdPassBonusInfoSerializer : GeneratedSerializer<NetworkAdPassBonusInfo> {
    /**
     * The key grade feeds the bonusType property, so key and property names differ at index 0.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.main.model.NetworkAdPassBonusInfo",
            this,
            3,
        ).apply {
            addElement("grade", isOptional = true)
            addElement("isBroadCast", isOptional = true)
            addElement("rewards", isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The order must match the descriptor's indices: grade, isBroadCast, rewards. The rewards
     * serializer is entry 2 of childSerializers(), the same one used to decode and
     * encode.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            NetworkAdPassBonusTypeSerializer,
            Boolean.serializer(),
            ListSerializer(NetworkUserReward.serializer()),
        )

    override fun deserialize(decoder: Decoder): NetworkAdPassBonusInfo {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bonusType_: AdPassBonusType? = null
        var isBroadCast_ = false
        var rewards_: List<NetworkUserReward>? = null
        var shouldDecode = true
        // Bits 0x1, 0x2 and 0x4 mark grade, isBroadCast and rewards as read; for input holding
        // only grade and rewards, bitCount ends as 0x5, so isBroadCast falls back to false.
        var bitCount = 0
        while (shouldDecode) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false

                0 -> {
                    bonusType_ =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            index = 0,
                            deserializer = NetworkAdPassBonusTypeSerializer,
                            previousValue = bonusType_,
                        )
                    bitCount = bitCount or 0x00000001
                }

                1 -> {
                    isBroadCast_ = compositeDecoder.decodeBooleanElement(descriptor, index = 1)
                    bitCount = bitCount or 0x00000002
                }

                2 -> {
                    rewards_ =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            index = 2,
                            deserializer = childSerializers()[2].cast(),
                            previousValue = rewards_,
                        )
                    bitCount = bitCount or 0x00000004
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The result is built only after the whole object is read, because the keys can arrive in
        // any order and the defaults depend on which ones never came.
        compositeDecoder.endStructure(descriptor)
        return NetworkAdPassBonusInfo(
            bonusType = if ((bitCount and 0x00000001) == 0) {
                AdPassBonusType.None
            } else {
                // The bit is set only right after bonusType_ is assigned, so this assertion cannot
                // fail.
                bonusType_!!
            },
            isBroadCast = if ((bitCount and 0x00000002) == 0) {
                false
            } else {
                isBroadCast_
            },
            rewards = if ((bitCount and 0x00000004) == 0) {
                emptyList()
            } else {
                rewards_!!
            },
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkAdPassBonusInfo,
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A key is written when the encoder wants defaults or the value differs from the default
        // deserialize would substitute; a None grade is therefore omitted and read back as None.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.bonusType != AdPassBonusType.None) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = NetworkAdPassBonusTypeSerializer,
                value = value.bonusType,
            )
        }
        // Unless defaults are requested only true is written, since a missing isBroadCast decodes
        // as false.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.isBroadCast) {
            compositeEncoder.encodeBooleanElement(descriptor, 1, value.isBroadCast)
        }
        // The check is list equality, so any empty rewards list is left out and decodes back as an
        // empty list.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.rewards != emptyList<NetworkUserReward>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = childSerializers()[2].cast(),
                value = value.rewards,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
