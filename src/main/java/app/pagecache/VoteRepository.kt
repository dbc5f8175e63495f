package app.pagecache

import app.vote.model.VoteSchedule
import app.model.ArtistOrder
import app.model.ArtistTheme
import app.model.FlagState
import app.model.RalveNoAmount
import app.vote.model.VoteCandidate
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import app.vote.model.VoteCertificate
import app.vote.model.VoteCertificateInfo
import network.model.ArtistGender
import app.model.CurrencyType
import app.model.End
import app.model.VoteState
import app.model.InProgress
import app.model.VoteItem
import app.model.Waiting
import app.network.vote.NetworkVoteState
import app.network.vote.NetworkVoteItem
import app.vote.model.VoteEntry
import app.vote.model.VoteGroupInfo
import app.vote.model.VoteGroupTab
import network.api.QuizDataSource
import network.api.VoteStore
import app.currency.toPodoType
import app.model.App
import app.network.vote.NetworkVoteDetail
import app.network.vote.NetworkLiveVoteCertificateInfo
import app.network.vote.NetworkVoteViewType
import app.vote.model.CompactLayout
import app.vote.model.Down
import app.vote.model.FeaturedLayout
import app.vote.model.GridItem
import app.vote.model.GridSpec
import app.vote.model.Input
import app.vote.model.ListLayout
import app.vote.model.Same
import app.vote.model.Up
import app.vote.model.VoteDetail
import app.vote.model.VoteRankingItem
import app.vote.model.VotingDailyLimitAmount
import app.vote.model.VotingInfo
import app.vote.model.LiveVoteCertificateInfo
import app.model3.CanGet
import app.model3.EventRewardNone
import app.error2.Errors
import app.model.AdFormat
import app.vote.model.VotingResult
import network.model.AdType
import network.model.RalveNo
import app.network.model.NetworkPasstivalMissionType

