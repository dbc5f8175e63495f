/*
 * Converts NetworkQuateLinBattleSevenRoundResult to and from a kotlinx.serialization structure of
 * nine optional elements: both choices, two game flags, try and round numbers, the round result
 * and two lists. deserialize begins with a starting value per field, overwrites the ones the
 * decoder reports and passes all nine to the constructor; serialize writes an element only when it
 * differs from that starting value or the format requests defaults. Both directions take the two
 * list serializers from childSerializers by slot, so the descriptor order, that array and both
 * methods must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import network.model.NetworkUserReward
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkQuateLinBattleSevenRoundResultSerializer : GeneratedSerializer<NetworkQuateLinBattleSevenRoundResult> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "kr.landebex.solroro.core.network.main.model.NetworkQuateLinBattleSevenRoundResult",
        generatedSerializer = this,
        elementsCount = 9
    ).apply {
        // Wire names differ from property names here: myChoice holds playerSelection,
        // opponentChoice holds enemySelection, and tryNo is read from the tryCount property in
        // serialize.
        addElement("myChoice", true)
        addElement("opponentChoice", true)
        addElement("isGameOver", true)
        addElement("isFinalRound", true)
        addElement("tryNo", true)
        addElement("currentRound", true)
        addElement("result", true)
        addElement("rewards", true)
        addElement("roundDecisions", true)
    }

    /**
     * The order follows the element indices. Slots 7 and 8 are the list serializers of rewards and
     * roundDecisions.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NetworkQuateLinBattleSevenSelectionTypeSerializer, NetworkQuateLinBattleSevenSelectionTypeSerializer, Boolean.serializer(), Boolean.serializer(), Long.serializer(), Long.serializer(), NetworkQuateLinBattleSevenRoundResultTypeSerializer, ListSerializer(NetworkUserReward.serializer()), ListSerializer(NetworkQuateLinBattleSevenRoundDecisionSerializer))

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): NetworkQuateLinBattleSevenRoundResult {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Each call builds a fresh array from childSerializers, though only slots 7 and 8 are
        // read; the other elements name their serializers directly.
        val lazyChildSerializers: Array<KSerializer<*>> = childSerializers()

        // Every starting value below must match the default that serialize checks, since an
        // element left out on encode decodes to exactly this value; for example both choices start
        // as Rock and result starts as Draw.
        var playerSelection = BattleSevenPlayRequest.Rock
        var enemySelection = BattleSevenPlayRequest.Rock
        var isGameOver = false
        var isFinalRound = false
        var tryNo = 0L
        var currentRound = 0L
        var result = GameBattleResult.Draw
        var rewards: List<NetworkUserReward> = listOf()
        var roundDecisions: List<NetworkQuateLinBattleSevenRoundDecision> = listOf()
        loop@ while (true) {
            // Elements may arrive in any order; -1 ends the loop, a repeated index overwrites the
            // earlier value and an index outside 0 to 8 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> playerSelection = composite.decodeSerializableElement(descriptor, index, NetworkQuateLinBattleSevenSelectionTypeSerializer, playerSelection)
                1 -> enemySelection = composite.decodeSerializableElement(descriptor, index, NetworkQuateLinBattleSevenSelectionTypeSerializer, enemySelection)
                2 -> isGameOver = composite.decodeBooleanElement(descriptor, index)
                3 -> isFinalRound = composite.decodeBooleanElement(descriptor, index)
                4 -> tryNo = composite.decodeLongElement(descriptor, index)
                5 -> currentRound = composite.decodeLongElement(descriptor, index)
                6 -> result = composite.decodeSerializableElement(descriptor, index, NetworkQuateLinBattleSevenRoundResultTypeSerializer, result)
                // This cast is unchecked, so slot 7 of childSerializers must hold the serializer
                // for the reward list.
                7 -> rewards = composite.decodeSerializableElement(descriptor, index, lazyChildSerializers[7].cast<List<NetworkUserReward>>(), rewards)
                // Slot 8 must likewise hold the serializer for the round decision list.
                8 -> roundDecisions = composite.decodeSerializableElement(descriptor, index, lazyChildSerializers[8].cast<List<NetworkQuateLinBattleSevenRoundDecision>>(), roundDecisions)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // The nine values are passed by position in element index order.
        return NetworkQuateLinBattleSevenRoundResult(playerSelection, enemySelection, isGameOver, isFinalRound, tryNo, currentRound, result, rewards, roundDecisions)
    }

    override fun serialize(encoder: Encoder, value: NetworkQuateLinBattleSevenRoundResult) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val lazyChildSerializers: Array<KSerializer<*>> = childSerializers()
        // A Rock choice is left out unless shouldEncodeElementDefault returns true, and decoding
        // then restores it as Rock from the starting value.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.playerSelection != BattleSevenPlayRequest.Rock) composite.encodeSerializableElement(descriptor, 0, NetworkQuateLinBattleSevenSelectionTypeSerializer, value.playerSelection)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.enemySelection != BattleSevenPlayRequest.Rock) composite.encodeSerializableElement(descriptor, 1, NetworkQuateLinBattleSevenSelectionTypeSerializer, value.enemySelection)
        // Booleans are written only when true or when defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.isGameOver) composite.encodeBooleanElement(descriptor, 2, value.isGameOver)
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.isFinalRound) composite.encodeBooleanElement(descriptor, 3, value.isFinalRound)
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.tryCount != 0L) composite.encodeLongElement(descriptor, 4, value.tryCount)
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.currentRound != 0L) composite.encodeLongElement(descriptor, 5, value.currentRound)
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.result != GameBattleResult.Draw) composite.encodeSerializableElement(descriptor, 6, NetworkQuateLinBattleSevenRoundResultTypeSerializer, value.result)
        // Comparing with an empty listOf uses list equality, so an empty rewards list is omitted
        // while a list with one reward is written.
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.rewards != listOf<Any>()) composite.encodeSerializableElement(descriptor, 7, lazyChildSerializers[7].cast<List<NetworkUserReward>>(), value.rewards)
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.roundDecisions != listOf<Any>()) composite.encodeSerializableElement(descriptor, 8, lazyChildSerializers[8].cast<List<NetworkQuateLinBattleSevenRoundDecision>>(), value.roundDecisions)
        // endStructure closes the structure that beginStructure opened.
        composite.endStructure(descriptor)
    }
}
