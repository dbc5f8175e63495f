/*
 * Declares the suspend calls behind the vote screens: schedules, popups, slides and banners, the
 * comment thread, favourites and ranks, honors, certificates, candidate lists and detail, and
 * casting votes. Each call suspends until it returns the decoded network model, or Unit for the
 * delete, mission and bonus calls. Most ids are strings; the two existence checks alone take Long
 * ids. Lists page in two ways: replies by limit and cursor, candidates by page and lastId.
 */
package network.api

import app.network.vote.NetworkLiveVoteCertificateInfo
import app.network.vote.NetworkMyArtistVoteItem
import app.network.vote.NetworkMyArtistVoteRate
import app.network.vote.NetworkVoteCertificate
import app.network.vote.NetworkVoteCertificateInfo
import app.network.vote.NetworkVoteCertificateShareInfo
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
import app.network.vote.NetworkVoteSlideBanners
import app.network.vote.NetworkVoteState
import app.network.vote.NetworkVotingInfo
import app.network.vote.NetworkVotingResult
import app.network.vote.VoteType
import kotlinx.datetime.Instant as DateTime
import network.model.AdType
import network.model.ArtistGender
import network.model.NetworkHasNew
import network.model.NetworkSlide
import network.model.NetworkWritable
import network.model.PrependMode
import network.model.RalveNo
import network.model.ReportType

/** The vote (fanding) endpoints under /v1/fandings; ApiRepository calls the server. */
interface VoteStore {
    suspend fun getSchedules(): List<NetworkVoteSchedule>
    suspend fun getSchedule(scheduleId: String): NetworkVoteScheduleInfo
    suspend fun getSchedulesNewHas(): NetworkHasNew
    suspend fun getPopups(themeId: List<String>): List<NetworkVotePopup>
    suspend fun getSlides(): List<NetworkSlide>
    suspend fun getReplyPage(voteId: String, type: PrependMode, limit: Int, cursor: String): NetworkVoteComments
    /**
     * Pages the replies under replyId within voteId, in the same NetworkVoteComments shape as
     * getReplyPage.
     */
    suspend fun getSubReplies(voteId: String, replyId: String, limit: Int, cursor: String): NetworkVoteComments
    suspend fun getWritableReplies(): NetworkWritable
    /**
     * Takes the text in content and returns one NetworkVoteComment. mentionId and upperReplyId are
     * nullable and may be passed as null.
     */
    suspend fun getReplies(voteId: String, content: String, mentionId: String?, upperReplyId: String?): NetworkVoteComment
    suspend fun deleteReply(voteId: String, replyId: String)
    suspend fun likeReply(voteId: String, replyId: String): NetworkVoteLikeCount
    /**
     * reason carries free text alongside the ReportType category, and the result is a
     * NetworkVoteReportCnt.
     */
    suspend fun reportReply(voteId: String, replyId: String, reason: String, reasonType: ReportType): NetworkVoteReportCnt
    suspend fun checkReplyExists(voteId: Long, commentId: Long): NetworkVoteCommentExist
    suspend fun checkExists(voteId: Long): NetworkVoteExist
    suspend fun getFavorites(celebId: String): List<NetworkMyArtistVoteItem>
    suspend fun getRanks(voteId: String, candidateId: String): NetworkMyArtistVoteRate
    suspend fun getSlBanners(themeId: String): NetworkVoteSlideBanners
    /**
     * themeId is a list, so several themes go in one call. startTime and endTime are
     * kotlinx.datetime Instants under the DateTime alias.
     */
    suspend fun getHonors(themeId: List<String>, page: Int, startTime: DateTime, endTime: DateTime, gender: ArtistGender): List<NetworkVoteHonor>
    suspend fun getCerts(voteId: String): List<NetworkLiveVoteCertificateInfo>
    suspend fun getRtCert(voteId: String, candidateId: String): NetworkLiveVoteCertificateInfo
    suspend fun getRtCertShare(voteId: String, candidateId: String): NetworkVoteCertificateShareInfo
    /**
     * Pages candidates by page and lastId, filtered by VoteType, theme and NetworkVoteState.
     */
    suspend fun getCandidates(filter: VoteType, themeId: String, state: NetworkVoteState, page: Int, lastId: String): List<NetworkVoteItem>
    suspend fun getCandidateDetail(voteId: String): NetworkVoteDetail
    suspend fun getCertList(startTime: DateTime, endTime: DateTime): List<NetworkVoteCertificate>
    suspend fun getCert(voteId: String, candidateId: String): NetworkVoteCertificateInfo
    suspend fun getCertShare(voteId: String, candidateId: String): NetworkVoteCertificateShareInfo
    suspend fun postMissionEvent(type: Int)
    /**
     * amountType and amount travel together with the candidate. castCandidateVote takes neither
     * and returns a NetworkVotingInfo instead of a NetworkVotingResult.
     */
    suspend fun castVote(candidateId: String, candidateNumber: String, amountType: RalveNo, amount: Long): NetworkVotingResult
    suspend fun castCandidateVote(candidateId: String, candidateNumber: String): NetworkVotingInfo
    /**
     * Returns nothing. It carries the AdType and adToken alongside the eventId and the same
     * RalveNo amount type as castVote.
     */
    suspend fun castBonusVote(candidateId: String, adType: AdType, adToken: Long, candidateNumber: String, amountType: RalveNo, eventId: String)
    suspend fun getHome(themeId: List<String>): List<NetworkVoteItem>
}
