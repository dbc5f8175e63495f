package network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkAdTypeSerializer): the ad kind watched, 1 rewarded, 2 interstitial, 3 replaced
// (the house ad), as the ad settings number them; WEB (0) is the house ad's link kind (NetworkAlmeVex).
@Serializable(with = NetworkAdTypeSerializer::class)
enum class AdType(val code: Int) {
    Rewarded(1),
    Interstitial(2),
    Replaced(3),
    WEB(0)
}
