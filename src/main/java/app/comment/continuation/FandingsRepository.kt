/*
 * Wraps each GalnenorService call and unwraps the response's data field, returning an empty
 * default object or list when that field is null. Most methods pass their arguments straight
 * through. fetchByDate and fetchRangeByIds first turn a calendar year into a start and end
 * instant, using the time zone loaded from SettingsRepository, and send them as strings. The
 * id-list methods convert string ids to Long before calling. The class keeps no state beyond its
 * two injected collaborators.
 */
package app.comment.continuation

import app.galnenor.vote.RequestGalnenorVote
import app.brasator.NetworkComment
import app.brasator.NetworkCertDetail
import app.brasator.NetworkGalnenorCommentExist
import app.brasator.NetworkGalnenorComments
import app.brasator.NetworkGalnenorDetail
import app.brasator.NetworkGalnenorExist
import app.brasator.NetworkGalnenorLikeCount
import app.brasator.NetworkGalnenorReportCnt
import app.brasator.NetworkGalnenorVoteInfo
import app.brasator.NetworkGalnenorPopup
import app.brasator.NetworkGalnenorHonor as NetworkHonor
import app.galnenor3.GalnenorService
import app.network.model.GalnenorState
import app.network.model.NetworkCert as NetworkLocalCert
import app.network.model.NetworkGalnenor as NetworkGalnenor3
import app.network.model.NetworkGalnenor as NetworkGalnenorTab
import network.model.Gender
import network.model.ReportType as NetworkReportReasonType
import app.network.model.NetworkWritable
import app.network.model.RequestComment
import app.network.request.RequestReport
import app.stream.SettingsRepository
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus

class FandingsRepository(
    val officialFandingsApi: GalnenorService,
    val timeZoneProvider: SettingsRepository,
) {

    suspend fun fetchConfig() = (officialFandingsApi.getWritableReplies()).data ?: NetworkWritable()
    suspend fun fetchTimeRange(startTime: Long, endTime: Long) = officialFandingsApi.checkReplyExists(startTime, endTime).data ?: NetworkGalnenorCommentExist()
    suspend fun fetchDetails(id: Long) = officialFandingsApi.checkGalnenorExists(id).data ?: NetworkGalnenorExist()
    /**
     * This calls deleteReply. The response data is read and then dropped, so the function returns
     * Unit.
     */
    suspend fun scheduleReminder(id: Long, isBulk: Int) {
        officialFandingsApi.deleteReply(id, isBulk).data
    }
    /**
     * A null popup list becomes an empty list, so callers never have to handle null.
     */
    suspend fun fetchAll() = officialFandingsApi.getPopups().data ?: listOf<NetworkGalnenorPopup>()
    suspend fun fetchCount(startTime: Long, endTime: Long) = officialFandingsApi.getCertification(startTime, endTime).data ?: NetworkCertDetail()
    /**
     * For year Y, the range runs from the local start of day on 1 January of Y to the same instant
     * one calendar year later, in the loaded zone.
     */
    suspend fun fetchByDate(year: Int) : List<NetworkLocalCert> {
        val timeZone = timeZoneProvider.loadSettings()
        val startTime: Instant = LocalDate(year, 1, 1).atStartOfDayIn(timeZone)
        // Adding one DateTimeUnit.YEAR within the zone follows calendar rules, so leap years and
        // offset changes still land the end on the next year's local start.
        val endTime: Instant = startTime.plus(DateTimeUnit.YEAR, timeZone)
        // Instant.toString gives ISO-8601 text, and that text is what getCertList receives as its
        // bounds.
        return (officialFandingsApi.getCertList(startTime.toString(), endTime.toString()).data ?: listOf())
    }
    suspend fun fetchEntry(commentId: Long, page: Int, sort: String) = officialFandingsApi.getReplies(commentId, page, sort).data ?: NetworkGalnenorComments()
    suspend fun fetchSummary(id: Long): NetworkGalnenorDetail = officialFandingsApi.getGalnenor(id).data ?: NetworkGalnenorDetail()
    suspend fun fetchPage(id: Long, sortVal: Int, page: Int, order: String) : NetworkGalnenorComments =
        officialFandingsApi.getSubReplies(id, sortVal, page, order).data ?: NetworkGalnenorComments()

    suspend fun fetchLatest(galnenorId: Long, celebId: Long) = officialFandingsApi.voteForCeleb(galnenorId, celebId).data ?: NetworkGalnenorVoteInfo()
    /**
     * Ids that do not parse become -1 rather than being dropped, so the list keeps its size and
     * order. The state is sent as its code.
     */
    suspend fun fetchByIds(id: List<String>, state: GalnenorState, page: Int, sort: String): List<NetworkGalnenor3> = officialFandingsApi.getFandings(id.map { it.toLongOrNull() ?: -1 }, state.code, page, sort).data?: listOf()

    suspend fun fetchRangeByIds(id: List<String>, sortVal: Int, year: Int, order: Gender): List<NetworkHonor> {
        val timeZone = timeZoneProvider.loadSettings()
        val startTime: Instant = LocalDate(year, 1, 1).atStartOfDayIn(timeZone)
        val endTime: Instant = startTime.plus(DateTimeUnit.YEAR, timeZone)

        // The second argument is always the literal 0. The Gender value named order is sent as its
        // code, after the same year-range computation as fetchByDate.
        return officialFandingsApi.getHonors(id.map { it.toLongOrNull() ?: -1 }, 0, sortVal, startTime.toString(), endTime.toString(), order.code).data ?: listOf()
    }
    /**
     * This uses the same string-to-Long conversion, with -1 for unparsable ids.
     */
    suspend fun fetchIds(listOf: List<String>): List<NetworkGalnenorTab> = officialFandingsApi.getHomeFandings(listOf.map{ it.toLongOrNull() ?: -1}).data ?: listOf()

    suspend fun fetchSchedule(id: Long, isBulk: Int) = officialFandingsApi.likeReply(id, isBulk).data ?: NetworkGalnenorLikeCount()
    suspend fun fetchHistory(id: Long) = officialFandingsApi.likeGalnenor(id).data ?: NetworkGalnenorLikeCount()
    /**
     * Builds a RequestComment from the content and both nullable ids, which are passed as given. A
     * null response becomes an empty NetworkComment.
     */
    suspend fun fetchFiltered(
        galnenorId: Long,
        content: String,
        highlightedId: Long?,
        upperReplyId: Long?,
    ) = officialFandingsApi.postReply(galnenorId, RequestComment(content, highlightedId, upperReplyId)).data ?: NetworkComment()

    /**
     * The RequestGalnenorVote arguments are reordered to celebId, amount, earlyVoteId. The
     * response data is discarded, so nothing is returned.
     */
    suspend fun updateWindow(id: Long, celebId: Long, earlyVoteId: Long, amount: Long) {
        officialFandingsApi.submitVote(id, RequestGalnenorVote(celebId, amount, earlyVoteId)).data
    }

    /**
     * The cursor string goes into RequestReport as its first field, with the report type second. A
     * null result becomes an empty NetworkGalnenorReportCnt.
     */
    suspend fun fetchPaged(
        id: Long,
        isBulk: Int,
        cursor: String,
        type: NetworkReportReasonType
    ) = officialFandingsApi.reportReply(id, isBulk, RequestReport(cursor, type)).data ?: NetworkGalnenorReportCnt()

}
