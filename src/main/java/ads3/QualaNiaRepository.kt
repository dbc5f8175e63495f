/*
 * Adapts several network sources into domain results for the order form loader: each override
 * calls one source, maps the response into a domain or UI model, and wraps it in a Result. Five
 * sources are injected, plus a session whose userId flow backs fetchServerTimestamp. fetchHistory,
 * fetchRepliesCount, fetchTimeRange and fetchPeriodCount read that value before their request and
 * hand it to their mappers, and getComments does the same for each paged item. getComments is the
 * one member that returns a paging Flow instead of a Result. The class holds no mutable state of
 * its own, so its calls can happen in any order.
 */
package ads3

import kotlinx.datetime.Instant as DateTime
import kotlinx.datetime.toKotlinInstant
import app.lordedex.GalnenorRepository
import app.lordedex.QualaNiaPoliciesRepository
import app.lordedex.RewardsRepository
import app.lordedex.SlideBannerSource
import app.galnenor.ui.filterVisibleItems
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.loader.FilteredPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import detail.toDetailUiModel
import domain.OrderFormLoader
import errors.TimestampUnavailableException
import app.galnenor.model.MyQualaNia
import app.galnenor.model.MySummary
import app.galnenor.model.QualaNiaCommentExist
import app.galnenor.model.QualaNiaExist
import app.galnenor.model.HistorySortOrder
import filter.toStatusFilter
import kotlinx.coroutines.flow.firstOrNull
import history.toHistoryUiModel
import java.time.Clock
import javax.inject.Inject
import javax.inject.Singleton
import mapping.toBanner
import mapper.toReviewStatus
import app.galnenor.model.QualaNiaContent
import app.model.GalnenorCertificate
import app.model.GalnenorCertificateDetail
import app.model.FilterType
import app.galnenor.model.QualaNiaReply
import app.model.QualaNia
import app.model.EventBanner
import app.galnenor.model.QualaNiaReplies
import app.model.ReportReason
import app.galnenor.reward.GalnenorReward
import network.GalnenorState
import network.NetworkSortOrder
import network.PolicyRequest
import app.lordedex.RepliesRepository
import app.ui.compose4.toReplyUiModel
import app.network.mapper.toNetworkReportType
import qualania.request.RequestApplyQualaNia
import rewards.NicknameError
import ui.toDisplayItem
import app.ui.compose4.toUiModel
import app.user.UserProfileState
import errors.failureOf

/**
 * Every Result method below rethrows cancellation and returns any other Throwable as a failure, so
 * callers get a Result instead of an exception. fetchServerTimestamp is the one member that throws directly.
 */
