package mapping

import app.model.AdFormat
import network.model.AdType

/** The ad kind as the server's ad reward requests name it. */
fun AdFormat.toNetworkRequest(): AdType = when (this) {
    AdFormat.Rewarded -> AdType.Rewarded
    AdFormat.Interstitial -> AdType.Interstitial
    AdFormat.Replaced -> AdType.Replaced
}
