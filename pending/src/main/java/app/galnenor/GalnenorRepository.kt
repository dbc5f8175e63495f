package app.galnenor

import app.artist.toArtistDetail
import app.comment.GalnenorComment
import app.comment.GalnenorCommentExist
import app.comment.GalnenorDetail
import app.comment.GalnenorExist
import app.comment.GalnenorHonor
import app.comment.GalnenorInfo
import app.comment.GalnenorRank
import app.comment.continuation.FandingsRepository
import app.comment.mapper.toCommentItemCopy
import app.db.dao.DaoHolder
import app.db.dao.TransactionDao
import app.entity.GalnenorPopup as GalnenorPopupEntity
import app.error.SameUserException
import app.error.UserIdNotFoundException
import app.failure.throwError
import app.brasator.NetworkComment
import app.brasator.NetworkGalnenorExist
import app.mapping.toArtistGalnenor
import app.mapping.toGalnenorRank
import app.model.CommentType
import app.model.FilterType
import app.model.Gender
import app.model.ProportionInfo
import app.model.ReportReason
import app.network.mapper.toNetworkGender
import app.network.model.DelayProvider
import app.network.model.GalnenorSource
import app.network.model.GalnenorState
import app.network.model.NetworkCert
import app.network.model.NetworkGalnenor
import app.report.toReportReason
import app.stream.SettingsRepository
import app.theme.defaults.Theme
import app.user.UserProfileState
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Every operation wraps its work in runCatching and passes any failure to throwError, so callers
 * receive a Result instead of an exception. The only exception is fetchServerTime, which throws
 * directly.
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
    override suspend fun loadOfficialFandings(idType: Int): Result<List<NetworkComment>> {
        return runCatching {
            val summaries = officialFandingsNetworkDataSource.fetchByDate(idType)
            summaries.map(Theme::toGalnenor)
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun loadGalnenorStatus(): Result<NetworkGalnenorExist?> {
        return runCatching {
            val summary = officialFandingsNetworkDataSource.fetchConfig()
            summary.data
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun loadGalnenorWindow(startAt: Long, endAt: Long): Result<GalnenorCommentExist?> {
        return runCatching {
            val summary = officialFandingsNetworkDataSource.fetchTimeRange(startAt, endAt)
            GalnenorCommentExist(summary.idx, summary.count, summary.exists, summary.isMine, summary.isOpen)
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun loadGalnenorSummary(id: Long): Result<GalnenorExist?> {
        return runCatching {
            val summary = officialFandingsNetworkDataSource.fetchDetails(id)
            GalnenorExist(summary.idx, summary.title, summary.state)
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun updatePopupState(id: Long, count: Int): Result<Unit> {
        return runCatching {
            officialFandingsNetworkDataSource.scheduleReminder(id, count)
            // Returns Unit explicitly so the Result type stays Result<Unit>, whatever
            // scheduleReminder returns.
            Unit
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun getPopupArtists(): Result<List<String>> {
        return runCatching {
            val timeZone = timeZoneProvider.getTimeZone()
            // The user id is resolved before any database read, so a missing id fails the call
            // without touching the popup tables.
            val userId = fetchServerTime()
            // popups of the user with doNotShowAgain = 0
            val popups = galnenorPopupDao.getPopups(userId)

            // Popups where e_2.u0 returns false are deleted. Both this filter and the kept list
            // below read the same popups list fetched before any delete, so the deletes cannot
            // change which entries are kept.
            val ids = popups.filter { popup ->
                !e_2.u0(Instant.fromEpochMilliseconds(popup.date), timeZone)
            }.map { it.id }
            for (id in ids) {
                galnenorPopupDao.deletePopup(id, userId)
            }

            // popups of the user with doNotShowAgain = 1
            val doNotShowAgainPopups = galnenorPopupDao.getDoNotShowAgainPopups(userId)
            val kept = popups.filter { popup ->
                e_2.u0(Instant.fromEpochMilliseconds(popup.date), timeZone)
            }
            (kept + doNotShowAgainPopups).map { it.id }
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun loadArtistGalnenor(artistIdx: Long, userIdx: Long): Result<EventTransfer?> {
        return runCatching {
            val comment = officialFandingsNetworkDataSource.fetchCount(artistIdx, userIdx)
            val profile = userProfileSource.getUserProfile(comment.userIdx)
            comment.toArtistGalnenor(e_2.h(profile))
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
            response.comments.map { it.toCommentItemCopy(userId, CommentType.COMMENT) }
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun getGalnenorInfo(contentId: Long): Result<GalnenorInfo?> {
        return runCatching {
            // toGalnenorInfo runs on the injected dispatcher. runCatching wraps withContext, so
            // failures thrown on that dispatcher still end up in the returned Result.
            withContext(dispatcher) {
                contentId.toGalnenorInfo(this@GalnenorRepository)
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
            response.toReportReason(userId)
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun loadArtistDetail(artistIdx: Long, userIdx: Long): Result<GalnenorDetail?> {
        return runCatching {
            val summary = officialFandingsNetworkDataSource.fetchLatest(artistIdx, userIdx)
            val profile = e_2.h(userProfileSource.getUserProfile(summary.userIdx))
            // The profile comes from the first fetch's userIdx, while the mapped detail comes from
            // this second fetch.
            val latest = officialFandingsNetworkDataSource.fetchLatest(artistIdx, userIdx)
            latest.toArtistDetail(profile)
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun fetchArtistsByState(
        request: List<NetworkCert>,
        stateFilter: FilterType,
        sortType: Int,
        conId: String
    ): Result<List<NetworkComment>> {
        return runCatching {
            // The when is used as an expression, so adding a FilterType entry without a mapping
            // here fails to compile.
            val state = when (stateFilter) {
                FilterType.ALL -> GalnenorState.All
                FilterType.WAITING -> GalnenorState.Waiting
                FilterType.IN_PROGRESS -> GalnenorState.InProgress
                FilterType.END -> GalnenorState.End
            }
            val response = officialFandingsNetworkDataSource.fetchByIds(request, state, sortType, conId)
            // One profile lookup is made per response item, one after another, and any single
            // failure fails the whole list.
            response.map { item ->
                c_2.m(item, e_2.h(userProfileSource.getUserProfile(item.userIdx)))
            }
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun fetchGalnenorSummaries(
        request: List<NetworkGalnenor>,
        sortType: Int,
        conId: Int,
        idType: Gender
    ): Result<List<GalnenorRank>> {
        return runCatching {
            val response = officialFandingsNetworkDataSource.fetchRangeByIds(
                request,
                sortType,
                conId,
                idType.toNetworkGender()
            )
            // The default GalnenorRank() seeds the fold as the first "previous" entry, and drop(1)
            // removes it, so the result has exactly one entry per response item. Each entry is
            // compared with the previous mapped entry, and a new rank shows item.rank + 1 (0
            // becomes "1").
            response.runningFold(GalnenorRank()) { previous, item ->
                // an entry sharing the previous entry's rank shows "-" instead of a number
                val rank = if (previous.rank == item.rank) "-" else (item.rank + 1).toString()
                item.toGalnenorRank(rank, e_2.h(userProfileSource.getUserProfile(item.userIdx)))
            }.drop(1)
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun fetchArtistFandings(request: List<NetworkGalnenor>): Result<List<NetworkComment>> {
        return runCatching {
            val response = officialFandingsNetworkDataSource.fetchIds(request)
            response.map { item ->
                c_2.m(item, e_2.h(userProfileSource.getUserProfile(item.userIdx)))
            }
        }.recoverCatching { error -> throwError(error) }
    }

    /**
     * Despite the name, this returns the first value from the stored userId flow. It throws
     * UserIdNotFoundException when that value is null, so callers below fail before any network or
     * database work.
     */
    override suspend fun fetchServerTime(): Long {
        val userId = galnenorStore.userId.first()
        return userId ?: throw UserIdNotFoundException
    }

    override suspend fun fetchGalnenorList(): Result<List<GalnenorHonor>> {
        return runCatching {
            val response = officialFandingsNetworkDataSource.fetchAll()
            response.map {
                GalnenorHonor(it.idx, it.title, it.content, it.imageUrl, it.startAt, it.endAt)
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
            // Acting on one's own comment is rejected before the network call is made.
            if (userId == comment.userIdx) {
                throw SameUserException
            }

            val voteInfo = officialFandingsNetworkDataSource.fetchSummary(galnenorId, comment.idx)

            voteInfo.id
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun fetchLatestGalnenorId(idx: Long): Result<Long> {
        return runCatching {
            val response = officialFandingsNetworkDataSource.fetchHistory(idx)
            response.id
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
            officialFandingsNetworkDataSource.updateWindow(startAt, endAt, e_2.r(counts), idType)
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
            val reportInfo = officialFandingsNetworkDataSource.reportGalnenor(idx, sortType, conId, e_2.t(reason))
            // Only a count of at least 3 reports availability: 2 gives false, 3 gives true.
            val isAvailable = reportInfo.count >= 3L
            isAvailable
        }.recoverCatching { error -> throwError(error) }
    }

    override suspend fun saveGalnenorPopup(idx: String, check: Boolean): Result<Unit> {
        return runCatching {
            val userId = fetchServerTime()
            // The stored date is the current time in epoch milliseconds. getPopupArtists later
            // checks it with e_2.u0 against the settings time zone to decide which popups to
            // delete.
            val popup = GalnenorPopupEntity(
                doNotShowAgain = check,
                id = idx,
                userId = userId,
                date = Clock.System.now().toEpochMilliseconds()
            )
            galnenorPopupDao.insert(popup)

            Unit
        }.recoverCatching { error -> throwError(error) }
    }
}
