package mapping

import app.model.ProviderMarker
import app.mrec.toReward
import network.model.NetworkUserReward

/** One reward a list shows per reward paid, in order: its currency and amount (app.mrec's toReward). */
fun List<NetworkUserReward>.mapToListItems(): List<ProviderMarker> = map { it.toReward() }
