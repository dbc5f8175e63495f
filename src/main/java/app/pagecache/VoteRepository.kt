package app.pagecache

import app.vote.model.VoteSchedule
import app.model.ArtistOrder
import app.model.ArtistTheme
import app.model.FlagState
import app.model.RalveNoAmount
import app.vote.model.VoteCandidate
import kotlinx.datetime.Instant
import network.model.ArtistGender
import app.model.CurrencyType
import app.model.End
import app.model.InProgress
import app.model.VoteItem
import app.model.Waiting
import app.network.vote.NetworkVoteState
import app.vote.model.VoteEntry
import app.vote.model.VoteGroupInfo
import app.vote.model.VoteGroupTab
import network.api.QuizDataSource
import network.api.VoteStore

/**
 * The vote schedules over the vote endpoints (VoteStore), written from its callers
 * (VoteScheduleViewModel's refresh and select jobs and this folder's continuations), and an award's vote
 * group over the awards' endpoints (QuizDataSource; votegroup.VoteGroupViewModel's loaders).
 * A failed call comes back as a failed Result.
 */
class VoteRepository(private val store: VoteStore, private val awards: QuizDataSource) {

    /** Every schedule, its body not yet loaded. */
    suspend fun fetchDefaults(): Result<List<VoteSchedule>> = runCatching {
        store.getSchedules().map { VoteSchedule(it.scheduleId.toString(), it.title, "") }
    }

    /** One schedule with its body. */
    suspend fun fetchSession(scheduleId: String): Result<VoteSchedule> = runCatching {
        store.getSchedule(scheduleId).let { VoteSchedule(it.id.toString(), it.title, it.htmlData) }
    }

    /** The award [pollId]: its title, guide and tabs (one a vote). */
    suspend fun fetchCandidateInfo(pollId: String): Result<VoteGroupInfo> = runCatching {
        awards.fetchFanInfo(pollId).let { info ->
            VoteGroupInfo(info.id.toString(), info.contentApply, info.htmlContent, info.imageUrl,
                ArrayList(info.tabs.map { VoteGroupTab(it.id.toString(), it.endDateTime, it.name) }), info.title, info.isRaffleEvent)
        }
    }

    /** The votes of one tab of the award [pollId]. */
    suspend fun fetchLeaderboard(pollId: String, tabId: String): Result<List<VoteEntry>> = runCatching {
        awards.fetchFandingsByTab(pollId, tabId).map { vote ->
            val images = vote.rankingList.sortedBy { it.rank }.map { it.imageUrl }
            val state = when (vote.state) {
                NetworkVoteState.Waiting -> Waiting(vote.waitingImageUrl, vote.startDateTime)
                NetworkVoteState.InProgress -> InProgress(vote.waitingImageUrl, vote.inProgressImageUrl,
                    images.getOrElse(0) { "" }, images.getOrElse(1) { "" }, vote.endDateTime, false)
                NetworkVoteState.End -> End(vote.endImageUrl, images.getOrElse(0) { "" }, vote.isAggregationComplete)
            }
            VoteEntry(VoteItem(vote.id.toString(), vote.title, vote.voteCount, vote.commentCount, vote.rankingList, state, CurrencyType.Solroro, vote.type))
        }
    }

    /**
     * The hall of fame of [theme] ("all": every theme): the first of each vote that ended between [start] and [end],
     * of [gender]'s artists (fandings/honors), the first of them kind 0 (the list's first card).
     */
    suspend fun fetchEvents(theme: ArtistTheme, start: Instant, end: Instant, gender: FlagState): Result<List<VoteCandidate>> = runCatching {
        store.getHonors(listOf(theme.id), HONORS_PAGE, start, end, ArtistGender.entries[gender.ordinal]).mapIndexed { index, honor ->
            VoteCandidate(honor.artistId.toString(), honor.candidateSubTitle, honor.candidateTitle, index, honor.rank.toString(),
                RalveNoAmount(CurrencyType.entries[(honor.ralveNo.id - 1).toInt()], honor.amount), honor.candidateImageUrl, ArtistOrder.Others)
        }
    }

    private companion object {
        const val HONORS_PAGE = 100
    }
}
