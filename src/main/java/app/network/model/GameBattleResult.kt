package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkQuateLinBattleSevenRoundResultTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkQuateLinBattleSevenRoundResultTypeSerializer::class)
enum class GameBattleResult(val code: Int) {
    Draw(0),
    Win(1),
    Lose(2)
}
