/*
 * Implements VoteStore by turning each call into one Ktor request and decoding the reply as a
 * NetworkResponse envelope. Every endpoint method except postMissionEvent first calls
 * resolveBaseUrl, so the provider is asked for its address on each request. Ids become path
 * segments, filters become query parameters, and POST bodies are request objects whose string ids
 * are parsed into Long first. When the envelope's data is null, callers get an empty list or a
 * default-constructed model, so they cannot tell an absent payload from an empty one. The only
 * state is the injected provider and client.
 */
package network.api

import url.UrlProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import network.model.AdType
import network.model.RalveNo
import network.model.ArtistGender
import network.model.NetworkHasNew
import network.model.NetworkResponse
import app.request.RequestEventPassMission
import network.model.NetworkSlide
import network.model.NetworkWritable
import network.model.PrependMode
import network.model.ReportType
import app.ads.request.RequestComment
import app.network.request.RequestReport
import app.serialization.route.RequestVoting
import app.serialization.route.RequestVotingBonus
import kotlinx.datetime.Instant as DateTime
import app.network.vote.NetworkMyArtistVoteRate
import app.network.vote.NetworkVoteState
import app.network.vote.NetworkLiveVoteCertificateInfo
import app.network.vote.NetworkMyArtistVoteItem
import app.network.vote.VoteType
import app.network.vote.NetworkVoteCertificate
import app.network.vote.NetworkVoteComment
import app.network.vote.NetworkVoteCommentExist
import app.network.vote.NetworkVoteComments
import app.network.vote.NetworkVoteDetail
import app.network.vote.NetworkVoteExist
import app.network.vote.NetworkVoteHonor
import app.network.vote.NetworkVoteItem
import app.network.vote.NetworkVoteLikeCount
import app.network.vote.NetworkVotePopup
import app.network.vote.NetworkVoteReportCnt
import app.network.vote.NetworkVoteSchedule
import app.network.vote.NetworkVoteScheduleInfo
import app.network.vote.NetworkVotingInfo
import app.network.vote.NetworkVotingResult
import app.network.vote.NetworkVoteCertificateInfo
import app.network.vote.NetworkVoteCertificateShareInfo
import app.network.vote.NetworkVoteSlideBanners

/**
 * Voting endpoints under the `/v1/fandings` base path.
 * Each call unwraps [NetworkResponse.data] and falls back to an empty value.
 */
