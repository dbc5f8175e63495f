package api

import android.content.SharedPreferences
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.currency.toPodoType
import app.model.ArtistOrder
import app.model.CurrencyType
import app.model.EventBanner
import app.model.RalveNoAmount
import app.model.VoteItem
import app.network.vote.NetworkMyArtistVoteItem
import app.network.vote.NetworkVoteComment
import app.network.vote.NetworkVoteState
import app.network.vote.VoteType
import app.pagecache.rankChange
import app.pagecache.toVoteItem
import app.vote.model.MyArtistVoteItem
import app.vote.model.MyArtistVoteRate
import app.vote.model.MyArtistVoteRateRankingItem
import app.vote.model.VoteComment
import app.vote.model.VoteReply
import app.vote.model.VoteRankingItem
import app.vote.model.VoteSimpleComment
import app.vote.model.VoteSlideBanners
import badge.toAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import mapping.toBanner
import network.api.VoteStore
import network.model.NetworkSlideBanner
import network.model.PrependMode

/**
 * The vote comments' pages (app.ui.compose3.VoteCommentsViewModel): a vote's comments, newest first, over fandings/{id}/replies;
 * and the vote tab's votes, comment switch, banners and winner popups (app.flow2.PopupViewModel; the popups hidden for good in [seenPopups]).
 */
class ApiErrorHandler(private val store: VoteStore, private val seenPopups: SharedPreferences? = null, private val myId: suspend () -> Long) {

    /** The last main banners by id (fetchProfile). */
    private var mainBanners = emptyMap<String, EventBanner>()

    /** Each page's failure is handed to [onError] as well as shown by the list's load state. */
    fun getVoteComments(voteId: String, onError: (Throwable) -> Unit): Flow<PagingData<VoteComment>> =
        Pager(PagingConfig(pageSize = PAGE, initialLoadSize = PAGE)) {
            object : PagingSource<String, VoteComment>() {
                override fun getRefreshKey(state: PagingState<String, VoteComment>): String? = null

                override suspend fun load(params: LoadParams<String>): LoadResult<String, VoteComment> = try {
                    val page = store.getReplyPage(voteId, PrependMode.Append, PAGE, params.key.orEmpty()).comments
                    val me = myId()
                    LoadResult.Page(page.filterNot { it.isDeleted }.map { it.toVoteComment(me) }, null,
                        page.lastOrNull()?.cursor?.takeIf { page.size >= PAGE && it.isNotEmpty() })
                } catch (e: Exception) {
                    onError(e)
                    LoadResult.Error(e)
                }
            }
        }.flow

    /** Every vote of every type and artist (fandings): the running ones, then those to come, then the ended ones; a page each. */
    suspend fun fetchAllPolls(): Result<List<VoteItem>> = runCatching {
        listOf(NetworkVoteState.InProgress, NetworkVoteState.Waiting, NetworkVoteState.End).flatMap { state ->
            store.getCandidates(VoteType.Official, "", state, PAGE, "").map { it.toVoteItem() }
        }
    }

    /** Whether the user may write votes' comments (fandings/replies/writable). */
    suspend fun fetchBalance(): Result<Boolean> = runCatching { store.getWritableReplies().writable }

    /**
     * The votes of [artistId], one of the user's favourites standing [floatingBadgeType] among them (fandings/favorites),
     * each with the artist's standing and the user's share of the artist's votes among its fans (the candidate's ranks).
     */
    suspend fun fetchRankings(artistId: String, floatingBadgeType: ArtistOrder): Result<List<MyArtistVoteItem>> = runCatching {
        store.getFavorites(artistId).map { vote ->
            val total = vote.rankingList.sumOf { it.amount }
            val artist = vote.rankingList.first { it.artistId.toString() == artistId }
            val fans = store.getRanks(vote.id.toString(), artist.candidateId.toString())
            fun share(amount: Long) = if (fans.candidateVoteAmount == 0L) 0.0 else amount.toDouble() / fans.candidateVoteAmount
            val rate = MyArtistVoteRate(vote.title, share(fans.candidateMyVoteAmount), artist.rank + 1, floatingBadgeType, fans.candidateMyRank,
                fans.rakingItems.map { MyArtistVoteRateRankingItem(it.levelImageUrl, it.badge.toAddressModel(), it.nickName, share(it.voteAmount), it.rank) })
            MyArtistVoteItem(vote.id.toString(), vote.title, vote.voteCount, vote.commentCount,
                vote.rankingList.sortedBy { it.rank }.map { it.toVoteRankingItem(total, vote.ralveNo.toPodoType()) }, vote.voteState(), vote.ralveNo.toPodoType(), vote.type,
                vote.comments.map { VoteSimpleComment(it.id.toString(), it.createDateTime, it.content, it.writerNickName) }, rate)
        }
    }

    private fun NetworkMyArtistVoteItem.voteState() = app.pagecache.voteState(state, waitingImageUrl, inProgressImageUrl, endImageUrl, startDateTime, endDateTime,
        rankingList.getOrNull(0)?.imageUrl.orEmpty(), rankingList.getOrNull(1)?.imageUrl.orEmpty(), isAggregationComplete)

