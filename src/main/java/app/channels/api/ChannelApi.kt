/*
 * Declares the artist channel requests as Retrofit suspend calls, most under
 * channels/celebs/{celebId}, each returning a NetworkResponse whose payload may be null.
 */
package app.channels.api

import app.model.NetworkTransferredGift
import app.network.model.NetworkResponse
import network.community.model.NetworkArtistCommunityInfo
import network.community.model.NetworkArtistInfo
import network.community.NetworkChannelRank
import network.community.NetworkCommunityResult
import network.community.model.NetworkVoteRewards
import network.community.model.NetworkVoteRewardsHistory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** An artist's channel (channels/celebs, as app/api2/ContentApiService builds it), for app/channels/ChannelRepository. */
interface ChannelApi {
    /**
     * Form-encoded POST: the itemIds list goes out as one repeated itemIds field per element, and
     * amount and remark go as plain text fields.
     */
    @FormUrlEncoded
    @POST("gifts/send")
    suspend fun sendChannelItems(
        @Field("itemIds") items: ArrayList<Long>,
        @Field("toId") toId: String,
        @Field("amount") amount: String,
        @Field("remark") remark: String,
    ): NetworkResponse<List<NetworkTransferredGift>?>

    @GET("channels/celebs/{celebId}")
    suspend fun getChannel(@Path("celebId") channelId: Long): NetworkResponse<NetworkArtistInfo?>

    // The weeks asked for go as a limit, as the other version's celebs ranks call sends them (the ranks chart asks
    // for its 16 weeks).
    @GET("channels/celebs/{celebId}/ranks")
    suspend fun getChannelPage(@Path("celebId") channelId: Long, @Query("limit") page: Int): NetworkResponse<List<NetworkChannelRank>?>

    /**
     * Same path as getChannelCommunities, but it sends only a limit and no before cursor.
     */
    @GET("channels/celebs/{celebId}/communities")
    suspend fun getChannelDetails(@Path("celebId") channelId: Long, @Query("limit") limit: Int): NetworkResponse<NetworkArtistCommunityInfo?>

    /**
     * before is always sent, since Retrofit leaves out a query only when its value is null and
     * this one cannot be.
     */
    @GET("channels/celebs/{celebId}/communities")
    suspend fun getChannelCommunities(@Path("celebId") channelId: Long, @Query("limit") limit: Int, @Query("before") before: String): NetworkResponse<NetworkArtistCommunityInfo?>

    /**
     * Searches artists within one theme by text, capped by limit.
     */
    @GET("channels/celebs")
    suspend fun searchChannels(
        @Query("themeId") themeId: Long,
        @Query("searchText") searchText: String,
        @Query("limit") limit: Int,
    ): NetworkResponse<List<NetworkArtistInfo>?>

    /**
     * Returns the artist's vote reward counts from the rewards path.
     */
    @GET("channels/celebs/{celebId}/rewards")
    suspend fun getChannelInfo(@Path("celebId") channelId: Long): NetworkResponse<NetworkVoteRewards?>

    /**
     * Returns the artist's list of reward history entries.
     */
    @GET("channels/celebs/{celebId}/rewards/history")
    suspend fun getChannelMembers(@Path("celebId") channelId: Long): NetworkResponse<List<NetworkVoteRewardsHistory>?>

    /**
     * POSTs a like for the artist and returns the community result.
     */
    @POST("channels/celebs/{celebId}/like")
    suspend fun getChannelSettings(@Path("celebId") channelId: Long): NetworkResponse<NetworkCommunityResult?>
}