/**
 * The vote schedules over the vote endpoints (VoteStore), for its callers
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

    /**
     * The vote [voteId] with its ranking (the cheering VoteViewModel's load).
     * Ranks are 0-based and shown plus one; a rank tied with the row above shows "-".
     */
    suspend fun fetchSummary(voteId: String): Result<VoteDetail> = runCatching { store.getCandidateDetail(voteId).toVoteDetail() }

    /** What the vote sheet of [candidateId] shows: the candidate, the user's votes on it and today's limit ([viewType] only sizes images). */
    suspend fun fetchOption(voteId: String, candidateId: String, viewType: GridItem): Result<VotingInfo> = runCatching {
        store.castCandidateVote(voteId, candidateId).let { info ->
            val limit = if (info.dailyCurrencyLimit > 0) VotingDailyLimitAmount(info.dailyCurrencyLimit, info.todayMyVoteAmount) else null
            VotingInfo(voteId, info.candidateId.toString(), Input(limit, info.voteCurrencyUnitData.voteUnits.map { it.amount }), info.ralveNo.toPodoType(),
                if (info.candidateTotalVoteAmount > 0) info.myVoteAmount.toDouble() / info.candidateTotalVoteAmount else 0.0,
                info.imageUrl, info.title, info.myVoteAmount, info.hasAdBonus, info.hasAdPass)
        }
    }

    /** The user's live certificates of the vote [voteId] (fandings/{id}/rt-cert): one a candidate voted for. */
    suspend fun fetchLiveCertificates(voteId: String): Result<List<LiveVoteCertificateInfo>> = runCatching {
        store.getCerts(voteId).map { it.toLiveCertificate() }
    }

    private fun NetworkLiveVoteCertificateInfo.toLiveCertificate() =
        LiveVoteCertificateInfo(voteId.toString(), candidateId.toString(), type, candidateImageUrl, nickname, title,
            candidateTitle, candidateSubTitle, createDateTime, RalveNoAmount(ralveNo.toPodoType(), amount),
            if (raffleTicketCount > 0) CanGet(raffleTicketCount) else EventRewardNone)

    /**
     * Casts [amount] of [ralveNo] for [candidateId] in the vote [voteId] (fandings/{id}/vote): the server spends it and counts it.
     * A refusal of a vote that has ended and is still being counted comes back as Errors.Event.Aggregating.
     */
    suspend fun fetchCandidateResult(voteId: String, candidateId: String, ralveNo: CurrencyType, amount: Long): Result<VotingResult> = runCatching {
        val result = store.castVote(voteId, candidateId, RalveNo.valueOf(ralveNo.name), amount)
        VotingResult(voteId, candidateId, result.eventId.toString(), RalveNoAmount(ralveNo, amount))
    }.recoverCatching { error ->
        val exist = runCatching { store.checkExists(voteId.toLong()) }.getOrNull()
        throw if (exist != null && exist.isExistVote && !exist.isAggregationComplete) Errors.Event.Aggregating else error
    }

    /** The ad's bonus votes for [candidateId] after a vote (fandings/{id}/vote/bonus): the [amount] cast again, once per vote ([requestId]: the vote's event id, sent as eventId). */
    suspend fun sendVote(voteId: String, bonusType: AdFormat?, amount: Long, candidateId: String, ralveNo: CurrencyType, requestId: String): Result<Unit> =
        runCatching {
            store.castBonusVote(voteId, bonusType?.let { AdType.valueOf(it.name) } ?: AdType.Rewarded, amount, candidateId,
                RalveNo.valueOf(ralveNo.name), requestId)
        }

    /**
     * The user's vote certificates of the year that [date] falls in, in [zone] (fandings/cert from that year's first
     * day to the next's): the other version's certificates page (app.popup.VoteCertificateViewModel).
     */
    suspend fun getCertificates(date: Instant, zone: TimeZone): Result<List<VoteCertificate>> = runCatching {
        val year = date.toLocalDateTime(zone).year
        store.getCertList(LocalDate(year, 1, 1).atStartOfDayIn(zone), LocalDate(year + 1, 1, 1).atStartOfDayIn(zone)).map {
            VoteCertificate(it.voteId.toString(), it.type, it.createDateTime, it.title, it.candidateId.toString(), it.candidateImageUrl,
                it.candidateTitle, it.candidateSubTitle)
        }
    }

    /** One certificate with the voter's name and amount (fandings/{id}/candidates/{id}/cert). */
    suspend fun getCertificateInfo(voteId: String, candidateId: String): Result<VoteCertificateInfo> = runCatching {
        store.getCert(voteId, candidateId).let {
            VoteCertificateInfo(it.voteId.toString(), it.candidateId.toString(), it.type, it.candidateImageUrl, it.nickname, it.title,
                it.candidateTitle, it.candidateSubTitle, it.createDateTime, RalveNoAmount(it.ralveNo.toPodoType(), it.amount))
        }
    }

    /** Reports a share of [type] (a vote's, a live certificate's) as a done event pass mission. */
    suspend fun shareTypeFor(type: NetworkPasstivalMissionType): Result<Unit> = runCatching { store.postMissionEvent(type.code) }

    /**
     * The live certificate dialog's certificates (CertificationViewModel): of the candidate [eventId] alone
     * (fandings/{id}/candidates/{id}/rt-cert), or with none every one the user holds of the vote [voteId].
     */
    suspend fun getCertificates(eventId: String, voteId: String): Result<List<LiveVoteCertificateInfo>> =
        if (eventId.isEmpty()) fetchLiveCertificates(voteId) else runCatching { listOf(store.getRtCert(voteId, eventId).toLiveCertificate()) }

    /** The share text (its link) of the user's live certificate of [candidateId] in the vote [voteId] (its rt-cert/share). */
    suspend fun createShareLink(candidateId: String, voteId: String): Result<String> = runCatching { store.getRtCertShare(voteId, candidateId).shareText }

    private fun NetworkVoteDetail.toVoteDetail(): VoteDetail {
        val layout: GridItem = when (viewType) {
            NetworkVoteViewType.Official, NetworkVoteViewType.List -> ListLayout
            NetworkVoteViewType.Compact -> CompactLayout
            NetworkVoteViewType.Thumbnail -> FeaturedLayout
            NetworkVoteViewType.Grid -> GridSpec(columnCount)
        }
        val currency = ralveNo.toPodoType()
        val rankings = rankingList.mapIndexed { index, row ->
            VoteRankingItem(row.candidateId.toString(), row.imageUrl, row.title, row.subTitle, row.artistId.toString(),
                row.linkInfo.link.takeIf { it.isNotEmpty() }?.let { App(it) }, row.rank,
                if (index != 0 && rankingList[index - 1].rank == row.rank) "-" else (row.rank + 1).toString(),
                RalveNoAmount(currency, row.amount), if (voteCount > 0) row.amount.toDouble() / voteCount else 0.0, row.isVoted,
                row.rank < rewardList.size && state == NetworkVoteState.End, row.rankChange())
        }
        val top = rankingList.getOrNull(0)?.imageUrl ?: ""
        val voteState = voteState(state, waitingImageUrl, inProgressImageUrl, endImageUrl, startDateTime, endDateTime, top,
            rankingList.getOrNull(1)?.imageUrl ?: "", isAggregationComplete, type == app.network.vote.VoteType.Official && rankingList.size > 1)
        // The rewards' link infos carry no rank or title here, and the user's own artist's row needs the favourites: neither is mapped.
        return VoteDetail(id.toString(), topBackgroundColor, title, contentHtmlData, shareLink, imageSubmitLimitDateTime, voteState,
            rankings, emptyList(), null, type, layout)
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
        awards.fetchFandingsByTab(pollId, tabId).map { VoteEntry(it.toVoteItem()) }
    }

    /**
     * The hall of fame of [theme] ("all": every theme): the first of each vote that ended between [start] and [end],
     * of [gender]'s artists (fandings/honors), the first of them kind 0 (the list's first card).
     */
    suspend fun fetchEvents(theme: ArtistTheme, start: Instant, end: Instant, gender: FlagState): Result<List<VoteCandidate>> = runCatching {
        store.getHonors(listOf(theme.id), HONORS_PAGE, start, end, ArtistGender.entries[gender.ordinal]).mapIndexed { index, honor ->
            VoteCandidate(honor.artistId.toString(), honor.candidateSubTitle, honor.candidateTitle, index, honor.rank.toString(),
                RalveNoAmount(honor.ralveNo.toPodoType(), honor.amount), honor.candidateImageUrl, ArtistOrder.Others)
        }
    }

    private companion object {
        const val HONORS_PAGE = 100
    }
}

