package network

import kotlinx.serialization.Serializable

// Sent as its code (NetworkRewardOptionStateSerializer).
@Serializable(with = NetworkRewardOptionStateSerializer::class)
enum class NetworkHasNew(val code: Int) {
    Hide(0),
    Sale(1)
}