    /**
     * The vote tab's slide banners of [themeId] ("" for every vote's; fandings/slbanners): the main ones (the ended votes' results),
     * those of running votes and of votes to come. The main ones are kept for [filterUnseenVotes].
     */
    suspend fun fetchProfile(themeId: String): Result<VoteSlideBanners> = runCatching {
        val banners = store.getSlBanners(themeId)
        fun List<NetworkSlideBanner>.toBanners() = ArrayList(map { it.toBanner() })
        VoteSlideBanners(banners.mainBanners.toBanners(), banners.inProgressBanners.toBanners(), banners.waitingBanners.toBanners())
            .also { mainBanners = it.mainBanners.associateBy { banner -> banner.id } }
    }

    /** Of the main banners [voteIds] (ended votes), the banners of those whose result the user has not hidden for good on this device. */
    suspend fun filterUnseenVotes(voteIds: List<String>): Result<List<EventBanner>> = runCatching {
        val hidden = seenPopups?.getStringSet(HIDDEN_POPUPS, null).orEmpty()
        voteIds.filterNot { it in hidden }.mapNotNull { mainBanners[it] }
    }

    /** A winner popup closed: with [isGeneric] (its "Don't show again") it is hidden for good on this device, else it comes again next time. */
    suspend fun fetchSettings(popupId: String, isGeneric: Boolean): Result<Unit> = runCatching {
        if (isGeneric) seenPopups?.run { edit().putStringSet(HIDDEN_POPUPS, getStringSet(HIDDEN_POPUPS, null).orEmpty() + popupId).apply() }
    }

    // Ranks are 0-based on the wire (shown plus one).
    private fun app.network.vote.NetworkVoteRankingArtistItem.toVoteRankingItem(total: Long, currency: CurrencyType) = VoteRankingItem("$candidateId", imageUrl,
        title, subTitle, "$artistId", null, rank, "${rank + 1}", RalveNoAmount(currency, amount),
        if (total == 0L) 0.0 else amount.toDouble() / total, isVoted, rank == 0, rankChange())

    private fun NetworkVoteComment.toVoteComment(me: Long) = VoteComment("$id", createDateTime, content, likeCount, isLiked, replyCount,
        "$writerId", writerImageUrl, writerLevelImageUrl, writerNickName, writerId == me, writerProfileBadge.toAddressModel())

    /** The replies each vote comment last had here (loaded or sent), by vote and comment. */
    private val replies = MutableStateFlow(emptyMap<Pair<String, String>, List<VoteReply>>())

    fun observeComments(voteId: String, commentId: String): Flow<List<VoteReply>> =
        replies.map { it[voteId to commentId] }.filterNotNull().distinctUntilChanged()

    /** A vote comment and its replies (fandings/{id}/replies/{commentId}/sub, newest first), oldest first: the screen scrolls to the last one sent. */
    suspend fun fetchReplies(voteId: String, commentId: String): Result<Pair<VoteComment, List<VoteReply>>> = runCatching {
        val page = store.getSubReplies(voteId, commentId, PAGE, "")
        val me = myId()
        val list = page.comments.filterNot { it.isDeleted }.map { it.toVoteReply(me) }.reversed()
        replies.update { it + ((voteId to commentId) to list) }
        page.parentComment.toVoteComment(me) to list
    }

    /** Writes a reply to the comment, mentioning [mentionId] when not empty (fandings/{id}/replies with upperReplyId). */
    suspend fun submitReply(voteId: String, commentId: String, text: String, mentionId: String): Result<VoteReply> = runCatching {
        val reply = store.getReplies(voteId, text, mentionId.ifEmpty { null }, commentId).toVoteReply(myId())
        replies.update { it + ((voteId to commentId) to it[voteId to commentId].orEmpty() + reply) }
        reply
    }

    /** Deletes one's reply (fandings/{id}/replies/{replyId}); it leaves the replies kept here. */
    suspend fun deleteReply(voteId: String, commentId: String, replyId: String): Result<Unit> = runCatching {
        store.deleteReply(voteId, replyId)
        edit(voteId, commentId) { list -> list.filterNot { it.id == replyId } }
    }

    /**
     * Likes the comment or one of its replies (fandings/{id}/replies/{replyId}/like). The caller counts it in its own list
     * (UpdateCommentCoroutine): [commentId] names the replies, which stay as loaded here.
     */
    suspend fun likeReply(voteId: String, commentId: String, replyId: String): Result<Long> = runCatching {
        store.likeReply(voteId, replyId).likeCount
    }

    /**
     * Reports the comment or a reply (fandings/{id}/replies/{replyId}/report) for [reason], the [detail] or else the reason's name
     * as its text; true when it had been reported before (as the community's replies: more than one report), so its writer may be blocked.
     */
    suspend fun reportReply(voteId: String, replyId: String, reason: app.model.ReportReason, detail: String): Result<Boolean> = runCatching {
        store.reportReply(voteId, replyId, detail.ifBlank { reason.name }, network.model.ReportType.valueOf(reason.name)).reportCount > 1
    }

    private fun edit(voteId: String, commentId: String, change: (List<VoteReply>) -> List<VoteReply>) =
        replies.update { m -> m[voteId to commentId]?.let { m + ((voteId to commentId) to change(it)) } ?: m }

    private fun NetworkVoteComment.toVoteReply(me: Long) = VoteReply(content, createDateTime, "$id", likeCount, isLiked, "$writerId", writerImageUrl,
        writerLevelImageUrl, writerProfileBadge.toAddressModel(), writerNickName, mentionNickName, writerId == me)

    private companion object {
        const val PAGE = 20
        const val HIDDEN_POPUPS = "hidden_vote_winner_popups"
    }
}
