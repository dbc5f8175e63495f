/*
 * Converts network community answers into domain models: vote reward counts become a three-place
 * VoteRewardsCount, and an artist answer becomes a ChannelInfo built from its detail record, its
 * member list and its group member. Enums cross over by position, so each network enum must list
 * its constants in the same order as its domain enum. Date texts go through toDate, which gives
 * the epoch instead of failing.
 */
package communitymapping

import app.community2.AuthorType
import app.community2.CelebChannelInfo
import app.community2.ChannelInfo
import app.community2.ChannelMemberInfo
import app.community2.LikeSummary
import app.model.Gender
import community.VoteRewardsCount
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import network.community.model.NetworkArtistInfo
import network.community.model.NetworkArtistMember
import network.community.model.NetworkVoteRewardsCount

/** The channel's counts of first, second and third places. */
fun NetworkVoteRewardsCount.asDomainModel() = VoteRewardsCount(rank1, rank2, rank3)

/** The artist's channel (as app.community3.ChannelNetworkRepository maps it for this program). */
fun NetworkArtistInfo.asDomainModel() = ChannelInfo(
    artistDetailInfo.run {
        // Gender, AuthorType and LikeSummary are chosen by ordinal, so a network constant past the
        // end of the domain list throws IndexOutOfBoundsException. Every argument is positional
        // and must follow the CelebChannelInfo constructor's order.
        CelebChannelInfo(
            agencyName, apply, celebCategoryId, createTime, cursor, debutDateText.toDate(), birthDateText.toDate(), engName,
            facebookLink, instagramLink, twitterLink, youtubeLink, Gender.entries[gender.ordinal], groupId, groupName, artistId,
            introduction, name, thumbnail, leaderName, AuthorType.entries[orgType.ordinal], LikeSummary.entries[likeToday.ordinal],
            totalLikeCount, themeId,
        )
    },
    ArrayList(artistMembers.map { it.asMember() }),
    groupMember.asMember(),
)

/**
 * The artist members and the group member both go through this one conversion.
 */
private fun NetworkArtistMember.asMember() = ChannelMemberInfo(thumbnail, name, id)

/**
 * Text such as "2020-03-15" becomes that day's midnight in UTC. Blank or malformed text gives
 * epoch millisecond 0 instead, so that value can't be told apart from a real 1970-01-01.
 */
private fun String.toDate(): Instant =
    runCatching { LocalDate.parse(this).atStartOfDayIn(TimeZone.UTC) }.getOrElse { Instant.fromEpochMilliseconds(0L) }
