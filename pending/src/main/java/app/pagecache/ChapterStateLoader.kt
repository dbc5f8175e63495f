/*
 * Builds one ArticleContent for the vote sourceId by combining the cached artist list with the
 * vote detail fetched from the API. The detail's view type picks a GridItem layout, and that
 * layout then sets the image-URL arguments for every ranking row and for the user's own artist
 * entry. Ranking rows become VoteRankingItems with tie-aware rank labels, and reward rows become
 * VoteRewards. The vote state selects the Waiting, InProgress or End header. invoke is a suspend
 * function and repeats the network fetch on every call.
 */
package app.pagecache

import app.model.App
import app.model.RalveNoAmount
import app.model.VoteEnd
import app.model.VoteInProgress
import app.model.VoteWaiting
import app.network.vote.NetworkVoteDetail
import app.network.vote.NetworkVoteRankingArtistItem
import app.network.vote.NetworkVoteState
import app.network.vote.NetworkVoteViewType
import app.network.vote.VoteType
import app.ui5.CollectionUtils2
import app.offerwall.ui.OfferwallComposables
import app.lesson.LessonUtils
import app.lanratro.util.SharedUtils
import app.ui.screens4.AppScreens
import app.vote.mapper.toBadgeType
import app.vote.model.ArticleContent
import app.vote.model.CompactLayout
import app.vote.model.FeaturedLayout
import app.vote.model.GridItem
import app.vote.model.GridSpec
import app.vote.model.ListLayout
import app.vote.model.MyArtistVoteRankingItem
import app.vote.model.VoteRankingItem
import app.vote.model.VoteReward
import network.api.ApiRepository

/**
 * Holds the repository and the vote id that invoke uses; each invoke reloads both the cache value
 * and the detail for that one id.
 */
