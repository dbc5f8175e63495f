package network.model

import kotlinx.serialization.Serializable

// A currency of the wallet, sent as its id (NetworkRalveNoSerializer).
@Serializable(with = NetworkRalveNoSerializer::class)
enum class RalveNo(val id: Long) {
    Solroro(1)
}
