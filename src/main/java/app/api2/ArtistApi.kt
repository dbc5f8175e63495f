/*
 * Calls for artist channels: a celeb string, one channel's info, its paged communities, a theme
 * search, vote rewards with their history, and a like.
 */
package app.api2

import network.community.model.NetworkArtist
import network.community.model.NetworkArtistCommunityInfo
import network.community.model.NetworkArtistInfo
import network.community.model.NetworkCommunityResult
import network.community.model.NetworkVoteRewards
import network.community.model.NetworkVoteRewardsHistory

/** The artist channels (/v1/channels/celebs) as ContentApiService serves them. */
interface ArtistApi {
    suspend fun getCelebs(): String
    /**
     * A channel's communities are paged with a limit and a cursor that may be null.
     */
    suspend fun getCommunities(id: String, limit: Int, cursor: String?): NetworkArtistCommunityInfo
    suspend fun getCommunity(id: String): NetworkArtistInfo
    suspend fun searchThemes(themeIds: ArrayList<String>, searchText: String?, limit: Int, cursor: String?): List<NetworkArtist>
    suspend fun getRewards(id: String): NetworkVoteRewards
    suspend fun getRewardHistory(id: String): List<NetworkVoteRewardsHistory>
    suspend fun likeChannel(id: String): NetworkCommunityResult
}