internal class ChapterStateLoader(
    private val source: VoteRepository,
    private val sourceId: String,
) {
    suspend operator fun invoke(): ArticleContent {
        // Takes the first value of the cache's observeAll stream and casts it to the artist list;
        // the element type is unchecked, so a wrong element type only fails later, when elements
        // are read.
        val initialArtists = CollectionUtils2.first(source.queryCache.observeAll()) as List<NetworkVoteRankingArtistItem>
        // Requires source.api to be an ApiRepository; any other implementation throws
        // ClassCastException here, before any mapping runs.
        val data: NetworkVoteDetail = (source.api as ApiRepository).getCandidateDetail(sourceId)

        val viewTypeMe = SharedUtils.findItemsByIndexKey(initialArtists)
        
        // The when covers all four view types; Grid carries the detail's column count, which later
        // chooses the arguments for the row images.
        val layout: GridItem = when (data.viewType) {
            NetworkVoteViewType.List -> ListLayout
            NetworkVoteViewType.Compact -> CompactLayout
            NetworkVoteViewType.Thumbnail -> FeaturedLayout
            NetworkVoteViewType.Grid -> GridSpec(data.columnCount)
        }

        val logoSlot = OfferwallComposables.buildImageUrl(686, 344, data.inProgressImageUrl)
        // Only Official votes get their own waiting and end images; other vote types reuse the
        // in-progress image for both slots.
        val waitingSlot = if (data.type == VoteType.Official) {
            OfferwallComposables.buildImageUrl(686, 344, data.waitingImageUrl)
        } else {
            logoSlot
        }
        val endSlot = if (data.type == VoteType.Official) {
            OfferwallComposables.buildImageUrl(686, 344, data.endImageUrl)
        } else {
            logoSlot
        }

        val ranking = data.rankingList
        // Top and second images come from the first two ranking rows; a missing row or a null
        // imageUrl gives an empty string rather than null.
        val avgRank = ranking.getOrNull(0)
        val topImage = avgRank?.imageUrl?.let { OfferwallComposables.buildImageUrl(344, 344, it) } ?: ""
        val secondImage = ranking.getOrNull(1)?.imageUrl?.let { OfferwallComposables.buildImageUrl(344, 344, it) } ?: ""

        val voteId = data.id.toString()
        val currency = data.ralveNo
        val status = data.state
        val payouts = data.rewardList

        val listings = ArrayList<VoteRankingItem>(ranking.size)
        for (idx in ranking.indices) {
            val row = ranking[idx]
            
            // Ranks are zero-based, so the label is rank + 1, and a row that shares its
            // predecessor's rank is labelled "-"; for example, ranks 0, 1, 1, 3 give the labels 1,
            // 2, -, 4.
            val rankDisplay = if (idx != 0 && ranking[idx - 1].rank == row.rank) {
                "-"
            } else {
                (row.rank + 1).toString()
            }

            // ListLayout, CompactLayout and FeaturedLayout are matched by equality and GridSpec by
            // type; grids with fewer than three columns use the 334 arguments, and wider grids use
            // 216.
            val listingImage = when (layout) {
                ListLayout -> OfferwallComposables.buildImageUrl(128, 128, row.imageUrl)
                CompactLayout -> OfferwallComposables.buildImageUrl(140, 140, row.imageUrl)
                FeaturedLayout -> OfferwallComposables.buildImageUrl(249, 140, row.imageUrl)
                is GridSpec -> {
                    if (layout.columnCount < 3) {
                        OfferwallComposables.buildImageUrl(334, 334, row.imageUrl)
                    } else {
                        OfferwallComposables.buildImageUrl(216, 216, row.imageUrl)
                    }
                }
            }
            
            val highlighted = status == NetworkVoteState.InProgress
            val badgeType = SharedUtils.toPodoType(currency)
            val amount = data.voteCount
            // A row blinks only after the vote has ended and only when its zero-based rank falls
            // inside the reward list; with three payouts, ranks 0 to 2 blink.
            val endBlinking = row.rank < payouts.size && status == NetworkVoteState.End

            listings.add(
                LessonUtils.buildLessonItem(
                    item = row,
                    imageUrl = listingImage,
                    highlighted = highlighted,
                    podoType = badgeType,
                    voteCount = amount,
                    rankStr = rankDisplay,
                    endBlinking = endBlinking
                )
            )
        }

        val rewards = ArrayList<VoteReward>(payouts.size)
        for (p in payouts) {
            // An empty review link is stored as a null App, so that reward carries no link object.
            val reviewStr = p.reviewLink
            rewards.add(
                VoteReward(
                    p.rank,
                    p.reward,
                    if (reviewStr.isEmpty()) null else App(reviewStr),
                    p.contentHtmlData
                )
            )
        }

        // When no ranked member matches, the let is skipped and myArtistVoteRankingItem stays
        // null.
        val matchingMemberLocal = AppScreens.findRankedMember(ranking, viewTypeMe, null)
        val userAlias = matchingMemberLocal?.let { member ->
            val yourRank = member.rank
            val highestScore = member.amount
            
            // First place: lead over the first lower rank; otherwise: distance to the rank directly above.
            val gap = if (yourRank == 0) {
                // If every row has rank 0, runnerUpScore falls back to 0, so the gap equals the
                // member's own amount.
                val localFallback = ranking.firstOrNull { it.rank != 0 }
                val runnerUpScore = localFallback?.amount ?: 0L
                highestScore - runnerUpScore
            } else {
                // Ties can skip ranks; with ranks 0, 1, 1, 3 and the member at rank 3, no row has
                // rank 2, so the gap falls back to 0.
                val localPrevious = ranking.firstOrNull { it.rank == yourRank - 1 }
                localPrevious?.let { it.amount - highestScore } ?: 0L
            }

            val yourRankStr = if (yourRank == 0) "1" else yourRank.toString()
            val currencyAmount = RalveNoAmount(SharedUtils.toPodoType(currency), gap)
            
            // Unlike the ranking rows, a grid layout here always uses the 128 arguments, whatever
            // its column count.
            val iconStyle = when (layout) {
                ListLayout -> OfferwallComposables.buildImageUrl(128, 128, member.imageUrl)
                CompactLayout -> OfferwallComposables.buildImageUrl(140, 140, member.imageUrl)
                FeaturedLayout -> OfferwallComposables.buildImageUrl(249, 140, member.imageUrl)
                is GridSpec -> OfferwallComposables.buildImageUrl(128, 128, member.imageUrl)
            }

            val highlightedMember = status == NetworkVoteState.InProgress
            val memberBadge = SharedUtils.toPodoType(currency)
            val displayStr = (yourRank + 1).toString()
            val endBlinkMember = yourRank < payouts.size && status == NetworkVoteState.End

            val myArtistItem = LessonUtils.buildLessonItem(
                item = member,
                imageUrl = iconStyle,
                highlighted = highlightedMember,
                podoType = memberBadge,
                voteCount = data.voteCount,
                rankStr = displayStr,
                endBlinking = endBlinkMember
            )

            MyArtistVoteRankingItem(
                rank = yourRankStr,
                item = currencyAmount,
                voteRankingItem = myArtistItem
            )
        }

        // The vote state picks the header; the in-progress header uses waitingSlot as its page
        // image and the in-progress image as qrCode, and it shows a second artist only for
        // Official votes with at least two ranking rows.
        val reward = when (status) {
            NetworkVoteState.Waiting -> VoteWaiting(waitingSlot, data.startDateTime)
            NetworkVoteState.InProgress -> VoteInProgress(
                pageImageUrl = waitingSlot,
                qrCode = logoSlot,
                topArtistImageUrl = topImage,
                secondArtistImageUrl = secondImage,
                endDateTime = data.endDateTime,
                hasSecondArtist = data.type == VoteType.Official && ranking.size > 1
            )
            NetworkVoteState.End -> VoteEnd(endSlot, topImage, data.isAggregationComplete)
        }

        val badgeType = data.type.toBadgeType()

        // endDate takes resultDateTime; endDateTime is used only by the in-progress header.
        return ArticleContent(
            sourceId = voteId,
            title = data.title,
            shareUrl = data.shareLink,
            contentUrl = data.contentHtmlData,
            themeColor = data.topBackgroundColor,
            endDate = data.resultDateTime,
            reward = reward,
            artists = listings,
            rewards = rewards,
            myArtistVoteRankingItem = userAlias,
            type = badgeType,
            layout = layout
        )
    }
}
