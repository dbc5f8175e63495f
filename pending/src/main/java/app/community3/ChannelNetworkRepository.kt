package app.community3

import app.channels.ChannelRepository
import app.community2.ChannelRank
import app.community2.GalnenorRewardsCount
import app.community2.GalnenorRewardsHistory
import app.domain.ChannelDataSource
import com.bumptech.glide.e_2

/**
 * Adapts ChannelRepository to ChannelDataSource and reports every outcome as a Result instead of
 * throwing.
 */
class ChannelNetworkRepository(private val channelNetworkDataSource: ChannelRepository) : ChannelDataSource {

    /**
     * Any failure is passed to translateError. An exception thrown there becomes the failure held
     * by the returned Result.
     */
    override suspend fun fetchChannel(channelId: Long): Result<ChannelInfo> =
        runCatching {
            channelNetworkDataSource.getChannel(channelId).toPostDetail()
        }.recoverCatching { it.translateError() }

    override suspend fun fetchMessages(
        channelId: Long,
        page: Int
    ): Result<List<ChannelRank>> =
        runCatching {
            // The arguments are positional, so their order must match the ChannelRank constructor.
            channelNetworkDataSource.getChannelPage(channelId, page).map {
                ChannelRank(
                    it.celebId,
                    it.endDate,
                    it.id,
                    it.month,
                    it.solroro,
                    it.rank,
                    it.startDate,
                    it.weekOfMonth,
                    it.year
                )
            }
        }.recoverCatching { it.translateError() }


    override suspend fun fetchPage(
        channelId: Long,
        page: Int
    ): Result<List<ChannelPage>> =
        runCatching {
            e_2.i(channelNetworkDataSource.getChannelDetails(channelId, page))
        }.recoverCatching { it.translateError() }

    override suspend fun searchItems(
        channelId: Long,
        page: Int,
        query: String
    ): Result<List<BoardPost>> =
        runCatching {
            // The data source takes query before page, the reverse of this method's parameter
            // order.
            channelNetworkDataSource.searchChannels(channelId, query, page)
                .map { it.toDomainPost() }
        }.recoverCatching { it.translateError() }


    override suspend fun fetchDetail(channelId: Long): Result<GalnenorRewardsCount> =
        runCatching {
            // Only the three rank counts are kept, in the order rank1, rank2, rank3.
            val rank = channelNetworkDataSource.getChannelInfo(channelId).galnenorRewards
            GalnenorRewardsCount(
                rank.rank1,
                rank.rank2,
                rank.rank3
            )
        }.recoverCatching { it.translateError() }

    override suspend fun fetchMemberList(channelId: Long): Result<List<GalnenorRewardsHistory>> =
        runCatching {

            channelNetworkDataSource.getChannelMembers(channelId)
                .map {
                     // The arguments are positional, so their order must match the
                     // GalnenorRewardsHistory constructor.
                     GalnenorRewardsHistory(
                            it.cursor,
                            it.galnenorId,
                            it.galnenorTitle,
                            it.rewardReviewLink,
                            it.createDateTime,
                            it.rank
                        )
                }
        }.recoverCatching { it.translateError() }

    override suspend fun fetchStatus(channelId: Long): Result<Boolean> =
        runCatching {
            channelNetworkDataSource.getChannelSettings(channelId).result
        }.recoverCatching { it.translateError() }

}
