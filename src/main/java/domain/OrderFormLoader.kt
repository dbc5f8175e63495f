/*
 * Declares the suspend calls that the open funding screens use to read and change funding data.
 * Each call but one returns a Result, so a failed request comes back to the caller as a value
 * rather than a throw. Detail calls are keyed on Long ids, and list calls take an Int page or
 * offset. Nothing here holds state or needs calls in a set order; how each request is served is
 * left to the implementor.
 */
package domain

import app.galnenor.model.HistorySortOrder
import app.galnenor.model.MyQualaNia
import app.galnenor.model.MySummary
import app.galnenor.model.QualaNiaCommentExist
import app.galnenor.model.QualaNiaContent
import app.galnenor.model.QualaNiaExist
import app.galnenor.model.QualaNiaReplies
import app.galnenor.model.QualaNiaReply
import app.galnenor.reward.GalnenorReward
import app.model.EventBanner
import app.model.FilterType
import app.model.GalnenorCertificate
import app.model.GalnenorCertificateDetail
import app.model.ReportReason
import kotlinx.datetime.Instant

/**
 * The open fundings (QualaNia) as their screens read them: guides and policies, applying and
 * cancelling, certificates, a funding's detail, rewards and replies, the user's own fundings, the
 * list by state and the slide banners.
 */
interface OrderFormLoader {
    suspend fun fetchNetworkData(): Result<String>
    suspend fun fetchPolicies(): Result<String>
    /**
     * The eventDate is a kotlinx.datetime Instant, a point in time with no zone, so any conversion
     * to a local date falls to the caller or the implementor.
     */
    suspend fun postReply(eventId: Long, accountId: Long, email: String, eventDate: Instant, customerName: String, phoneNumber: String, eventNote: String): Result<Unit>
    suspend fun deleteReply(replyId: Long): Result<Unit>
    suspend fun fetchReplyDetail(replyId: Long): Result<GalnenorCertificateDetail>
    suspend fun fetchRewards(page: Int): Result<List<GalnenorCertificate>>
    suspend fun fetchStatistics(reviewId: Long, voteCount: Long): Result<QualaNiaCommentExist>
    suspend fun fetchRewardDetail(rewardId: Long): Result<QualaNiaExist>
    /**
     * This call yields only a Boolean; the slide banners themselves come from fetchActiveSlides.
     */
    suspend fun fetchBanners(): Result<Boolean>
    suspend fun updateReadStatus(reviewId: Long, replyId: Long): Result<Unit>
    suspend fun fetchExchangeRefundPolicy(): Result<String>
    /**
     * This is the only member without a Result wrapper, so a failure here reaches the caller as a
     * thrown exception.
     */
    suspend fun fetchServerTimestamp(): Long
    suspend fun removeReply(reviewId: Long, replyId: Long): Result<Unit>
    suspend fun fetchListByType(order: HistorySortOrder): Result<List<MyQualaNia>>
    suspend fun fetchQualaNiaSummary(): Result<MySummary>
    suspend fun fetchRewardList(accountId: Long): Result<List<GalnenorReward>>
    suspend fun fetchHistory(reviewId: Long): Result<QualaNiaContent>
    suspend fun fetchQualaNiaPolicy(): Result<String>
    suspend fun fetchReturnPolicy(): Result<String>
    suspend fun fetchRewardCategories(accountId: Long): Result<List<GalnenorReward>>
    suspend fun fetchItemsByFilter(ids: List<Long>, filter: FilterType, offset: Int, sort: String): Result<List<QualaNiaContent>>
    suspend fun fetchRepliesCount(reviewId: Long, filter: String): Result<QualaNiaReply>
    suspend fun fetchTimeRange(reviewId: Long, sortType: String, startTime: Long, endTime: Long): Result<QualaNiaReply>
    suspend fun fetchPeriodCount(reviewId: Long, secretId: Long, page: Int, sort: String): Result<QualaNiaReplies>
    /**
     * The Boolean sits inside the Result, so a false answer and a failed request stay distinct for
     * the caller.
     */
    suspend fun isEligible(reviewId: Long, replyId: Long, type: String, reason: ReportReason): Result<Boolean>
    suspend fun fetchActiveSlides(): Result<List<EventBanner>>
}