class ApiRepository(
    private val service: UrlProvider,
    private val client: HttpClient
) : VoteStore {

    /**
     * Nothing is cached: the provider is loaded again on every request. If load() returns "H", the
     * result is "H/v1/fandings". No separator is checked, so a value ending in a slash produces a
     * double slash.
     */
    suspend fun resolveBaseUrl(): String {
        val id = service.load()
        return "$id/v1/fandings"
    }

    override suspend fun getSchedules(): List<NetworkVoteSchedule> {
        val base = resolveBaseUrl()
        val response = client.get("$base/schedules")
        // Null data falls back to an empty list. Every other method in the class uses the same
        // `?:` fallback, returning either emptyList() or a no-argument instance of its model.
        return response.body<NetworkResponse<List<NetworkVoteSchedule>>>().data ?: emptyList()
    }

    /**
     * scheduleId is inserted into the path unescaped, so it is expected to be a plain segment.
     */
    override suspend fun getSchedule(scheduleId: String): NetworkVoteScheduleInfo {
        val base = resolveBaseUrl()
        val response = client.get("$base/schedules/$scheduleId")
        return response.body<NetworkResponse<NetworkVoteScheduleInfo>>().data ?: NetworkVoteScheduleInfo()
    }

    override suspend fun getSchedulesNewHas(): NetworkHasNew {
        val base = resolveBaseUrl()
        val response = client.get("$base/schedules/new")
        return response.body<NetworkResponse<NetworkHasNew>>().data ?: NetworkHasNew()
    }

    override suspend fun getPopups(themeId: List<String>): List<NetworkVotePopup> {
        val base = resolveBaseUrl()
        val response = client.get("$base/popups") {
            // appendAll repeats the key once per element, so ["a","b"] gives themeId=a&themeId=b.
            // An empty list sends no themeId at all.
            url.parameters.appendAll("themeId", themeId)
        }
        return response.body<NetworkResponse<List<NetworkVotePopup>>>().data ?: emptyList()
    }

    override suspend fun getSlides(): List<NetworkSlide> {
        val base = resolveBaseUrl()
        val response = client.get("$base/slides")
        return response.body<NetworkResponse<List<NetworkSlide>>>().data ?: emptyList()
    }

    override suspend fun getReplyPage(
        voteId: String,
        type: PrependMode,
        limit: Int,
        cursor: String
    ): NetworkVoteComments {
        // Comments are paged by cursor. The type parameter carries the numeric value of the
        // PrependMode.
        val base = resolveBaseUrl()
        val response = client.get("$base/$voteId/replies") {
            url.parameters.apply {
                append("type", type.value.toString())
                append("limit", limit.toString())
                // The cursor is always appended, even when empty. An empty string is sent as
                // "cursor=" rather than being omitted.
                append("cursor", cursor)
            }
        }
        return response.body<NetworkResponse<NetworkVoteComments>>().data ?: NetworkVoteComments()
    }

    override suspend fun getSubReplies(
        voteId: String,
        replyId: String,
        limit: Int,
        cursor: String
    ): NetworkVoteComments {
        // Sub-replies nest under one parent reply id. Unlike getReplyPage, this call sends no type
        // parameter.
        val base = resolveBaseUrl()
        val response = client.get("$base/$voteId/replies/$replyId/sub") {
            url.parameters.apply {
                append("limit", limit.toString())
                append("cursor", cursor)
            }
        }
        return response.body<NetworkResponse<NetworkVoteComments>>().data ?: NetworkVoteComments()
    }

    override suspend fun getWritableReplies(): NetworkWritable {
        val base = resolveBaseUrl()
        val response = client.get("$base/replies/writable")
        return response.body<NetworkResponse<NetworkWritable>>().data ?: NetworkWritable()
    }

    override suspend fun getReplies(
        voteId: String,
        content: String,
        mentionId: String?,
        upperReplyId: String?
    ): NetworkVoteComment {
        // This POSTs to the same path that getReplyPage reads with GET. Despite its name, the
        // method creates a reply and returns the created comment.
        val base = resolveBaseUrl()
        val response = client.post("$base/$voteId/replies") {
            // toLongOrNull turns a blank or non-numeric mentionId or upperReplyId into null, so a
            // malformed id is sent as absent instead of throwing. For example, "12" becomes 12 and
            // "x" becomes null.
            setBody(
                RequestComment(
                    content = content,
                    mentionId = mentionId?.toLongOrNull(),
                    upperReplyId = upperReplyId?.toLongOrNull()
                )
            )
        }
        return response.body<NetworkResponse<NetworkVoteComment>>().data ?: NetworkVoteComment()
    }

    override suspend fun deleteReply(
        voteId: String,
        replyId: String
    ): Unit {
        // The envelope is still decoded even though its Unit payload carries nothing. Any decoding
        // failure therefore surfaces to the caller.
        val base = resolveBaseUrl()
        val response = client.delete("$base/$voteId/replies/$replyId")
        return response.body<NetworkResponse<Unit>>().data ?: Unit
    }

    override suspend fun likeReply(
        voteId: String,
        replyId: String
    ): NetworkVoteLikeCount {
        // The like request has no body. The server's updated count comes back as
        // NetworkVoteLikeCount.
        val base = resolveBaseUrl()
        val response = client.post("$base/$voteId/replies/$replyId/like")
        return response.body<NetworkResponse<NetworkVoteLikeCount>>().data ?: NetworkVoteLikeCount()
    }

    override suspend fun reportReply(
        voteId: String,
        replyId: String,
        reason: String,
        reasonType: ReportType
    ): NetworkVoteReportCnt {
        // The free-text reason and its ReportType category travel together in one RequestReport
        // body.
        val base = resolveBaseUrl()
        val response = client.post("$base/$voteId/replies/$replyId/report") {
            setBody(
                RequestReport(
                    reason = reason,
                    reasonType = reasonType
                )
            )
        }
        return response.body<NetworkResponse<NetworkVoteReportCnt>>().data ?: NetworkVoteReportCnt()
    }

    override suspend fun checkReplyExists(
        voteId: Long,
        commentId: Long
    ): NetworkVoteCommentExist {
        // Both ids are Long here and are interpolated in decimal, unlike the String ids used by
        // the other reply calls.
        val base = resolveBaseUrl()
        val response = client.get("$base/$voteId/replies/$commentId/exist")
        return response.body<NetworkResponse<NetworkVoteCommentExist>>().data ?: NetworkVoteCommentExist()
    }

    override suspend fun checkExists(voteId: Long): NetworkVoteExist {
        val base = resolveBaseUrl()
        val response = client.get("$base/$voteId/exist")
        return response.body<NetworkResponse<NetworkVoteExist>>().data ?: NetworkVoteExist()
    }

    override suspend fun getFavorites(celebId: String): List<NetworkMyArtistVoteItem> {
        val base = resolveBaseUrl()
        val response = client.get("$base/favorites") {
            // This is a single celebId value, where getPopups and getHonors take a list of theme
            // ids.
            url.parameters.append("celebId", celebId)
        }
        return response.body<NetworkResponse<List<NetworkMyArtistVoteItem>>>().data ?: emptyList()
    }

    override suspend fun getRanks(voteId: String, candidateId: String): NetworkMyArtistVoteRate {
        val base = resolveBaseUrl()
        // The rank is fetched per candidate within one vote.
        val response = client.get("$base/$voteId/candidates/$candidateId/ranks")
        return response.body<NetworkResponse<NetworkMyArtistVoteRate>>().data ?: NetworkMyArtistVoteRate()
    }

    override suspend fun getSlBanners(themeId: String): NetworkVoteSlideBanners {
        val base = resolveBaseUrl()
        val response = client.get("$base/slbanners") {
            // Only one themeId is sent, so banners are requested for a single theme.
            url.parameters.append("themeId", themeId)
        }
        return response.body<NetworkResponse<NetworkVoteSlideBanners>>().data ?: NetworkVoteSlideBanners()
    }

    override suspend fun getHonors(
        themeId: List<String>,
        page: Int,
        startTime: DateTime,
        endTime: DateTime,
        gender: ArtistGender
    ): List<NetworkVoteHonor> {
        val base = resolveBaseUrl()
        val response = client.get("$base/honors") {
            url.parameters.apply {
                appendAll("themeId", themeId)
                // start is fixed at 0 and end is the page argument, so page acts as an upper bound
                // rather than a page index. With page=3 the query is start=0&end=3.
                append("start", 0.toString())
                append("end", page.toString())
                // Instant.toString yields ISO-8601 text, so both time bounds are sent in that
                // form.
                append("startTime", startTime.toString())
                append("endTime", endTime.toString())
                // Gender is sent as its numeric code, not its name.
                append("gender", gender.code.toString())
            }
        }
        return response.body<NetworkResponse<List<NetworkVoteHonor>>>().data ?: emptyList()
    }

    override suspend fun getCerts(voteId: String): List<NetworkLiveVoteCertificateInfo> {
        val base = resolveBaseUrl()
        // Returns the live certificates of every candidate in one vote. getRtCert below fetches
        // one candidate's.
        val response = client.get("$base/$voteId/rt-cert")
        return response.body<NetworkResponse<List<NetworkLiveVoteCertificateInfo>>>().data ?: emptyList()
    }

    override suspend fun getRtCert(
        voteId: String,
        candidateId: String
    ): NetworkLiveVoteCertificateInfo {
        val base = resolveBaseUrl()
        val response = client.get("$base/$voteId/candidates/$candidateId/rt-cert")
        return response.body<NetworkResponse<NetworkLiveVoteCertificateInfo>>().data
            ?: NetworkLiveVoteCertificateInfo()
    }

    override suspend fun getRtCertShare(voteId: String, candidateId: String): NetworkVoteCertificateShareInfo {
        val base = resolveBaseUrl()
        // The share info sits under the candidate's rt-cert path. getCertShare uses the cert path
        // instead.
        val response = client.get("$base/$voteId/candidates/$candidateId/rt-cert/share")
        return response.body<NetworkResponse<NetworkVoteCertificateShareInfo>>().data ?: NetworkVoteCertificateShareInfo()
    }

    override suspend fun getCandidates(
        filter: VoteType,
        themeId: String,
        state: NetworkVoteState,
        page: Int,
        lastId: String
    ): List<NetworkVoteItem> {
        val base = resolveBaseUrl()
        // The list is requested from the base path itself. The page argument is sent as limit and
        // lastId as cursor. For example, page=20 and lastId="" give limit=20&cursor=.
        val response = client.get(base) {
            url.parameters.apply {
                append("type", filter.code.toString())
                append("themeId", themeId)
                append("state", state.code.toString())
                append("limit", page.toString())
                append("cursor", lastId)
            }
        }
        return response.body<NetworkResponse<List<NetworkVoteItem>>>().data ?: emptyList()
    }

    override suspend fun getCandidateDetail(voteId: String): NetworkVoteDetail {
        val base = resolveBaseUrl()
        // voteId is the only path segment after the base, so the same path also serves the reply,
        // exist and vote sub-routes.
        val response = client.get("$base/$voteId")
        return response.body<NetworkResponse<NetworkVoteDetail>>().data ?: NetworkVoteDetail()
    }

    override suspend fun getCertList(
        startTime: DateTime,
        endTime: DateTime
    ): List<NetworkVoteCertificate> {
        val base = resolveBaseUrl()
        // Unlike getHonors, this call sends only a time window, with no paging or theme filter.
        val response = client.get("$base/cert") {
            url.parameters.apply {
                append("startTime", startTime.toString())
                append("endTime", endTime.toString())
            }
        }
        return response.body<NetworkResponse<List<NetworkVoteCertificate>>>().data ?: emptyList()
    }

    override suspend fun getCert(
        voteId: String,
        candidateId: String
    ): NetworkVoteCertificateInfo {
        // This cert path parallels the rt-cert path in getRtCert but returns
        // NetworkVoteCertificateInfo.
        val base = resolveBaseUrl()
        val response = client.get("$base/$voteId/candidates/$candidateId/cert")
        return response.body<NetworkResponse<NetworkVoteCertificateInfo>>().data ?: NetworkVoteCertificateInfo()
    }

    override suspend fun getCertShare(voteId: String, candidateId: String): NetworkVoteCertificateShareInfo {
        val base = resolveBaseUrl()
        val response = client.get("$base/$voteId/candidates/$candidateId/cert/share")
        return response.body<NetworkResponse<NetworkVoteCertificateShareInfo>>().data ?: NetworkVoteCertificateShareInfo()
    }

    override suspend fun castVote(
        candidateId: String,
        candidateNumber: String,
        amountType: RalveNo,
        amount: Long
    ): NetworkVotingResult {
        val base = resolveBaseUrl()
        // candidateId appears only in the path, while candidateNumber is parsed into the body. A
        // non-numeric candidateNumber is sent as -1 rather than rejected.
        val response = client.post("$base/$candidateId/vote") {
            setBody(
                RequestVoting(candidateId = candidateNumber.toLongOrNull() ?: -1L, amount = amount, ralveNo = amountType)
            )
        }
        return response.body<NetworkResponse<NetworkVotingResult>>().data ?: NetworkVotingResult()
    }

    override suspend fun castCandidateVote(candidateId: String, candidateNumber: String): NetworkVotingInfo {
        val base = resolveBaseUrl()
        // This GETs the same path that castVote POSTs to. It only reads NetworkVotingInfo and
        // casts nothing. Note that the query key is spelled candidateID.
        val response = client.get("$base/$candidateId/vote") {
            url.parameters.append("candidateID", candidateNumber)
        }
        return response.body<NetworkResponse<NetworkVotingInfo>>().data ?: NetworkVotingInfo()
    }

    override suspend fun castBonusVote(
        candidateId: String,
        adType: AdType,
        adToken: Long,
        candidateNumber: String,
        amountType: RalveNo,
        eventId: String
    ): Unit {
        val base = resolveBaseUrl()
        // adToken goes into the amount field. Both candidateNumber and eventId fall back to -1
        // when they are not numeric, so an empty eventId is sent as -1.
        val response = client.post("$base/$candidateId/vote/bonus") {
            setBody(
                RequestVotingBonus(
                    adType = adType,
                    amount = adToken,
                    candidateId = candidateNumber.toLongOrNull() ?: -1L,
                    ralveNo = amountType,
                    eventId = eventId.toLongOrNull() ?: -1L
                )
            )
        }
        return response.body<NetworkResponse<Unit>>().data ?: Unit
    }

    /** A done mission of the event pass (event-pass/missions/event), by its type's code. */
    override suspend fun postMissionEvent(type: Int) {
        // This call skips resolveBaseUrl and builds its URL from the provider directly, so it
        // lands under /v1/event-pass instead of /v1/fandings. The envelope is decoded and then
        // discarded.
        client.post("${service.load()}/v1/event-pass/missions/event") { setBody(RequestEventPassMission(type)) }.body<NetworkResponse<Unit>>()
    }

    override suspend fun getHome(themeId: List<String>): List<NetworkVoteItem> {
        val base = resolveBaseUrl()
        // themeId is repeated per element here as well, so an empty list requests the home feed
        // with no theme filter.
        val response = client.get("$base/home") {
            url.parameters.appendAll("themeId", themeId)
        }
        return response.body<NetworkResponse<List<NetworkVoteItem>>>().data ?: emptyList()
    }
}
