/*
 * Implements GalnenorSource by reading remote data through the injected FandingsRepository,
 * turning currency ids into ProportionInfo with DelayProvider.rateFor, and keeping popup records
 * through DaoHolder. Every override except fetchServerTime wraps its work in runCatching and hands
 * any failure to throwError inside recoverCatching, so callers get a Result rather than an
 * exception. Methods that need the current user call fetchServerTime first, so a missing user id
 * fails the call before any other work runs. Popups follow a fixed order: saveGalnenorPopup stores
 * each one with a timestamp, and getPopupArtists later prunes the ones not from today and returns
 * the ids it keeps.
 */
package app.galnenor

import app.artist.toArtistDetail
import app.brasator.NetworkCertDetail
import app.brasator.NetworkGalnenorDetail as GalnenorInfo
import app.comment.Reply as CommentItemCopy
import app.comment.GalnenorComments as CommentExist
import app.comment.Reply as GalnenorComment
import app.comment.GalnenorCommentExist
import app.comment.GalnenorVoteInfo as GalnenorDetail
import app.comment.GalnenorExist
import app.comment.GalnenorPopup as GalnenorHonor
import app.comment.GalnenorHonor as GalnenorRank
import app.comment.continuation.FandingsRepository
import app.comment.mapper.toCommentItemCopy
import app.db.dao.DaoHolder
import app.db.dao.TransactionDao
import app.entity.GalnenorPopup as GalnenorPopupEntity
import app.error.SameUserException
import app.error.UserIdNotFoundException
import errors.failureOf as throwError
import app.brasator.NetworkComment
import app.model.CommentType
import app.model.FilterType
import app.model.Gender
import app.model.ProportionInfo
import app.model.ReportReason
import app.network.mapper.toNetworkGender
import app.network.mapper.toNetworkReportType
import app.time.DelayProvider
import app.time.currencyId
import app.time.isToday
import app.time.toProportionInfo
import app.network.model.GalnenorSource
import app.network.model.GalnenorState
import app.network.model.NetworkCert
import app.network.model.NetworkGalnenor
import app.report.toReportReason
import app.stream.SettingsRepository
import app.user.UserProfileState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * All collaborators come in through constructor injection and the class keeps no mutable state of
 * its own, so each call depends only on its arguments, the store and the DAO.
 */
class GalnenorRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val officialFandingsNetworkDataSource: FandingsRepository,
    private val galnenorStore: UserProfileState,
    private val userProfileSource: DelayProvider,
    private val favoriteArtistDao: TransactionDao,
    private val galnenorPopupDao: DaoHolder,
    private val timeZoneProvider: SettingsRepository
) : GalnenorSource {
    /**
     * The list from fetchByDate is returned unchanged. A throw from the source becomes a failed
     * Result through throwError.
     */
    override suspend fun loadOfficialFandings(idType: Int): Result<List<NetworkCert>> {
        return runCatching {
            val summaries = officialFandingsNetworkDataSource.fetchByDate(idType)
            summaries
        }.recoverCatching { error -> throwError(error) }
    }

    /**
     * Only the writable flag of the fetched config is kept. A null flag is passed through as a
     * successful Result holding null.
     */
    override suspend fun loadGalnenorStatus(): Result<Boolean?> {
        return runCatching {
            val summary = officialFandingsNetworkDataSource.fetchConfig()
            summary.writable
        }.recoverCatching { error -> throwError(error) }
    }

    /**
     * The five fields are copied positionally, so their order must match the GalnenorCommentExist
     * constructor.
     */
    override suspend fun loadGalnenorWindow(startAt: Long, endAt: Long): Result<GalnenorCommentExist> {
        return runCatching {
            val summary = officialFandingsNetworkDataSource.fetchTimeRange(startAt, endAt)
            GalnenorCommentExist(summary.galnenorId, summary.commentId, summary.isExistGalnenor, summary.isExistComment, summary.isAggregationComplete)
        }.recoverCatching { error -> throwError(error) }
    }

    /**
     * Three fields of the fetched details are copied positionally into GalnenorExist. The other
     * fields of the response are dropped.
     */
    override suspend fun loadGalnenorSummary(id: Long): Result<GalnenorExist> {
        return runCatching {
            val summary = officialFandingsNetworkDataSource.fetchDetails(id)
            GalnenorExist(summary.galnenorId, summary.isExistGalnenor, summary.isAggregationComplete)
        }.recoverCatching { error -> throwError(error) }
    }

    /**
     * Whatever scheduleReminder returns is discarded. Success is reported as Unit.
     */
    override suspend fun updatePopupState(id: Long, count: Int): Result<Unit> {
        return runCatching {
            officialFandingsNetworkDataSource.scheduleReminder(id, count)
            Unit
        }.recoverCatching { error -> throwError(error) }
    }

    /**
     * The result is the ids of today's popups not marked doNotShowAgain, followed by every
     * doNotShowAgain id, with no de-duplication. For example, popups A (today) and B (yesterday)
     * plus doNotShowAgain C delete B and return [A, C].
     */
    override suspend fun getPopupArtists(): Result<List<String>> {
        return runCatching {
            val timeZone = timeZoneProvider.loadSettings()
            val userId = fetchServerTime()
            // popups of the user with doNotShowAgain = 0
            val popups = galnenorPopupDao.getPopups(userId)

            // Popups not stored today are deleted. Both this filter and the kept list
            // below read the same popups list fetched before any delete, so the deletes cannot
            // change which entries are kept.
            val ids = popups.filter { popup ->
                !isToday(Instant.fromEpochMilliseconds(popup.date), timeZone)
            }.map { it.id }
            // Deletes run one by one. If one throws, the loop stops, deletes already made stay
            // applied, and the whole call returns a failure.
            for (id in ids) {
                galnenorPopupDao.deletePopup(id, userId)
            }

            // popups of the user with doNotShowAgain = 1
            val doNotShowAgainPopups = galnenorPopupDao.getDoNotShowAgainPopups(userId)
            // Uses the same timeZone as the delete filter, so each fetched popup lands in exactly
            // one of the deleted or kept groups.
            val kept = popups.filter { popup ->
                isToday(Instant.fromEpochMilliseconds(popup.date), timeZone)
            }
            (kept + doNotShowAgainPopups).map { it.id }
        }.recoverCatching { error -> throwError(error) }
    }

    /**
     * The fetched count and the rate looked up from its currencyId are paired. If either call
     * throws, the Result is a failure.
     */
    override suspend fun loadArtistGalnenor(artistIdx: Long, userIdx: Long): Result<Pair<NetworkCertDetail, ProportionInfo>?> {
        return runCatching {
            val comment = officialFandingsNetworkDataSource.fetchCount(artistIdx, userIdx)
            val profile = userProfileSource.rateFor(comment.currencyId)
            comment to profile.toProportionInfo()
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun fetchComments(
        artistIdx: Long,
        contentIdx: Int,
        conId: String,
    ): Result<List<CommentItemCopy>> {
        return runCatching {
            val userId = fetchServerTime()
            val response = officialFandingsNetworkDataSource.fetchEntry(artistIdx, contentIdx, conId)
            // Each reply is cast to NetworkComment before mapping. A reply of another type throws
            // ClassCastException, which runCatching turns into a failure. Each mapped item gets
            // the current user id so the mapper can compare writers.
            response.replyList.map { (it as NetworkComment).toCommentItemCopy(userId, CommentType.COMMENT) }
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun getGalnenorInfo(contentId: Long): Result<GalnenorInfo?> {
        return runCatching {
            // The fetch runs on the injected dispatcher. runCatching wraps withContext, so
            // failures thrown on that dispatcher still end up in the returned Result.
            withContext(dispatcher) {
                officialFandingsNetworkDataSource.fetchSummary(contentId)
            }
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun fetchGalnenorPage(
        contentIdx: Long,
        filterType: Int,
        sortType: Int,
        conId: String,
    ): Result<CommentExist?> {
        return runCatching {
            val userId = fetchServerTime()
            val response = officialFandingsNetworkDataSource.fetchPage(contentIdx, filterType, sortType, conId)
            // The page is mapped by toReportReason, which receives the current user id just as the
            // comment mappers do.
            response.toReportReason(userId)
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun loadArtistDetail(artistIdx: Long, userIdx: Long): Result<GalnenorDetail?> {
        return runCatching {
            val summary = officialFandingsNetworkDataSource.fetchLatest(artistIdx, userIdx)
            val profile = userProfileSource.rateFor(summary.currencyId).toProportionInfo()
            // The currency comes from the first fetch's currencyId, while the mapped detail comes from
            // this second fetch.
            val latest = officialFandingsNetworkDataSource.fetchLatest(artistIdx, userIdx)
            // The mapped detail is combined with the ProportionInfo built from the first fetch.
            latest.toArtistDetail(profile)
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun fetchArtistsByState(
        request: List<String>,
        stateFilter: FilterType,
        sortType: Int,
        conId: String
    ): Result<List<Pair<NetworkGalnenor, ProportionInfo>>> {
        return runCatching {
            // The when has no else branch and covers all four FilterType values, so adding a
            // FilterType value stops compilation until it is mapped here.
            val state = when (stateFilter) {
                FilterType.ALL -> GalnenorState.All
                FilterType.WAITING -> GalnenorState.Waiting
                FilterType.IN_PROGRESS -> GalnenorState.InProgress
                FilterType.END -> GalnenorState.End
            }
            val response = officialFandingsNetworkDataSource.fetchByIds(request, state, sortType, conId)
            // One currency lookup is made per response item, one after another, and any single
            // failure fails the whole list.
            response.map { item ->
                item to userProfileSource.rateFor(item.currencyId).toProportionInfo()
            }
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun fetchGalnenorSummaries(
        request: List<String>,
        sortType: Int,
        conId: Int,
        idType: Gender
    ): Result<List<GalnenorRank>> {
        return runCatching {
            // The Gender is converted with toNetworkGender before the request is sent. conId is an
            // Int here, unlike the String used by the other fetch methods.
            val response = officialFandingsNetworkDataSource.fetchRangeByIds(
                request,
                sortType,
                conId,
                idType.toNetworkGender()
            )
            // An empty GalnenorRank seeds the fold as the first "previous" entry, and drop(1)
            // removes it, so the result has exactly one entry per response item. Each entry is
            // compared with the previous mapped entry, and a new rank shows item.order + 1 (0
            // becomes "1").
            response.runningFold(GalnenorRank(0L, null, null, null, null, 0L, 255)) { previous, item ->
                // an entry sharing the previous entry's rank shows "-" instead of a number
                val rank = shownRank(previous.order, item.order)
                // The previous value in the fold is this mapped entry, which carries item.order,
                // so each rank compares the orders of consecutive response items. For example,
                // orders 2 then 2 show "3" then "-", and orders 2 then 3 show "3" then "4".
                GalnenorRank(item.celebId, item.groupName, item.name, item.order, rank, userProfileSource.rateFor(item.currencyId).toProportionInfo(), item.amount, item.thumbnail)
            }.drop(1)
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun fetchArtistFandings(request: List<String>): Result<List<Pair<NetworkGalnenor, ProportionInfo>>> {
        return runCatching {
            // Same pairing as fetchArtistsByState, but without a state or sort filter. Lookups are
            // sequential, and one failure fails the whole list.
            val response = officialFandingsNetworkDataSource.fetchIds(request)
            response.map { item ->
                item to userProfileSource.rateFor(item.currencyId).toProportionInfo()
            }
        }.recoverCatching { error -> throwError(error) }
    }

    /**
     * Takes only the first value emitted by galnenorStore.userId and throws
     * UserIdNotFoundException when it is null. Callers inside runCatching turn that into a failed
     * Result, while a direct caller gets the exception.
     */
    override suspend fun fetchServerTime(): Long {
        val userId = galnenorStore.userId.first()
        return userId ?: throw UserIdNotFoundException
    }

    override suspend fun fetchGalnenorList(): Result<List<GalnenorHonor>> {
        return runCatching {
            val response = officialFandingsNetworkDataSource.fetchAll()
            // Each fetched item is copied into a GalnenorHonor with six positional fields, in the
            // constructor's order.
            response.map {
                GalnenorHonor(it.celebGroupName, it.celebId, it.celebName, it.celebThumbnail, it.galnenorId, it.galnenorTitle)
            }
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun fetchGalnenorBySlug(galnenorId: Long, contentSlug: String): Result<CommentItemCopy> {
        return runCatching {
            val userId = fetchServerTime()
            // The last two filter arguments are null here. fetchGalnenorDetails passes sortType and
            // idType instead and maps the result as a REPLY rather than a COMMENT.
            officialFandingsNetworkDataSource.fetchFiltered(galnenorId, contentSlug, null, null)
                .toCommentItemCopy(userId, CommentType.COMMENT)
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun submitGalnenor(
        galnenorId: Long,
        comment: GalnenorComment
    ): Result<Long> {
        return runCatching {
            val userId = fetchServerTime()
            // The check runs before any network call, so writing on one's own comment throws
            // SameUserException and the result is a failure with no request sent.
            if (userId == comment.writerId) {
                throw SameUserException
            }

            // The request uses the galnenor id and the comment's id, and only likeCnt from the
            // response is returned.
            val voteInfo = officialFandingsNetworkDataSource.fetchSchedule(galnenorId, comment.id)

            voteInfo.likeCnt
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun fetchLatestGalnenorId(idx: Long): Result<Long> {
        return runCatching {
            val response = officialFandingsNetworkDataSource.fetchHistory(idx)
            // Only the likeCnt field of the history response is returned as the Long result.
            response.likeCnt
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun fetchGalnenorDetails(
        idx: Long,
        conId: String,
        sortType: Long,
        idType: Long
    ): Result<CommentItemCopy> {
        return runCatching {
            val userId = fetchServerTime()
            // Passes sortType and idType through to fetchFiltered, and maps the response with
            // CommentType.REPLY.
            officialFandingsNetworkDataSource.fetchFiltered(idx, conId, sortType, idType)
                .toCommentItemCopy(userId, CommentType.REPLY)
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun updateGalnenorWindow(
        startAt: Long,
        endAt: Long,
        counts: ProportionInfo,
        idType: Long,
    ): Result<Unit> {
        return runCatching {
            // The ProportionInfo is reduced to its currencyId before the call, so the rest of it
            // is not sent. The response is ignored.
            officialFandingsNetworkDataSource.updateWindow(startAt, endAt, counts.currencyId(), idType)
            Unit
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun hasGalnenorQuota(
        idx: Long,
        sortType: Int,
        conId: String,
        reason: ReportReason
    ): Result<Boolean> {
        return runCatching {
            // The ReportReason is converted with toNetworkReportType before the request is sent.
            val reportInfo = officialFandingsNetworkDataSource.fetchPaged(idx, sortType, conId, reason.toNetworkReportType())
            // The boolean is true from three reports up. For example, reportCnt 3 gives true and 2
            // gives false.
            val isAvailable = reportInfo.reportCnt >= 3L
            isAvailable
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun saveGalnenorPopup(idx: String, check: Boolean): Result<Unit> {
        return runCatching {
            val userId = fetchServerTime()
            // The stored date is the current time in epoch milliseconds. getPopupArtists later
            // checks it with isToday against the settings time zone to decide which popups to
            // delete.
            val popup = GalnenorPopupEntity(check, idx, userId, Clock.System.now().toEpochMilliseconds())
            // The check flag is stored as the doNotShowAgain marker that getPopupArtists reads
            // through its two DAO queries.
            galnenorPopupDao.insert(popup)

            Unit
        }.recoverCatching { error -> throwError(error) }
    }
}

/** The rank an entry shows: "-" when it shares the previous entry's order (a tie), else its order + 1. */
fun shownRank(previousOrder: Int?, order: Int): String = if (previousOrder == order) "-" else (order + 1).toString()
