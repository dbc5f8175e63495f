package app.api

import app.network.model.NetworkRaffleTicketBoxEvent
import network.model.NetworkInfoPopup
import network.model.NetworkUserReward

/** Written from its implementor (EntryApi, the v1/entry-events calls): the entry events, their infos and a reward claim. */
interface EntryEventSource {
    suspend fun fetchList(): List<NetworkRaffleTicketBoxEvent>
    suspend fun fetchInfos(): NetworkInfoPopup
    suspend fun fetchRewards(id: String): List<NetworkUserReward>
}
