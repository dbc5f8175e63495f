/*
 * Wraps each ChannelApi call in a suspend method that passes its arguments through unchanged and
 * unwraps the data field of the response. Where data is null, every method substitutes an empty
 * list or a default-constructed model, so callers never receive null but also cannot tell a null
 * payload from a real empty result. The only state is the channelApi given to the constructor.
 */
package app.channels

import app.channels.api.ChannelApi
import network.community.model.NetworkArtistCommunityInfo as CommunityChannelInfo
import network.community.model.NetworkArtistInfo as NetworkChannelInfo
import network.community.model.NetworkVoteRewardsHistory as NetworkChannelMember
import network.community.NetworkChannelRank as NetworkCommunityPost
import network.community.NetworkCommunityResult
import network.community.model.NetworkVoteRewards as NetworkGalnenorRewards
import app.model.NetworkTransferredGift
import app.network.model.NetworkResponse as WwwMessage

class ChannelRepository(
    val channelApi: ChannelApi,
) {

    /**
     * The amount is forwarded as a String exactly as given, so this method does no parsing or
     * range check on it.
     */
    suspend fun sendChannelItems(
        items: ArrayList<Long>,
        toId: String,
        amount: String,
        remark: String,
    ): List<NetworkTransferredGift> {
        val response = channelApi.sendChannelItems(
            items,
            toId,
            amount,
            remark,
        )

        // A null data yields an empty list, which looks the same as a transfer that returned no
        // gifts.
        return response.data ?: emptyList()
    }

    suspend fun getChannel(
        channelId: Long
    ): NetworkChannelInfo {
        val response: WwwMessage<NetworkChannelInfo?> = channelApi.getChannel(channelId)

        // Falls back to the no-argument constructor of the model, so the caller gets a default
        // instance rather than null.
        return response.data ?: NetworkChannelInfo()
    }

    suspend fun getChannelPage(
        channelId: Long,
        page: Int,
    ): List<NetworkCommunityPost> {
        val response: WwwMessage<List<NetworkCommunityPost>?> = channelApi.getChannelPage(
            channelId,
            page,
        )

        return response.data ?: emptyList()
    }

    suspend fun getChannelDetails(
        channelId: Long,
        postId: Int,
    ): CommunityChannelInfo {
        val response: WwwMessage<CommunityChannelInfo?> = channelApi.getChannelDetails(channelId, postId)

        return response.data ?: CommunityChannelInfo()
    }

    /**
     * Same pattern in expression form; limit and before are forwarded as given, and no paging
     * state is kept between calls.
     */
    suspend fun getChannelCommunities(channelId: Long, limit: Int, before: String): CommunityChannelInfo =
        channelApi.getChannelCommunities(channelId, limit, before).data ?: CommunityChannelInfo()

    suspend fun searchChannels(
        accountId: Long,
        name: String,
        limit: Int,
    ): List<NetworkChannelInfo> {
        val response =
            channelApi.searchChannels(
                accountId,
                name,
                limit,
            )

        return response.data ?: emptyList()
    }

    suspend fun getChannelInfo(channelId: Long,
    ): NetworkGalnenorRewards {

        val response = channelApi.getChannelInfo(channelId)
        // Unlike getChannel, this returns NetworkGalnenorRewards, defaulted the same way when data
        // is null.
        return response.data ?: NetworkGalnenorRewards()
    }

    suspend fun getChannelMembers(channelId: Long,): List<NetworkChannelMember> {

        val response = channelApi.getChannelMembers(channelId)
        return response.data ?: emptyList()
    }

    suspend fun getChannelSettings(channelId: Long): NetworkCommunityResult {
        val response = channelApi.getChannelSettings(channelId)

        // A missing payload becomes a default NetworkCommunityResult, not an error.
        return response.data ?: NetworkCommunityResult()
    }

}