/**
 * A vote's stage from its wire state (the vote detail, a list's vote, the vote tab's votes of an artist): its pictures, the two
 * leaders' pictures, and whether the two run close.
 */
fun voteState(state: NetworkVoteState, waitingImageUrl: String, inProgressImageUrl: String, endImageUrl: String, startDateTime: Instant,
    endDateTime: Instant, rank1ImageUrl: String, rank2ImageUrl: String, isAggregationComplete: Boolean, isCloseMatch: Boolean = false): VoteState = when (state) {
    NetworkVoteState.Waiting -> Waiting(waitingImageUrl, startDateTime)
    NetworkVoteState.InProgress -> InProgress(waitingImageUrl, inProgressImageUrl, rank1ImageUrl, rank2ImageUrl, endDateTime, isCloseMatch)
    NetworkVoteState.End -> End(endImageUrl, rank1ImageUrl, isAggregationComplete)
}

/** How a candidate's rank moved since the last count (ranks are 0-based: a smaller one rose). */
fun app.network.vote.NetworkVoteRankingArtistItem.rankChange() = when {
    prevRank > rank -> Up((prevRank - rank).toString())
    prevRank < rank -> Down((rank - prevRank).toString())
    else -> Same
}

/** A vote of a list (an award's tab, the vote tab's votes): its state with the leaders' pictures. */
fun NetworkVoteItem.toVoteItem(): VoteItem {
    val images = rankingList.sortedBy { it.rank }.map { it.imageUrl }
    val state = voteState(state, waitingImageUrl, inProgressImageUrl, endImageUrl, startDateTime, endDateTime, images.getOrElse(0) { "" },
        images.getOrElse(1) { "" }, isAggregationComplete)
    return VoteItem(id.toString(), title, voteCount, commentCount, rankingList, state, CurrencyType.Solroro, type)
}
