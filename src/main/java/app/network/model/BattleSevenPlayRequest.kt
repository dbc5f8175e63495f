package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkQuateLinBattleSevenSelectionTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkQuateLinBattleSevenSelectionTypeSerializer::class)
enum class BattleSevenPlayRequest(val code: Int) {
    Rock(0),
    Paper(1),
    Scissors(2)
}
