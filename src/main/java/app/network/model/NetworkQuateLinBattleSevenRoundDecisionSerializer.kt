/*
 * Converts NetworkQuateLinBattleSevenRoundDecision to and from kotlinx.serialization formats by
 * hand, in the plugin-generated style, hence the opt-in to the internal serialization API.
 * deserialize fills type and rewards from nullable locals and round from 0L, then replaces a
 * missing type with Go and missing rewards with an empty list. serialize writes an element only
 * when the format asks for defaults or the value differs from those same fallbacks, so omitted
 * elements decode back to the values they were left out for.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import kotlinx.serialization.KSerializer
import network.model.NetworkUserReward
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for NetworkQuateLinBattleSevenRoundDecision, with optional elements type, round and
 * rewards at indices 0, 1 and 2. Keep the descriptor, childSerializers and decode branches in the
 * same order.
 */
object NetworkQuateLinBattleSevenRoundDecisionSerializer :
    GeneratedSerializer<NetworkQuateLinBattleSevenRoundDecision> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.main.model.NetworkQuateLinBattleSevenRoundDecision",
        this, 3
    ).apply {
        addElement("type", true)
        addElement("round", true)
        addElement("rewards", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            NetworkQuateLinBattleSevenRoundDecisionTypeSerializer,
            Long.serializer(),
            ListSerializer(NetworkUserReward.serializer())
        )
    }

    override fun deserialize(decoder: Decoder): NetworkQuateLinBattleSevenRoundDecision {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        // Slot 2 is the only entry read, supplying the list serializer for rewards.
        val lazySerializers = childSerializers()
        var networkQuateLinBattleSevenRoundDecisionType: NetworkQuateLinBattleSevenRoundDecisionType? =
            null
        var round: Long =
            0L
        // i collects bit 1, 2 or 4 for each element read; decoding type and rewards gives 5.
        var i: Int =
            0
        var decoding = true
        var rewards: List<NetworkUserReward>? =
            null
        // Index -1 ends the loop, 0 and 1 fill type and round, and 2 fills rewards. Any other
        // index throws UnknownFieldException before the rewards branch is reached.
        while (decoding) {
            val index: Int =
                beginStructure.decodeElementIndex(descriptor = descriptor)
            if (index != -1) {
                if (index == 0) {
                    networkQuateLinBattleSevenRoundDecisionType =
                        beginStructure.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = NetworkQuateLinBattleSevenRoundDecisionTypeSerializer,
                            previousValue = networkQuateLinBattleSevenRoundDecisionType
                        )
                    i = i or 1
                } else if (index == 1) {
                    // A repeated round key overwrites the earlier value.
                    round =
                        beginStructure.decodeLongElement(
                            descriptor = descriptor,
                            index = 1
                        )
                    i = i or 2
                } else {
                    if (index != 2) {
                        throw UnknownFieldException(index)
                    }
                    rewards = beginStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = lazySerializers[2].cast<List<NetworkUserReward>>(),
                        previousValue = rewards
                    )
                    i = i or 4
                }
            } else {
                decoding = false
            }
        }
        beginStructure.endStructure(descriptor = descriptor)
        // An element that was not read takes the model's default.
        return NetworkQuateLinBattleSevenRoundDecision(
            networkQuateLinBattleSevenRoundDecisionType ?: NetworkQuateLinBattleSevenRoundDecisionType.Go,
            round,
            rewards ?: emptyList()
        )
    }

    /**
     * For example, type Go, round 3 and empty rewards with defaults not forced writes only element
     * 1.
     */
    override fun serialize(encoder: Encoder, value: NetworkQuateLinBattleSevenRoundDecision) {
        val serialDesc: SerialDescriptor = NetworkQuateLinBattleSevenRoundDecisionSerializer.descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        // childSerializers is rebuilt for this call, and slot 2 serves the rewards list.
        val lazySerializers = childSerializers()
        if (output.shouldEncodeElementDefault(
                serialDesc, 0
            ) || value.type != NetworkQuateLinBattleSevenRoundDecisionType.Go) {
            output.encodeSerializableElement(
                serialDesc,
                0,
                NetworkQuateLinBattleSevenRoundDecisionTypeSerializer,
                value.type
            )
        }
        if (output.shouldEncodeElementDefault(
                serialDesc, 1
            ) || value.round != 0L
        ) {
            output.encodeLongElement(serialDesc, 1, value.round)
        }
        // rewards is compared by content with an empty list, so any non-empty list is written.
        if (output.shouldEncodeElementDefault(
                serialDesc, 2
            ) || value.rewards != emptyList<NetworkUserReward>()
        ) {
            output.encodeSerializableElement(
                serialDesc, 2, lazySerializers[2].cast<List<NetworkUserReward>>(), value.rewards
            )
        }
        output.endStructure(serialDesc)
    }
}
