package app.domain

import app.community2.ChannelCommunityInfo
import app.community2.ChannelInfo
import app.community2.ChannelRank
import app.community2.CommunityItem
import app.community2.GalnenorRewardsCount
import app.community2.GalnenorRewardsHistory

/** An artist's channel as the channel screen reads it (app/community3/ChannelNetworkRepository). */
interface ChannelDataSource {
    suspend fun fetchChannel(channelId: Long): Result<ChannelInfo>

    suspend fun fetchPage(channelId: Long, page: Int): Result<ChannelCommunityInfo>

    suspend fun fetchDetail(channelId: Long): Result<GalnenorRewardsCount>

    suspend fun fetchStatus(channelId: Long): Result<Boolean>

    /** The channel's vote rewards, one entry a finished vote (the channel reward screen). */
    suspend fun fetchMemberList(channelId: Long): Result<List<GalnenorRewardsHistory>>

    /** The channel's weekly ranks, newest first, as many weeks as asked (the header's ranks chart). */
    suspend fun fetchMessages(channelId: Long, page: Int): Result<List<ChannelRank>>

    /** The channel's communities listed before the one of that name, as many as asked (the list's next page, ChannelListCoroutine). */
    suspend fun searchItems(channelId: Long, page: Int, query: String): Result<List<CommunityItem>>
}
