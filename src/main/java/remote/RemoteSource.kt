/*
 * Declares suspending fetches of one community's details, reward count, reward history and join
 * state, each returning a Result.
 */
package remote

import app.community2.ChannelInfo
import community.VoteRewardsCount
import community.VoteRewardsHistory

/** An artist's channel as the other version's rewards screen reads it (app.community.mapping.CommunityRemoteSource). */
interface RemoteSource {
    suspend fun fetchCommunity(communityId: String): Result<ChannelInfo>
    suspend fun fetchCommunitySummary(communityId: String): Result<VoteRewardsCount>
    suspend fun fetchCommunityPosts(communityId: String): Result<List<VoteRewardsHistory>>
    suspend fun fetchCommunityJoinState(communityId: String): Result<String>
    /**
     * The paged flow carries no Result, so its errors go to onError.
     */
    fun getArtistPagingData(artistId: String, onError: (Throwable) -> Unit): kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<community.CommunityItem>>
}
