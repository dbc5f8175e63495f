package app.network.vote

import kotlinx.serialization.Serializable

// Sent as its code (NetworkVoteCurrencyLimitTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkVoteCurrencyLimitTypeSerializer::class)
enum class CurrencyLimitType(val code: Int) {
    None(0)
}
