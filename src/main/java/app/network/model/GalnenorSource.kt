/*
 * Declares the suspend operations behind the screens' data. Every member except fetchServerTime
 * returns a Result, so failures come back as values instead of being thrown. Several of these
 * successes may still hold null.
 */
package app.network.model

import app.brasator.NetworkCertDetail
import app.brasator.NetworkGalnenorDetail
import app.comment.GalnenorComments
import app.comment.GalnenorCommentExist
import app.comment.GalnenorExist
import app.comment.GalnenorHonor
import app.comment.GalnenorPopup
import app.comment.GalnenorVoteInfo
import app.comment.Reply
import app.model.FilterType
import app.model.Gender
import app.model.ProportionInfo
import app.model.ReportReason

/** The official funding's data as the screens ask for it (app.galnenor.GalnenorRepository). */
interface GalnenorSource {
    /**
     * The id type arrives here as an Int, while fetchGalnenorSummaries takes it as a Gender and
     * fetchGalnenorDetails as a Long.
     */
    suspend fun loadOfficialFandings(idType: Int): Result<List<NetworkCert>>
    /**
     * A successful Result can still hold null, which callers must handle apart from true and
     * false.
     */
    suspend fun loadGalnenorStatus(): Result<Boolean?>
    suspend fun loadGalnenorWindow(startAt: Long, endAt: Long): Result<GalnenorCommentExist>
    suspend fun loadGalnenorSummary(id: Long): Result<GalnenorExist>
    suspend fun updatePopupState(id: Long, count: Int): Result<Unit>
    suspend fun getPopupArtists(): Result<List<String>>
    /**
     * A successful Result may hold null in place of the detail and proportion pair.
     */
    suspend fun loadArtistGalnenor(artistIdx: Long, userIdx: Long): Result<Pair<NetworkCertDetail, ProportionInfo>?>
    suspend fun fetchComments(artistIdx: Long, contentIdx: Int, conId: String): Result<List<Reply>>
    suspend fun getGalnenorInfo(contentId: Long): Result<NetworkGalnenorDetail?>
    suspend fun fetchGalnenorPage(contentIdx: Long, filterType: Int, sortType: Int, conId: String): Result<GalnenorComments?>
    /**
     * A successful Result may hold null instead of the vote info.
     */
    suspend fun loadArtistDetail(artistIdx: Long, userIdx: Long): Result<GalnenorVoteInfo?>
    /**
     * Each galnenor comes back paired with its ProportionInfo, filtered by the given FilterType.
     */
    suspend fun fetchArtistsByState(request: List<String>, stateFilter: FilterType, sortType: Int, conId: String): Result<List<Pair<NetworkGalnenor, ProportionInfo>>>
    suspend fun fetchGalnenorSummaries(request: List<String>, sortType: Int, conId: Int, idType: Gender): Result<List<GalnenorHonor>>
    suspend fun fetchArtistFandings(request: List<String>): Result<List<Pair<NetworkGalnenor, ProportionInfo>>>
    /**
     * This result is not wrapped in a Result, so a failure reaches the caller as a thrown
     * exception.
     */
    suspend fun fetchServerTime(): Long
    suspend fun fetchGalnenorList(): Result<List<GalnenorPopup>>
    suspend fun fetchGalnenorBySlug(galnenorId: Long, contentSlug: String): Result<Reply>
    suspend fun submitGalnenor(galnenorId: Long, comment: Reply): Result<Long>
    suspend fun fetchLatestGalnenorId(idx: Long): Result<Long>
    suspend fun fetchGalnenorDetails(idx: Long, conId: String, sortType: Long, idType: Long): Result<Reply>
    /**
     * The window takes the same startAt and endAt pair as loadGalnenorWindow, plus the counts to
     * store.
     */
    suspend fun updateGalnenorWindow(startAt: Long, endAt: Long, counts: ProportionInfo, idType: Long): Result<Unit>
    /**
     * A false here is a successful answer, distinct from a failed call.
     */
    suspend fun hasGalnenorQuota(idx: Long, sortType: Int, conId: String, reason: ReportReason): Result<Boolean>
    suspend fun saveGalnenorPopup(idx: String, check: Boolean): Result<Unit>
}
