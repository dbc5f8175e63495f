package app.network.request

import app.network.model.BattleSevenPlayRequest
import app.network.model.NetworkQuateLinBattleSevenSelectionTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.InstantSerializer
import kotlinx.datetime.Instant

/**
 * Play body: choice is written by a custom selection serializer; choiceTime and roundStartTime are
 * Instant values encoded through InstantSerializer.
 */
@Serializable
data class RequestQuateLinBattleSevenPlay(
    @SerialName("choice")
    @Serializable(with = NetworkQuateLinBattleSevenSelectionTypeSerializer::class)
    val selection: BattleSevenPlayRequest,
    @SerialName("isRandomChoice") val isRandom: Boolean,
    @SerialName("choiceTime")
    @Serializable(InstantSerializer::class)
    val selectDateTime: Instant,
    @SerialName("roundStartTime")
    @Serializable(InstantSerializer::class)
    val selectionStartDateTime: Instant,
)
