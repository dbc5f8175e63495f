/*
 * Adapts a ChannelRepository to ChannelDataSource: each fetch makes one repository call, converts
 * the network model into a community2 model and returns a Result. runCatching wraps both the call
 * and the conversion. recoverCatching hands any caught failure to failureOf, and whatever
 * failureOf throws becomes the failed Result. The private extensions at the end hold the shared
 * conversions, which remap enums by ordinal, parse dates and fill fields the network model lacks.
 */
package app.community3

import app.channels.ChannelRepository
import app.community2.AuthorType
import app.community2.CelebChannelInfo
import app.community2.ChannelCommunityInfo as ChannelPage
import app.community2.ChannelInfo
import app.community2.ChannelMemberInfo
import app.community2.ChannelRank
import app.community2.CommunityItem
import app.community2.GalnenorRewardsCount
import app.community2.GalnenorRewardsHistory
import app.community2.LikeSummary
import app.domain.ChannelDataSource
import app.model.Gender
import errors.failureOf
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import network.community.model.NetworkArtistCommunityInfo
import network.community.model.NetworkArtistInfo
import network.community.model.NetworkArtistMember
import network.community.model.NetworkCommunity

class ChannelNetworkRepository(private val channelNetworkDataSource: ChannelRepository) : ChannelDataSource {

    override suspend fun fetchChannel(channelId: Long): Result<ChannelInfo> =
        runCatching {
            // toPostDetail runs inside runCatching, so a bad enum ordinal in the reply ends as a
            // failed Result just like a network error.
            channelNetworkDataSource.getChannel(channelId).toPostDetail()
        }.recoverCatching { failureOf(it) }

    override suspend fun fetchPage(
        channelId: Long,
        page: Int
    ): Result<ChannelPage> =
        runCatching {
            channelNetworkDataSource.getChannelDetails(channelId, page).toChannelPage()
        }.recoverCatching { failureOf(it) }

    override suspend fun searchItems(channelId: Long, page: Int, query: String): Result<List<CommunityItem>> =
        runCatching {
            // Only the communities list is kept, while fetchPage also keeps the total member
            // count; an empty reply gives an empty success list.
            channelNetworkDataSource.getChannelCommunities(channelId, page, query).communities.map { it.toCommunityItem() }
        }.recoverCatching { failureOf(it) }

    override suspend fun fetchDetail(channelId: Long): Result<GalnenorRewardsCount> =
        runCatching {
            // Only voteRewardsCount is read from the channel info, and its three counts go in
            // rank1, rank2, rank3 order to match the positional constructor.
            val rank = channelNetworkDataSource.getChannelInfo(channelId).voteRewardsCount
            GalnenorRewardsCount(
                rank.rank1.toInt(),
                rank.rank2.toInt(),
                rank.rank3.toInt()
            )
        }.recoverCatching { failureOf(it) }

    override suspend fun fetchMemberList(channelId: Long): Result<List<GalnenorRewardsHistory>> =
        runCatching {

            // Each member entry becomes one history record in the same order, and no members gives
            // an empty list.
            channelNetworkDataSource.getChannelMembers(channelId)
                .map {
                     // The arguments are positional, so their order must match the
                     // GalnenorRewardsHistory constructor.
                     GalnenorRewardsHistory(
                            it.cursor,
                            it.voteId,
                            it.voteTitle,
                            it.rewardReviewLink,
                            it.createDateTime,
                            it.rank
                        )
                }
        }.recoverCatching { failureOf(it) }

    override suspend fun fetchMessages(
        channelId: Long,
        page: Int
    ): Result<List<ChannelRank>> =
        runCatching {
            channelNetworkDataSource.getChannelPage(channelId, page).map {
                // The nine arguments are positional like those above. Two swapped fields of the
                // same type, such as startDate and endDate, would still compile but carry wrong
                // data.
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
        }.recoverCatching { failureOf(it) }

    override suspend fun fetchStatus(channelId: Long): Result<Boolean> =
        runCatching {
            // With a text result, toBoolean gives true only for "true" in any letter case. Any
            // other reply, empty included, reads as false.
            channelNetworkDataSource.getChannelSettings(channelId).result.toBoolean()
        }.recoverCatching { failureOf(it) }

    /** The channel's artist, the other members of its group and the group (none for a solo artist: id -1). */
    private fun NetworkArtistInfo.toPostDetail() = ChannelInfo(
        artistDetailInfo.run {
            // Gender, AuthorType and LikeSummary are chosen by the network enum's ordinal, so each
            // app enum must list its entries in the network enum's order. An ordinal past the end
            // throws IndexOutOfBoundsException, which fetchChannel turns into a failure.
            CelebChannelInfo(
                agencyName, apply, celebCategoryId, createTime, cursor, debutDateText.toDate(), birthDateText.toDate(), engName,
                facebookLink, instagramLink, twitterLink, youtubeLink, Gender.entries[gender.ordinal], groupId, groupName, artistId,
                introduction, name, thumbnail, leaderName, AuthorType.entries[orgType.ordinal], LikeSummary.entries[likeToday.ordinal],
                totalLikeCount, themeId,
            )
        },
        ArrayList(artistMembers.map { it.toMemberInfo() }),
        groupMember.toMemberInfo(),
    )

    /**
     * Only thumbnail, name and id are carried over, in that positional order.
     */
    private fun NetworkArtistMember.toMemberInfo() = ChannelMemberInfo(thumbnail, name, id)

    /** A date of the server's text (yyyy-MM-dd) at the day's start; none (empty or another form) is the epoch. */
    private fun String.toDate(): Instant =
        runCatching { LocalDate.parse(this).atStartOfDayIn(TimeZone.UTC) }.getOrElse { Instant.fromEpochMilliseconds(0L) }

    /**
     * Copies the communities into an ArrayList and keeps communityTotalMember beside them.
     */
    private fun NetworkArtistCommunityInfo.toChannelPage() = ChannelPage(ArrayList(communities.map { it.toCommunityItem() }), communityTotalMember)

    /**
     * Slots the network community lacks get fixed values: 0.0, an empty string and -1L. id is
     * reused as text, so 42 also fills a slot as "42", and latestActionTime fills two slots.
     */
    private fun NetworkCommunity.toCommunityItem() = CommunityItem(
        id, celebId, name, joinType, aboutContent, createTime, memberCount, latestActionTime, 0.0, id.toString(),
        celebName, "", latestActionTime, grade, favoriteOrder, beManager, beSubManager, managerId, subManagerCount,
        thumbnail, image, isOpen, official, joined, -1L,
    )
}
