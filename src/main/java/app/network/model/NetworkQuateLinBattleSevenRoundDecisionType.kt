package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkQuateLinBattleSevenRoundDecisionTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkQuateLinBattleSevenRoundDecisionTypeSerializer::class)
enum class NetworkQuateLinBattleSevenRoundDecisionType(val code: Int) {
    Go(0),
    Stop(1)
}