@Singleton
class QualaNiaRepository @Inject constructor(
    private val session: UserProfileState,
    private val qualaNiaNetworkDataSource: GalnenorRepository,
    private val qualaNiaPoliciesNetworkDataSource: QualaNiaPoliciesRepository,
    private val qualaNiaRepliesNetworkDataSource: RepliesRepository,
    private val qualaNiaSlideBannersNetworkDataSource: SlideBannerSource,
    private val qualaNiaRewardsNetworkDataSource: RewardsRepository
) : OrderFormLoader {

    // 네트워크 원본 데이터 조회 (도메인 변환 없음)
    override suspend fun fetchNetworkData(): Result<String> {
        // Only the url field of the fetchCampaigns response is kept, and the rest of the response
        // is dropped.
        return try {
            Result.success(qualaNiaNetworkDataSource.fetchCampaigns().url)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            // failureOf runs inside runCatching, so whatever it throws becomes the failed
            // Result instead of escaping the call.
            runCatching { failureOf(err) }
        }
    }

    override suspend fun fetchPolicies(): Result<String> {
        return try {
            // Has the same shape as fetchNetworkData, but reads the url from fetchOffers instead.
            Result.success(qualaNiaNetworkDataSource.fetchOffers().url)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun postReply(
        eventId: Long,
        accountId: Long,
        email: String,
        eventDate: DateTime,
        customerName: String,
        phoneNumber: String,
        eventNote: String
    ): Result<Unit> {
        return try {
            // The seven arguments go into RequestApplyQualaNia in the order received. Whatever
            // sendEvent returns is ignored, so success means only that the call did not throw.
            qualaNiaNetworkDataSource.sendEvent(
                RequestApplyQualaNia(eventId, accountId, email, eventDate, customerName, phoneNumber, eventNote)
            )
            Result.success(Unit)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun deleteReply(replyId: Long): Result<Unit> {
        return try {
            // Only the reply id is sent, through sendRecord, and any response is discarded.
            qualaNiaNetworkDataSource.sendRecord(replyId)
            Result.success(Unit)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    // 상세 조회 (도메인 모델 변환만 수행)
    override suspend fun fetchReplyDetail(replyId: Long): Result<GalnenorCertificateDetail> {
        return try {
            // Fields from the response are passed positionally into GalnenorCertificateDetail. The
            // first and third QualaNia arguments are fixed literals, not values read from the
            // response.
            val networkDetail = qualaNiaNetworkDataSource.fetchDetail(replyId)
            // The amount from the response is wrapped in QualaNia and stored as qualaNiaId.
            val domainDetail = GalnenorCertificateDetail(
                QualaNia(0L, networkDetail.galnenorAmount, 1),
                networkDetail.myImage,
                networkDetail.myNickName,
                networkDetail.galnenorTitle,
                networkDetail.celebName,
                networkDetail.celebGroupName,
                networkDetail.createTime
            )
            Result.success(domainDetail)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun fetchRewards(page: Int): Result<List<GalnenorCertificate>> {
        return try {
            val networkRewards = qualaNiaNetworkDataSource.fetchTimeline(page)
            // Each timeline entry is converted with toDisplayItem. An exception from any one entry
            // fails the whole list, and an empty page gives a successful empty list.
            val displayItems = networkRewards.map { it.toDisplayItem() }
            Result.success(displayItems)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun fetchStatistics(
        reviewId: Long,
        voteCount: Long
    ): Result<QualaNiaCommentExist> {
        return try {
            // reviewId and voteCount are passed straight to getRepliesSummary, and the four fields
            // are copied one-to-one into QualaNiaCommentExist.
            val networkSummary = qualaNiaRepliesNetworkDataSource.getRepliesSummary(reviewId, voteCount)
            val domainSummary = QualaNiaCommentExist(
                qualaNiaId = networkSummary.qualaNiaId,
                isExistQualaNia = networkSummary.isExistQualaNia,
                commentId = networkSummary.commentId,
                isExistComment = networkSummary.isExistComment
            )
            Result.success(domainSummary)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun fetchRewardDetail(rewardId: Long): Result<QualaNiaExist> {
        return try {
            val networkDetail = qualaNiaNetworkDataSource.fetchProfile(rewardId)
            // Only qualaNiaId and isExistQualaNia from the fetchProfile response reach the result.
            val domainDetail = QualaNiaExist(networkDetail.qualaNiaId, networkDetail.isExistQualaNia)
            Result.success(domainDetail)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun fetchBanners(): Result<Boolean> {
        return try {
            val result = qualaNiaRepliesNetworkDataSource.getRepliesSettings()
            // The result carries only the writable flag of the replies settings.
            Result.success(result.writable)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    // 리플라이 삭제
    override suspend fun updateReadStatus(
        reviewId: Long,
        replyId: Long
    ): Result<Unit> {
        return try {
            // Removes the reply through the replies source using both reviewId and replyId.
            // deleteReply instead goes through sendRecord on the galnenor source.
            qualaNiaRepliesNetworkDataSource.deleteReply(reviewId, replyId)
            Result.success(Unit)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    // 반품/환불 정책 조회
    override suspend fun fetchExchangeRefundPolicy(): Result<String> {
        return try {
            // The policy text is selected by PolicyRequest.ExchangeRefund. fetchQualaNiaPolicy and
            // fetchReturnPolicy differ from this method only in the request value.
            val result = qualaNiaPoliciesNetworkDataSource.getPolicy(PolicyRequest.ExchangeRefund)
            Result.success(result.policy)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun fetchServerTimestamp(): Long {
        // firstOrNull takes the first value of session.userId and stops collecting. If the flow
        // completes empty or yields null, TimestampUnavailableException is thrown to the caller
        // rather than returned as a Result. Callers that read this value inside their try turn
        // that exception into a failure.
        return session.userId.firstOrNull() ?: throw TimestampUnavailableException
    }

    override suspend fun removeReply(
        reviewId: Long,
        replyId: Long
    ): Result<Unit> {
        return try {
            // Unlike updateReadStatus, this goes through hideReply with the same two ids, and the
            // response is discarded.
            qualaNiaRepliesNetworkDataSource.hideReply(reviewId, replyId)
            Result.success(Unit)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun fetchListByType(order: HistorySortOrder): Result<List<MyQualaNia>> {
        return try {
            // This when is used as an expression, so a new HistorySortOrder value will not compile until
            // it is mapped here.
            val sortParam = when (order) {
                HistorySortOrder.Latest -> NetworkSortOrder.Latest
                HistorySortOrder.Oldest -> NetworkSortOrder.Oldest
            }

            // Each item's date depends on its state. For example, an item in
            // GalnenorState.Reviewed shows depositLimitTime, while any other state shows
            // createTime. The state itself is mapped with toReviewStatus.
            val results = qualaNiaNetworkDataSource.fetchRoutes(sortParam).map { item ->
                val date = if (item.state == GalnenorState.Reviewed) {
                    item.depositLimitTime
                } else {
                    item.createTime
                }
                MyQualaNia(item.id, item.title, date, item.state.toReviewStatus())
            }

            Result.success(results)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun fetchQualaNiaSummary(): Result<MySummary> {
        return try {
            // The two completion totals are moved from Galnenor to QualaNia field names, and
            // nothing else from fetchSettings is kept.
            val result = qualaNiaNetworkDataSource.fetchSettings()
            val domain = MySummary(
                completeQualaNiaCount = result.completeGalnenorCount,
                completeQualaNiaMoney = result.completeGalnenorMoney
            )
            Result.success(domain)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    // 리워드 도메인 모델 변환
    override suspend fun fetchRewardList(accountId: Long): Result<List<GalnenorReward>> {
        return try {
            // NicknameError is brought in as a receiver with with, so toReward can resolve against
            // it. One entry that fails to convert fails the whole list.
            val networkData = qualaNiaRewardsNetworkDataSource.getRewards(accountId)
            val rewards = networkData.map { networkModel ->
                with(NicknameError) {
                    networkModel.toReward()
                }
            }
            Result.success(rewards)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun fetchHistory(reviewId: Long): Result<QualaNiaContent> {
        return try {
            // The value is read before the network call, so when fetchServerTimestamp throws, the
            // failure is returned without calling fetchSummary. The same order holds in
            // fetchRepliesCount, fetchTimeRange and fetchPeriodCount.
            val serverTimestamp = fetchServerTimestamp()
            val networkModel = qualaNiaNetworkDataSource.fetchSummary(reviewId)
            // toDetailUiModel receives the value read above alongside the network response.
            val domainModel = networkModel.toDetailUiModel(serverTimestamp)
            Result.success(domainModel)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun fetchQualaNiaPolicy(): Result<String> {
        return try {
            val result = qualaNiaPoliciesNetworkDataSource.getPolicy(PolicyRequest.QualaNia)
            Result.success(result.policy)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun fetchReturnPolicy(): Result<String> {
        return try {
            val result = qualaNiaPoliciesNetworkDataSource.getPolicy(PolicyRequest.Return)
            Result.success(result.policy)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun fetchRewardCategories(accountId: Long): Result<List<GalnenorReward>> {
        return try {
            // Uses the same mapping as fetchRewardList, but the source is getRewardHistory.
            val networkData = qualaNiaRewardsNetworkDataSource.getRewardHistory(accountId)
            val rewards = networkData.map { networkModel ->
                with(NicknameError) {
                    networkModel.toReward()
                }
            }
            Result.success(rewards)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun fetchItemsByFilter(
        ids: List<Long>,
        filter: FilterType,
        offset: Int,
        sort: String
    ): Result<List<QualaNiaContent>> {
        return try {
            // The filter is converted before the call. The ids become decimal strings, so [7, 42]
            // is sent as ["7", "42"], and an empty list is sent as empty. offset and sort pass
            // through unchanged.
            val statusFilter = filter.toStatusFilter()
            val networkData =
                qualaNiaNetworkDataSource.fetchByIds(ids.map(Long::toString), statusFilter, offset, sort)
            val domainModels = networkData.map { networkModel ->
                networkModel.toHistoryUiModel()
            }
            Result.success(domainModels)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun fetchRepliesCount(
        reviewId: Long,
        filter: String
    ): Result<QualaNiaReply> {
        return try {
            val serverTimestamp = fetchServerTimestamp()
            // Both time bounds are null here, while fetchTimeRange passes startTime and endTime to
            // the same searchReplies. The two methods also map with different functions: toUiModel
            // here and toReplyUiModel there.
            val networkModel =
                qualaNiaRepliesNetworkDataSource.searchReplies(reviewId, filter, null, null)
            val domainModel = networkModel.toUiModel(serverTimestamp)
            Result.success(domainModel)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun fetchTimeRange(
        reviewId: Long,
        sortType: String,
        startTime: Long,
        endTime: Long
    ): Result<QualaNiaReply> {
        return try {
            val serverTimestamp = fetchServerTimestamp()
            val networkModel =
                qualaNiaRepliesNetworkDataSource.searchReplies(reviewId, sortType, startTime, endTime)
            val domainModel = networkModel.toReplyUiModel(serverTimestamp)
            Result.success(domainModel)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun fetchPeriodCount(
        reviewId: Long,
        secretId: Long,
        page: Int,
        sort: String
    ): Result<QualaNiaReplies> {
        return try {
            val serverTimestamp = fetchServerTimestamp()
            val networkData =
                qualaNiaRepliesNetworkDataSource.getReplyDetail(reviewId, secretId, page, sort)
            // filterVisibleItems gets the fetchServerTimestamp value and produces the
            // QualaNiaReplies that is returned.
            val domainModel = networkData.filterVisibleItems(serverTimestamp)
            Result.success(domainModel)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    override suspend fun isEligible(
        reviewId: Long,
        replyId: Long,
        type: String,
        reason: ReportReason
    ): Result<Boolean> {
        return try {
            // The report reason is converted with toNetworkReportType before submitting, and the
            // other three arguments pass through unchanged.
            val summary = qualaNiaRepliesNetworkDataSource.submitReply(reviewId, replyId, type, reason.toNetworkReportType())
            // The comparison is inclusive: a reportCount of 2 gives false, while 3 or more gives
            // true.
            Result.success(summary.reportCount >= HIDE_LIKE_THRESHOLD)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }

    /** A funding's comments as pages (app/loader FilteredPagingSource), each marked as the user's own or not. */
    fun getComments(qualaNiaId: Long): Flow<PagingData<QualaNiaReply>> = flow {
        // The flow is cold, so this read runs again for each collection. If it throws, the
        // exception reaches the collector directly, since no Result wraps this path.
        val userId = fetchServerTimestamp()
        // Pager calls the factory lambda for each new paging generation, so each invalidation gets
        // a fresh FilteredPagingSource for the same qualaNiaId. Pages hold 20 items, and every
        // item is mapped with toUiModel using the value read above.
        emitAll(Pager(PagingConfig(pageSize = 20)) { FilteredPagingSource(qualaNiaRepliesNetworkDataSource, qualaNiaId) }.flow
            .map { page -> page.map { it.toUiModel(userId) } })
    }

    companion object {
        /**
         * isEligible uses this as an inclusive lower bound on reportCount.
         */
        private const val HIDE_LIKE_THRESHOLD = 3
    }

    // 현재 시각이 노출 기간 안에 있는 배너만 시작 시각 순으로 변환
    override suspend fun fetchActiveSlides(): Result<List<EventBanner>> {
        return try {
            // The current instant is taken from the UTC system clock once per call, so every
            // banner is compared against the same moment.
            val now = Clock.systemUTC().instant().toKotlinInstant()
            // Both bounds are inclusive: a banner running from 10:00 to 12:00 is kept at exactly
            // 12:00 and dropped a moment later. sortedBy is stable, so banners with equal start
            // times keep their source order. Conversion with toBanner happens only after filtering
            // and sorting.
            val banners = qualaNiaSlideBannersNetworkDataSource.fetchSlideBanners()
                .filter { now <= it.endDateTime && now >= it.startDateTime }
                .sortedBy { it.startDateTime }
                .map { it.toBanner() }

            Result.success(banners)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            runCatching { failureOf(err) }
        }
    }
}
