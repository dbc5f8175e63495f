package network.api

import app.network.vote.NetworkVoteGroupInfo
import app.network.vote.NetworkVoteItem

/** The awards' fandings (/v1/awards); QuizRemoteSource calls the server. */
interface QuizDataSource {
    suspend fun fetchAwards(): String
    suspend fun fetchFandingsByTab(id: String, tabId: String): List<NetworkVoteItem>
    suspend fun fetchFanInfo(id: String): NetworkVoteGroupInfo
}
